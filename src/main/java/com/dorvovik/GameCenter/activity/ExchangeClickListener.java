/*
 * Handles a tap on an exchange button. It marks only that position as selected in the adapter,
 * redraws the list, and sends message 100 carrying the ExchangeInfo to the adapter's handler.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Message;
import android.view.View;

import com.dorvovik.GameCenter.bean.ExchangeInfo;

class ExchangeClickListener implements View.OnClickListener {
	final ExchangeAdapter adapter;
	final int position;
	final ExchangeInfo info;

	ExchangeClickListener(ExchangeAdapter adapter, int position,
			ExchangeInfo info) {
		this.adapter = adapter;
		this.position = position;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// Clearing first keeps at most one entry selected.
		adapter.selected.clear();
		adapter.selected.put(position, true);
		adapter.notifyDataSetChanged();

		Message message = Message.obtain();
		message.what = 100;
		message.obj = info;
		adapter.handler.sendMessage(message);
	}
}
