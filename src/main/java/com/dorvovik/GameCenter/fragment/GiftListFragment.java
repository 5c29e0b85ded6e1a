/*
 * Shows a sticky-header grid of gift groups and loads it lazily the first time the page becomes
 * visible. Each request sends the package-name string under "pub" to "getgiftlistpub", and
 * GiftListCallback refills gifts and notifies adapter. Pull-down refresh and a tap on the loading
 * view both rebuild params and repeat the same request. Loading starts from onUserVisible once the
 * view exists, or from onActivityCreated when the page became visible first.
 */
package com.dorvovik.GameCenter.fragment;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.GiftAdapter;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.bean.GiftGroupInfo;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.PullRefreshGroupGridView;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class GiftListFragment extends BaseFragment {
    GiftAdapter adapter;
    PullRefreshGroupGridView refreshView;
    private StickyGridHeadersGridView gridView;
    LoadingView loadView;
    List<GiftGroupInfo> gifts;
    private int position;
    ArrayMap<String, String> params;
    /**
     * Nanosecond timestamps used by GiftItemClickListener to ignore taps that come within one
     * second of the last accepted tap.
     */
    long clickTime = 0;
    long lastClickTime = 0;

    void requestGiftList(ArrayMap<String, String> params) {
        HttpManager.getInstance().request(activity, "getgiftlistpub", params, new GiftListCallback(this));
    }

    /**
     * params is replaced by a new map on each call, so nothing from an earlier request carries
     * over. With an empty package string the map stays empty and the request has no "pub" entry.
     */
    final void buildPackageParams() {
        params = new ArrayMap<>();
        String packages = AppUtils.getAppPackageNames();
        if (!packages.isEmpty()) {
            Logger2.logConsole("packages=" + packages);
            params.put("pub", packages);
        }
    }

    @Override
    public void onUserVisible() {
        // needRefresh is set once onCreateView has built the view. If the page becomes visible
        // before that, isDataLoaded records it so onActivityCreated starts the load instead.
        // isInitialized keeps initList from running again here.
        if (this.needRefresh) {
            if (!isInitialized) {
                initList();
                isInitialized = true;
                return;
            }
            return;
        }
        isDataLoaded = true;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void bindViews(View view) {
        refreshView = (PullRefreshGroupGridView) view.findViewById(R.id.pull_refresh_gridview);
        gridView = refreshView.getRefreshableView();
        loadView = (LoadingView) view.findViewById(R.id.load_view);
    }

    /**
     * Depends on bindViews having run, since it uses refreshView, gridView and loadView. Each call
     * creates a fresh gifts list and adapter before requesting.
     */
    public void initList() {
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        gifts = new ArrayList<>();
        adapter = new GiftAdapter(activity, gifts);
        gridView.setAdapter(adapter);
        buildPackageParams();
        loadView.showLoading();
        requestGiftList(params);
    }

    public void bindListeners() {
        refreshView.setOnRefreshListener(new GiftRefreshListener(this));
        loadView.setClickLoading(new GiftLoadMoreListener(this));
        gridView.setOnItemClickListener(new GiftItemClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the case where the page became visible before its view existed; the load flag is
        // used once and cleared.
        if (isDataLoaded) {
            initList();
            isInitialized = true;
            isDataLoaded = false;
        }
        Logger2.logConsole("giftList onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated once and kept in rootView, so a later onCreateView returns
            // the same view with its listeners and data.
            rootView = inflater.inflate(R.layout.fragment_gift_list_layout, container, false);
            bindViews(rootView);
            needRefresh = true;
            bindListeners();
        }
        return rootView;
    }
}
