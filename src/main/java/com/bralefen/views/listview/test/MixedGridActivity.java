/*
 * Shows a SectionGridAdapter in a refresh list. Each pull-down flips toggled, which the adapter
 * reads through isHeaderFirst, then ends the refresh and redraws the list. Pulling up does
 * nothing.
 */
package com.bralefen.views.listview.test;

import android.app.Activity;
import android.os.Bundle;

import com.bralefen.views.listview.RefreshAbsListView.OnRefreshListener;
import com.bralefen.views.listview.RefreshListView;

public class MixedGridActivity extends Activity implements OnRefreshListener {
	private RefreshListView listView = null;
	private MixedGridAdapter adapter = null;
	boolean toggled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listView = new RefreshListView(this);
		setContentView(listView);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		adapter = new MixedGridAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setBackgroundResource(android.R.color.white);
		listView.setOnRefreshListener(this);
		listView.setSelector(android.R.color.transparent);
	}

	@Override
	public void onHeaderRefresh() {
		// The flag is flipped before notifyDataSetChanged so that the redraw uses the new order.
		toggled = !toggled;
		listView.setHeaderRefreshFinish(true);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFooterRefresh() {
	}
}
