/*
 * Holds one participation record as public fields. activeCode starts at -1, the other ints at 0
 * and the strings at null.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 参与记录类
 * 
 */
public class RecordInfo {

	public int id;

	public String orderId;

	public int orderType;

	public String activedTime;

	public String inName;

	public int inNo;

	public int itName;

	public int iftId;

	public int activeCode = -1;

	public int orderState;

	public String orderAscription;

	public String orderNumber;
}
