/*
 * Holds one shipping address as public fields: address id, owning account id, recipient, region,
 * street detail, phone and postal code. toString prints every field under lower-case labels.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 收货地址类
 */
public class AddressInfo {

	public int rpId; // 收货地址id
	public int rpAccountId;
	public String rpName; // 收货人姓名
	public String rpRegion; // 省,市,区
	public String rpDtAddress; // 详细地址
	public String rpMobile; // 电话，手机
	public String rpPostalCode; // 邮编

	@Override
	public String toString() {
		return "AddressInfo{" + "rpid=" + rpId + ", rpaccountid=" + rpAccountId + ", rpname='" + rpName + '\'' + ", rpregion='" + rpRegion + '\'' + ", rpdtaddress='" + rpDtAddress + '\''
				+ ", rpmobile='" + rpMobile + '\'' + ", rppostalcode='" + rpPostalCode + '\'' + '}';
	}
}
