/*
 * Plain data holder with public string fields and no logic; every field starts as null.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 首页广告（getindexad 的一项）。
 */
public class AdBean {
	/** 广告图片 */
	public String imageUrl;
	public String downloadUrl;
	public String gameId;
	public String iconUrl;
	public String gameName;
	public String packageName;
}
