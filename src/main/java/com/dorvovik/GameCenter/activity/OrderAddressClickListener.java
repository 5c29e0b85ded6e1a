/*
 * Starts AddressActivity for an order that has no address value yet, passing getOrder=true and the
 * order's id as a string. A tap on an order that already has a value does nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorvovik.GameCenter.bean.RecordInfo;

class OrderAddressClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	final RecordInfo order;
	final int position;

	OrderAddressClickListener(OrderAdapter adapter, RecordInfo order,
			int position) {
		this.adapter = adapter;
		this.order = order;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(order.orderAscription)) {
			Intent intent = new Intent(adapter.activity.activity,
					AddressActivity.class);
			intent.putExtra("getOrder", true);
			// The id is read back from the activity's list at the captured position.
			intent.putExtra("id", adapter.activity.orders.get(position).id
					+ "");
			adapter.activity.startActivity(intent);
		}
	}
}
