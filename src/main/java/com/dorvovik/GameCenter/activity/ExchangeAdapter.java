/*
 * List adapter that shows one button per ExchangeInfo, labelled with its amount and a unit chosen
 * by type, and highlights the single selected entry. The selection lives in the selected array.
 * ExchangeClickListener rewrites that array on each tap, asks the adapter to redraw, and reports
 * the tapped entry through handler.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.ExchangeInfo;

import java.util.ArrayList;

public class ExchangeAdapter extends BaseAdapter {

	private BaseActivity context;
	private ArrayList<ExchangeInfo> exchanges;
	Handler handler;
	/**
	 * Positions mapped to true are drawn as selected. Absent positions read as false, so nothing
	 * is highlighted until the first tap.
	 */
	SparseBooleanArray selected;
	/**
	 * 0 labels amounts in the QQ unit and 1 labels them in yuan.
	 */
	private int type;

	public ExchangeAdapter(BaseActivity context,
			ArrayList<ExchangeInfo> exchanges2, Handler handler, int type) {
		this.context = context;
		this.exchanges = exchanges2;
		this.handler = handler;
		this.type = type;
		selected = new SparseBooleanArray();

	}

	@Override
	public int getCount() {
		return exchanges.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. Its background is set again below for every position,
		// so an old highlight does not carry over.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_phone_exchange_layout, null);
		}

		Button btn = (Button) convertView.findViewById(R.id.btn);

		if (selected.get(position)) {
			btn.setBackgroundResource(R.drawable.img_money_selected);
		} else {
			btn.setBackgroundResource(R.drawable.img_money_unselect);
		}

		final ExchangeInfo info = exchanges.get(position);

		if (type == 0) {
			// perMoney is parsed as a float and truncated, e.g. "10.5" shows as 10 plus the unit.
			// Text that is not a number throws NumberFormatException. Types other than 0 and 1
			// keep the old text.
			btn.setText((int) Float.parseFloat(info.perMoney)
					+ context.getString(R.string.exchange_unit_qq));
		} else if (type == 1) {
			btn.setText((int) Float.parseFloat(info.perMoney)
					+ context.getString(R.string.exchange_unit_yuan));
		}
		btn.setOnClickListener(new ExchangeClickListener(this,position,info));

		convertView.setTag(info);
		return convertView;
	}
}
