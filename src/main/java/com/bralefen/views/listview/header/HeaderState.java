/*
 * States of the pull-to-refresh header, driven by AbsRefreshHeader.setState.
 */
package com.bralefen.views.listview.header;

/**
 * <b>刷新头部状态</b><br>
 * 该刷新头部所属的状态枚举
 *
 */
public enum HeaderState {
	NORMAL, READY, REFRESH, SUCCESS, FAILED;
}
