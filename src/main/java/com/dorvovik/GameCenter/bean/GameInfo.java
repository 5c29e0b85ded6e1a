/*
 * Plain data holder for one game. Every field is a string, sizes, counts and versions included, so
 * numeric use needs parsing first.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 游戏信息（服务器的游戏列表项，也是下载记录 down_game_info 的一行）。
 */
public class GameInfo {
	public String gameId;
	public String gameName;
	public String packageName;
	/** 版本名（game_ver） */
	public String versionName;
	/** 内部版本号（game_interiorver） */
	public String versionCode;
	public String gameSize;
	public String iconUrl;
	/** 截图地址，以 "|" 分隔 */
	public String images;
	public String downloadUrl;
	public String detail;
	public String downTimes;
	public String updateInfo;
	public String condition;
	public String type;
	public String genre;
	public String btnShow;
}
