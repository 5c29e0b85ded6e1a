/*
 * Shows ten thousand numbers in a three-column grid inside a pull-to-refresh list. Pulling down
 * replaces them with 0 to 99 at once and ends the refresh. Pulling up posts a LoadMoreTask on a
 * RefreshHandler to run after 500 ms.
 */
package com.bralefen.views.listview.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.bralefen.views.listview.RefreshAbsListView.OnRefreshListener;
import com.bralefen.views.listview.RefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ListGridActivity extends Activity implements OnRefreshListener {
	private final static String TAG = ListGridActivity.class.getSimpleName();
	RefreshListView listView = null;
	GridAdapter adapter = null;
	List<Integer> items = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listView = new RefreshListView(this);
		setContentView(listView);
		listView.setSelector(android.R.color.transparent);
		listView.setBackgroundResource(android.R.color.white);
		listView.setDividerHeight(0);
		listView.setPadding(2, 2, 2, 2);
		listView.setOnRefreshListener(this);
		adapter = new GridAdapter(this, this);
		listView.setAdapter(adapter);
		// Items are added after setAdapter, so notifyDataSetChanged is needed for the list to show
		// them.
		for (int i = 0; i < 10000; i++) {
			items.add(i);
		}
		adapter.notifyDataSetChanged();
	}

	private Handler handler = new RefreshHandler(this);

	@Override
	public void onHeaderRefresh() {

			List<Integer> tempList = new ArrayList<Integer>();
			for (int i = 0; i < 100; i++)
				tempList.add(i);

			// The list is cleared and refilled in place because the adapter reads this same list
			// object through the activity's items field.
			items.clear();
			items.addAll(tempList);
			adapter.notifyDataSetChanged();
			listView.setHeaderRefreshFinish(true);
		}

	@Override
	public void onFooterRefresh() {
		Runnable mSimulateLoadTask = new LoadMoreTask(this);
		handler.postDelayed(mSimulateLoadTask, 500);
	}
}
