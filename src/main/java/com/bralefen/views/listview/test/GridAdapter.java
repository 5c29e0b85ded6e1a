package com.bralefen.views.listview.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.views.listview.grid.BaseGridAdapter;

/**
 * Grid adapter over ListGridActivity.items: three columns, with 2 for every margin and padding.
 */
class GridAdapter extends BaseGridAdapter {
	final ListGridActivity activity;

	public GridAdapter(ListGridActivity activity , Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public int getDataCount() {
		// The count is read live, so changes to items need notifyDataSetChanged.
		return activity.items.size();
	}

	@Override
	public int getNumColumns() {
		return 3;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		return null;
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
