/*
 * Checks the phone number typed into an order row before confirming a recharge-card order. A
 * number that fails the pattern calls showLoadingDialog. A matching number on an order that is not
 * yet in state 1 opens showOrderDialog with the order id and the number.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.bean.RecordInfo;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OrderConfirmClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	final OrderViewHolder holder;
	final RecordInfo order;
	final int position;

	OrderConfirmClickListener(OrderAdapter adapter, OrderViewHolder holder,
			RecordInfo order, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.order = order;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String number = holder.phoneEdit.getText().toString().trim();

		// The number needs eleven digits, starting with 1 and then 3, 4, 5, 7 or 8. For example,
		// 13812345678 passes, while 12812345678 and 1381234567 fail.
		Pattern pattern = Pattern.compile("^1[34578]\\d{9}$");
		Matcher matcher = pattern.matcher(number);

		if (!matcher.matches()) {
			adapter.activity.showLoadingDialog();
		} else if (order.orderState != 1) {
			adapter.activity.showOrderDialog(order.id + "", number);
		}
		Logger2.logTagged("OrderActivity", "position--"+position+"onCllick--"+ number);
	}
}
