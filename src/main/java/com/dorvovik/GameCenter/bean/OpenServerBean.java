/*
 * Plain data holder for one server opening entry, with all fields as strings.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 开服信息
 */
public class OpenServerBean {
	public String gameId;
	public String gameType;
	public String icon;
	public String gameName;
	public String serviceName;
	/** 开服日期，列表按它分组 */
	public String openTime;
}
