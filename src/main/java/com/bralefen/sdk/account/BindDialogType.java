/*
 * Dialog variants that BindDialog.setupViews maps to button labels and colours.
 */
package com.bralefen.sdk.account;

// 解绑或者绑定弹框的类别
public enum BindDialogType {
	GoBind, UnBind, UnBindSuc, BindFail, Logout, UnBindFail, RegisterFail
}
