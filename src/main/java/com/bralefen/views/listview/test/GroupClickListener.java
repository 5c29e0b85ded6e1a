/*
 * Shows a short toast for a tapped section header, built from a fixed prefix and the section
 * index; taps on items do nothing.
 */
package com.bralefen.views.listview.test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bralefen.views.listview.pinned.OnPinnedItemClickListener;

class GroupClickListener implements OnPinnedItemClickListener {

	final ListGridPinnedActivity activity;
	
	GroupClickListener(ListGridPinnedActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
	}

	@Override
	public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
		// Plain concatenation, so section 7 gives the prefix immediately followed by 7.
		Toast.makeText(activity.getApplicationContext(), "分组" + section, Toast.LENGTH_SHORT).show();
	}

}
