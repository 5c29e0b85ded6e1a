/*
 * Builds a pinned-header refresh list of one hundred sections with five strings each, stored in
 * groups for ExampleAdapter to read. A plain header row with its own click listener sits above the
 * sections. Taps on rows and on section headers go to ExampleClickListener, and both refresh
 * directions finish at once. The create methods give the adapter its styled TextViews: two header
 * looks and two row looks.
 */
package com.bralefen.views.listview.test;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralefen.views.listview.RefreshAbsListView.OnRefreshListener;
import com.bralefen.views.listview.pinned.PinnedHeaderRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PinnedActivityExample extends Activity implements OnRefreshListener {
	private PinnedHeaderRefreshListView listView = null;
	ExampleAdapter adapter = null;
	List<ExampleGroup> groups = new ArrayList<ExampleGroup>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, which Android enforces by throwing.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		listView = new PinnedHeaderRefreshListView(this);
		listView.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
		listView.setSelector(android.R.color.transparent);
		listView.setDividerHeight(0);
		listView.setHeaderIsTranslucent(true);
		setContentView(listView);

		// The top header reuses the white row style.
		TextView header = createChildView();
		header.setText("header");
		header.setOnClickListener(new HeaderClickListener(this));   
		// Added before setAdapter, since older ListView versions require header views to be added
		// before the adapter is set.
		listView.addHeaderView(header);
		listView.setHeaderIsTranslucent(true);
		
		adapter = new ExampleAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setPinned(true);
		listView.setHeaderRefreshEnable(true);
		listView.setFooterRefreshEnable(true);
		listView.setOnPinnedItemClickListener(new ExampleClickListener(this));

		// Groups are filled after setAdapter, so the notifyDataSetChanged at the end is what makes
		// them appear.
		for (int i = 0; i < 100; i++) {
			ExampleGroup group = new ExampleGroup();
			group.title = "分组" + i;
			group.items = new ArrayList<String>();
			for (int j = 0; j < 5; j++)
				group.items.add("分组" + i + "子项" + j);

			groups.add(group);
		}

		adapter.notifyDataSetChanged();
	}

	final TextView createGroupView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Semi-transparent black, used by ExampleAdapter for odd sections, which have header type
		// 0.
		headerView.setBackgroundColor(Color.parseColor("#aa000000"));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.white));
		return headerView;
	}

	final TextView createSectionView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Solid gray, used for even sections, which have header type 1.
		headerView.setBackgroundColor(this.getResources().getColor(android.R.color.darker_gray));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.white));
		return headerView;
	}

	/**
	 * White with black text, used for every list row and for the top header.
	 */
	final TextView createChildView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		headerView.setBackgroundColor(this.getResources().getColor(android.R.color.white));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.black));
		return headerView;
	}

	final TextView createAltChildView() {
		TextView headerView = new TextView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		headerView.setBackgroundColor(this.getResources().getColor(android.R.color.darker_gray));
		headerView.setPadding(30, 30, 30, 30);
		headerView.setTextColor(this.getResources().getColor(android.R.color.black));
		return headerView;
	}

	@Override
	public void onHeaderRefresh() {
		// No data is reloaded; the refresh indicator just closes.
		listView.setHeaderRefreshFinish(true);
	}

	@Override
	public void onFooterRefresh() {
		// No rows are added; the footer is told right away that loading is done.
		listView.onFooterLoadComplete();
	}
}
