/*
 * Handles the search request. On success it refills the activity's searchResults list and then
 * creates or refreshes the result adapter. Every completion path, including no network, failure
 * and error, dismisses the loading dialog.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.widget.TextView;

import com.dorvovik.GameCenter.adapter.DownloadAdapter;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.List;

import org.json.JSONException;

class SearchResponseCallback extends HttpResponseHandler {
	final SearchActivity activity;

	SearchResponseCallback(SearchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void showNoNetwork() {
		super.showNoNetwork();
		activity.loadingDialog.dismiss();
	}
	@Override
	public void parseResponse(String result) {
		super.parseResponse(result);
		if (code == null || code.equals("")) {
			// An empty code returns before the dismiss at the end, so the dialog is dismissed
			// here.
			activity.loadingDialog.dismiss();
			return;
		}
		if (code.equals("0")) {
			try {
				List<GameInfo> activeGames = BeanParser.parseGames(json.optJSONArray("data"));
				try {
					// The page flag comes from the type field. A missing value reads as 0, and
					// text that is not an integer also falls back to 0. Only 1 shows the empty
					// layout.
					activity.page = Integer.parseInt(json.optString("type",
							"0"));
				} catch (Exception e) {
					activity.page = 0;
				}
				if (activity.page == 1) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				} else {
					activity.emptyLayout.setVisibility(View.GONE);
				}

				// The list is cleared and refilled in place rather than replaced, because the
				// adapter was built on this list and is only notified afterwards.
				if (!activity.searchResults.isEmpty()) {
					activity.searchResults.clear();
				}

				activity.searchResults.addAll(activeGames);

				// The adapter and a blank header view are created once, on the first successful
				// response. Later responses only notify the adapter.
				if (activity.resultAdapter == null) {
					activity.resultAdapter = new DownloadAdapter(activity.activity,
							activity.searchResults, activity.resultList);
					activity.resultList.addHeaderView(new TextView(activity.activity));
					activity.resultList.setAdapter(activity.resultAdapter);
				} else {
					activity.resultAdapter.notifyDataSetChanged();
				}
			} catch (JSONException ex) {
				Logger2.logException(ex.toString());
			}
		} else {
			showToast(msg);
		}
		activity.loadingDialog.dismiss();
	}
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		activity.loadingDialog.dismiss();
	}
	@Override
	public void onError(String result) {
		super.onError(result);
		activity.loadingDialog.dismiss();
	}
}
