package com.dorvovik.GameCenter.config;

/**
 * 页面间共享的状态。
 */
public class GlobalConfig {
	/** 下载列表有变化，下载管理页切换标签时重新加载 */
	public static boolean downloadChanged;
}
