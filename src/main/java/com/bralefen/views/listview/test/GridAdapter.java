/*
 * Lays the activity's integer list out as a three-column grid inside a list, each cell a centered
 * gray TextView showing its number. Item counts and spacing values are reported to the base grid
 * adapter.
 */
package com.bralefen.views.listview.test;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class GridAdapter extends com.bralefen.views.listview.grid.GridAdapter {
	final ListGridActivity activity;

	public GridAdapter(ListGridActivity activity , Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.items.size();
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView gets styled; a recycled cell is reused as it is, so the text is
		// the only thing set per position.
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(activity);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(0, 30, 0, 30);
			textView.setBackgroundResource(android.R.color.darker_gray);
			textView.setTextColor(Color.BLACK);
		}
		textView.setText(String.valueOf(activity.items.get(position)));
		return textView;
	}

	@Override
	public int getHorizontalMargin() {
		return 2;
	}

	@Override
	public int getBottomMargin() {
		return 2;
	}

	@Override
	public int getLeftPadding() {
		return 2;
	}

	@Override
	public int getRightPadding() {
		return 2;
	}

	}
