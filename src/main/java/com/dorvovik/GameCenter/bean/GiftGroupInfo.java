/*
 * Plain data holder in which giftCount and groupType are strings, so a group is checked by text,
 * for example groupType equal to "1".
 */
package com.dorvovik.GameCenter.bean;

/**
 * 礼包列表中的一组：一个游戏及其礼包数量
 */
public class GiftGroupInfo {
	public String gameId;
	public String gameName;
	public String iconUrl;
	public String downLoadUrl;
	public String packageName;
	/** 礼包数量 */
	public String giftCount;
	/** 分组：1 已安装，2 推荐 */
	public String groupType;
}
