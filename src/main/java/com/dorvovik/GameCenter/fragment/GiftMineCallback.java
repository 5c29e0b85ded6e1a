/*
 * Turns the reply to the gift-code request into the list state of a GiftMineFragment, writing
 * straight into its items, adapter and views. A code of "0" replaces the items and shows either
 * the list or the empty view. A missing code, any other code, a failure, an error or no network
 * all put the loading view into its no-network state.
 */
package com.dorvovik.GameCenter.fragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import android.view.View;

import com.dorvovik.GameCenter.adapter.GiftCodeAdapter;
import com.dorvovik.GameCenter.bean.ResultInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

class GiftMineCallback extends HttpResponseHandler {

	final GiftMineFragment owner;

	GiftMineCallback(GiftMineFragment owner) {
		this.owner = owner;
	}

	@Override
	public void showNoNetwork() {
		super.showNoNetwork();
		owner.loadingView.showNoNet();
		owner.emptyView.setVisibility(View.GONE);

	}

	@Override
	public void parseResponse(String ret) {
		super.parseResponse(ret);
		// A null or empty code counts as a failed reply and goes through onFailure, so the same
		// views are reset as for a transport failure.
		if (code == null || code.equals("")) {
			Logger2.logConsole("http wrong");
			onFailure(ret);
		} else {
			if (code.equals("0")) {
				owner.loadingView.hideLoading();

				List<ResultInfo> results;
				try {
					results = BeanParser.parseCodes(json.optJSONArray("data"));
					// The list is created on the first success and cleared on later ones, so the
					// adapter keeps pointing at the same list object.
					if (owner.items == null) {
						owner.items = new ArrayList<ResultInfo>();
					} else {
						owner.items.clear();
					}

					if (!results.isEmpty()) {
						owner.items.addAll(results);
						owner.emptyView.setVisibility(View.GONE);
						owner.listView.setVisibility(View.VISIBLE);

					} else {
						owner.emptyView.setVisibility(View.VISIBLE);
						owner.listView.setVisibility(View.GONE);
					}
					// The adapter is built only once, around that shared list; later replies only
					// tell it that the data changed.
					if (owner.adapter == null) {
						owner.adapter = new GiftCodeAdapter(owner.items,
								owner.activity);
						owner.listView.setAdapter(owner.adapter);
					} else {
						owner.adapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					Logger2.logException(e.toString());
				}
			} else {
				// Any nonzero code shows the server's msg and leaves the retry state on screen.
				showToast(msg);
				owner.loadingView.showNoNet();
			}
		}
	}

	@Override
	public void onFailure(String ret) {
		super.onFailure(ret);
		owner.loadingView.showNoNet();
		owner.emptyView.setVisibility(View.GONE);

	}

	@Override
	public void onError(String ret) {
		super.onError(ret);
		owner.loadingView.showNoNet();
		owner.emptyView.setVisibility(View.GONE);

	}

}
