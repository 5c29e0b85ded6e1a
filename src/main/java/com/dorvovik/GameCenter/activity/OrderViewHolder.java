/*
 * Holds the views of one order row. OrderAdapter finds them once when it inflates the row and
 * reuses them through the row's tag when the row is recycled.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderViewHolder {
	TextView nameView;
	TextView typeView;
	TextView dateView;
	TextView orderNumberView;
	TextView goodsTypeView;
	TextView luckyNumberView;// 幸运号码
	TextView expressNumberView;// 快递单号
	EditText phoneEdit;
	Button confirmButton;
	LinearLayout luckyLayout;
	LinearLayout expressLayout;// 快递单号
	LinearLayout phoneLayout;
	LinearLayout stateLayout;
	TextView stateView;
	Button addressButton;
}
