package com.bralefen.views.listview.test;

/**
 * Appends the next 100 numbers to ListGridActivity.items and ends the footer load.
 */
class LoadMoreTask implements Runnable {
	final ListGridActivity activity;

	LoadMoreTask(ListGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int start = activity.items.size();
		for (int i = start; i < start + 100; i++) {
			activity.items.add(i);
		}
		activity.adapter.notifyDataSetChanged();
		activity.listView.onFooterLoadComplete();
	}
}
