/*
 * States of the list footer, driven by AbsFooter.setState.
 */
package com.bralefen.views.listview.footer;

/**
 * <b>刷新尾部状态</b><br>
 * 该刷新尾部所属的状态枚举
 *
 */
enum FooterState {
	NORMAL, REFRESH, NO_MORE
}
