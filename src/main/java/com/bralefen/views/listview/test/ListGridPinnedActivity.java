/*
 * Builds a pinned-header refresh list whose sections are six-column grids: one hundred groups of
 * thirty two-line strings, each group titled by a prefix and its index. A plain header row sits
 * above the sections, and taps on section headers go to GroupClickListener. PinnedGridAdapter
 * reads groups and calls createHeaderView to build the section headers.
 */
package com.bralefen.views.listview.test;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralefen.views.listview.pinned.PinnedHeaderRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ListGridPinnedActivity extends Activity {
	private PinnedHeaderRefreshListView listView = null;
	private PinnedGridAdapter adapter = null;
	List<PinnedGroup> groups = new ArrayList<PinnedGroup>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must run before setContentView, or Android throws.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		listView = new PinnedHeaderRefreshListView(this);
		listView.setBackgroundColor(this.getResources().getColor(android.R.color.white));
		listView.setSelector(android.R.color.transparent);
		listView.setDividerHeight(0);
		listView.setHeaderIsTranslucent(true);
		setContentView(listView);

		listView.setHeaderIsTranslucent(true);
		TextView header = createItemView();
		header.setText("header");
		// The header is added before setAdapter below, since older ListView versions require
		// header views to be added before the adapter is set.
		listView.addHeaderView(header);
		
		adapter = new PinnedGridAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setOnPinnedItemClickListener(new GroupClickListener(this));

		for (int i = 0; i < 100; i++) {
			PinnedGroup group = new PinnedGroup();
			group.title = "分组" + i;
			group.items = new ArrayList<String>();
			for (int j = 0; j < 30; j++) {
				// The newline puts the group label and the item label on separate lines in each
				// grid cell.
				group.items.add("分组" + i + "\n子项" + j);
			}
			
			groups.add(group);
		}

		adapter.notifyDataSetChanged();
	}

	final TextView createHeaderView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// This color carries an alpha part, so content behind the header shows through.
		headerView.setBackgroundColor(Color.parseColor("#aa000000"));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.white));
		return headerView;
	}

	private TextView createItemView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		headerView.setBackgroundColor(this.getResources().getColor(android.R.color.white));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.black));
		return headerView;
	}
}
