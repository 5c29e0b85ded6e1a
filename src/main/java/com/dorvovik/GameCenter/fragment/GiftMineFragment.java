/*
 * Shows the signed-in user's gift codes in a list and loads them once when the page first becomes
 * visible. Either onUserVisible or onActivityCreated does that first load, depending on whether
 * the view exists yet. loadData sends a request whose GiftMineCallback fills items, adapter and
 * the empty or list view. Without a login, no request is sent and the empty view is shown.
 */
package com.dorvovik.GameCenter.fragment;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.GiftCodeAdapter;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.bean.ResultInfo;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.view.LoadingView;

import java.util.List;

public class GiftMineFragment extends BaseFragment {
	GiftCodeAdapter adapter;
	ListView listView;
	TextView emptyView;
	List<ResultInfo> items;
	private LoginManager networkUtil;
	LoadingView loadingView;

	@Override
	public void onUserVisible() {
		// needRefresh is set only in onCreateView, so before the view exists this records
		// isDataLoaded and onActivityCreated does the deferred load instead.
		if (needRefresh) {
			if (!isInitialized) {
				loadData();
				isInitialized = true;
			}
		} else {
			isDataLoaded = true;
		}
	}

	public void bindViews(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.list_view);
		emptyView = (TextView) rootView.findViewById(R.id.tv_empty);
		loadingView = (LoadingView) rootView.findViewById(R.id.load_view);

	}

	/**
	 * The parent tab fragment also calls this to refresh, and each logged-in call sends a new
	 * request.
	 */
	public void loadData() {

		if (networkUtil.isLoggedIn()) {
			loadingView.showLoading();
			HttpManager.getInstance().request(activity, "getcodeboxinfo",
					(ArrayMap) null, new GiftMineCallback(this));
		} else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			// The old list is cleared only if an earlier reply created both the list and the
			// adapter.
			if (items != null && adapter != null) {
				items.clear();
				adapter.notifyDataSetChanged();
			}
			return;
		}

	}

	public void setupRetry() {
		// Tapping the loading view runs the load again through GameTabRefreshListener.
		loadingView.setClickLoading(new GameTabRefreshListener(this));

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// networkUtil must be set before loadData runs, which is why the deferred load comes after
		// this assignment.
		networkUtil = LoginManager.getInstance();

		if (isDataLoaded) {
			loadData();
			isDataLoaded = false;
			isInitialized = true;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		// rootView is kept when the view is recreated, so views are bound and the retry listener
		// is set only once.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_gift_mine_layout,
					container, false);
			bindViews(rootView);
			needRefresh = true;
			setupRetry();
		}
		return rootView;
	}

}
