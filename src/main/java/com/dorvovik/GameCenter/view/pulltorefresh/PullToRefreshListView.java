package com.dorvovik.GameCenter.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView, refreshed by pulling vertically.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected View createContentView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		// the host keeps the id from the layout; the list gets its own
		listView.setId(android.R.id.list);
		// one empty header row: the download rows count their list position from 1
		listView.addHeaderView(new View(context), null, false);
		return listView;
	}

	public ListView getListView() {
		return getRefreshableView();
	}
}
