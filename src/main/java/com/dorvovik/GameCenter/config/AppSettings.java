package com.dorvovik.GameCenter.config;

/**
 * 用户设置。
 */
public class AppSettings {
	/** 下载管理中保留已完成的任务 */
	public static boolean showCompletedDownloads;
}
