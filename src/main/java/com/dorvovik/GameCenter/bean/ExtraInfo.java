/*
 * Plain holder: three strings that default to empty, plus date, gameName and id, which stay null
 * until set.
 */
package com.dorvovik.GameCenter.bean;

public class ExtraInfo {
	public String valueA = "";
	public String valueB = "";
	public String valueC = "";
	/** 注册记录：日期、游戏名、id */
	public String date;
	public String gameName;
	public String id;
}
