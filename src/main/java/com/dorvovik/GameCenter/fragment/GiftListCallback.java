/*
 * Fills the gift grid from one response. The list is cleared, then the groups from "data" are
 * added, followed by those from "datapub", and the adapter is notified. Every outcome ends the
 * pull-to-refresh indicator. A non-zero code, a failure, an error or no network also shows the
 * no-network view.
 */
package com.dorvovik.GameCenter.fragment;

import java.util.List;

import org.json.JSONException;

import com.dorvovik.GameCenter.bean.GiftGroupInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

class GiftListCallback extends HttpResponseHandler {

	final GiftListFragment owner;

	GiftListCallback(GiftListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void showNoNetwork() {
		super.showNoNetwork();
		owner.refreshView.onRefreshComplete();
		owner.loadView.showNoNet();
	}

	@Override
	public void parseResponse(String ret) {
		super.parseResponse(ret);
		if (code == null || code.equals("")) {
			return;
		}
		if (code.equals("0")) {
			// The loading view is hidden before parsing starts. A parse exception therefore leaves
			// an empty or partial grid, with no no-network view.
			owner.loadView.hideLoading();
			List<GiftGroupInfo> gifts;
			try {
				owner.gifts.clear();
				gifts = BeanParser.parseGameRecords(json.optJSONArray("data"));
				if (gifts != null && !gifts.isEmpty()) {
					owner.gifts.addAll(gifts);
				}
				// The "datapub" groups always come after the "data" groups, which keeps the two
				// sets in that order in the grid.
				gifts = BeanParser.parseGameRecords(json.optJSONArray("datapub"));
				owner.gifts.addAll(owner.gifts.size(), gifts);
				owner.adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				Logger2.logException(e.getMessage());
			} catch (Exception e) {
				Logger2.logException(e.toString());
			}
			owner.refreshView.onRefreshComplete();
		} else {
			showToast(msg);
			owner.loadView.showNoNet();
			owner.refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onFailure(String ret) {
		super.onFailure(ret);
		owner.refreshView.onRefreshComplete();
		owner.loadView.showNoNet();
	}

	@Override
	public void onError(String ret) {
		super.onError(ret);
		owner.refreshView.onRefreshComplete();
		owner.loadView.showNoNet();
	}

}
