/*
 * Turns the activity's groups into sections of a six-column pinned grid, with every section always
 * expanded. Section headers come from the activity's createHeaderView and show the group title.
 * Cells are square TextViews that show one group string over a drawable background. Spacing values
 * of 2 are reported to the base adapter.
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

class PinnedGridAdapter extends com.bralefen.views.listview.pinnedgrid.PinnedGridAdapter {
	final ListGridPinnedActivity activity;
	
	public PinnedGridAdapter(ListGridPinnedActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public boolean isSectionExpanded(int section) {
		return true;
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public int countSections() {
		return activity.groups.size();
	}

	@Override
	public int computeSectionItemCount(int section) {
		return activity.groups.get(section).items.size();
	}

	@Override
	public View getSectionView(int section, View convertView, ViewGroup parent) {
		TextView textView = null;
		// Only a new header is built by the activity; a recycled one is cast straight back, so
		// convertView must be a TextView.
		if (convertView == null) {
			textView = activity.createHeaderView();
			convertView = textView;
		} else {
			textView = (TextView) convertView;
		}
		String text = getSectionItem(section).toString();
		textView.setText(text);
		return convertView;
	}

	public Object getSectionItem(int section) {
		return activity.groups.get(section).title;
	}

	@Override
	public int getDefaultHorizontalMargin() {
		return 2;
	}

	@Override
	public int getDefaultBottomMargin() {
		return 2;
	}

	/**
	 * Returns the string at pos within the section's group, so section 2, pos 0 gives group 2's
	 * first item.
	 */
	public Object getChunkSize(int section, int pos) {
		return activity.groups.get(section).items.get(pos);
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		TextView textView = null;
		if (convertView == null) {
			textView = new TextView(activity);
			textView.setLayoutParams(new LinearLayout.LayoutParams(getItemWidth(), getItemWidth()));
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(android.R.color.darker_gray);
			textView.setTextColor(Color.parseColor("#666666"));
		} else {
			textView = (TextView) convertView;
		}
		// Set on every call, this replaces the gray background given at creation.
		textView.setBackgroundResource(R.drawable.hj_ui_avatar_7);
		String text = getChunkSize(section, position).toString();
		textView.setText(text);
		return textView;
	}

}
