/*
 * Opens GameDetailActivity for the tapped search result, passing its id, icon URL, name, download
 * URL and package name in a bundle.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.bean.GameInfo;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;

	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows with a negative id, such as the header view that SearchResponseCallback adds, are
		// skipped. For every other row, the id is used as the index into searchResults.
		if (id < 0) {
			return;
		}
		GameInfo info = activity.searchResults.get((int) id);
		Bundle bundle = new Bundle();
		bundle.putString("gameId", info.gameId);
		bundle.putString("iconUrl", info.iconUrl);
		bundle.putString("gameName", info.gameName);
		bundle.putString("downLoadUrl", info.downloadUrl);
		bundle.putString("packageName", info.packageName);
		activity.activity
				.openActivityWithBundle(GameDetailActivity.class, bundle);
	}
}
