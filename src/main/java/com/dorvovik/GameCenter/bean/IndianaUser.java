/*
 * Holds one user's part in a draw: account id, nickname, avatar, join time and number of shares.
 * toString prints these under the label IndianainUser.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 参与用户
 *
 */
public class IndianaUser {

	public int activeAccountId; // 用户id

	public String nickname; // 用户昵称

	public String userIcon; // 用户头像

	public String activedTime; // 参与时间

	public int inNumber; // 参与夺宝份数

	@Override
	public String toString() {
		return "IndianainUser{" + "activeaccountid=" + activeAccountId + ", a_nickname='" + nickname + '\'' + ", a_usericon='" + userIcon + '\'' + ", actived_time='" + activedTime + '\''
				+ ", innumber=" + inNumber + '}';
	}
}
