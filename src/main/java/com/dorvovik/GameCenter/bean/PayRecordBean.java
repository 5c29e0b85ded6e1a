/*
 * Plain data holder for one pay record, with every field a string.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 充值记录
 */
public class PayRecordBean {
	public String id;
	public String date;
	public String gameName;
	public String payMoney;
	public String recValue;
	public String recValue2;
}
