/*
 * Supplies a section grid that reports ten headers and twenty data cells in three columns, ordered
 * by the activity's toggled flag. Both full-width and grid cells are TextViews that show their
 * position number over a drawable background. The base class supplies the cell widths through
 * getContentWidth and getItemWidth.
 */
package com.bralefen.views.listview.test;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.views.listview.sections.SectionGridAdapter;

class MixedGridAdapter extends SectionGridAdapter {
	final MixedGridActivity activity;

	public MixedGridAdapter(MixedGridActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public int computeHeaderCount() {
		return 10;
	}

	@Override
	public int computeDataCount() {
		return 20;
	}

	@Override
	public View getFullWidthView(int position, View convertView, ViewGroup parent) {
		TextView textView = null;
		if (convertView == null) {
			textView = new TextView(activity);
			// A new full-width cell is square, getContentWidth on each side; a recycled cell keeps
			// the size it was created with.
			textView.setLayoutParams(new LinearLayout.LayoutParams(getContentWidth(), getContentWidth()));
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(android.R.color.darker_gray);
			textView.setTextColor(Color.parseColor("#666666"));
		} else {
			textView = (TextView) convertView;
		}
		// The background is set again on every call, replacing the gray set at creation, so each
		// cell shows the drawable.
		textView.setBackgroundResource(R.drawable.hj_ui_avatar_7);
		String text = getRowItemCount(position).toString();
		textView.setText(text);
		return textView;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		TextView textView = null;
		if (convertView == null) {
			textView = new TextView(activity);
			// Grid cells are squares with getItemWidth on each side.
			textView.setLayoutParams(new LinearLayout.LayoutParams(getItemWidth(), getItemWidth()));
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(android.R.color.darker_gray);
			textView.setTextColor(Color.parseColor("#666666"));
		} else {
			textView = (TextView) convertView;
		}

		textView.setBackgroundResource(R.drawable.hj_ui_avatar_7);
		String text = getRowItemCount(position).toString();
		textView.setText(text);
		return textView;
	}

	/**
	 * Returns the position itself, boxed, so position 4 shows the text 4.
	 */
	public Object getRowItemCount(int position) {
		return position;
	}

	@Override
	public int getDefaultHorizontalMargin() {
		return 1;
	}

	@Override
	public int getDefaultBottomMargin() {
		return 1;
	}

	@Override
	public boolean isHeaderFirst() {
		return activity.toggled;
	}
}
