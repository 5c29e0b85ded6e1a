package com.dorvovik.GameCenter.live;

import android.text.TextUtils;
import android.widget.Toast;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjdata.bean.FocusData;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.List;

/**
 * Handles one getLiveList page. The type is only used in the log.
 */
class LiveListListener implements ModelRequestListener<FocusData> {
    final LiveHomeActivity activity;
    final String type ;
    LiveListListener(LiveHomeActivity liveHomeActivity, String type) {
        this.activity = liveHomeActivity;
        this.type = type;
    }

        

        public void handleLiveList(FocusData data) {
            LogUtils.d(LiveHomeActivity.TAG, "getLiveList onResponse!");
            Logger2.logTaggedWarn(LiveHomeActivity.TAG,type+ "--"+ data);
            // The loading view is hidden before the finishing check, so it never stays visible.
            activity.loadingView.hideLoading();
            // A page of the tab that is no longer shown (RadioGroup reports a switch more than
            // once) is dropped.
            if (!type.equals(activity.currentTab == 1 ? "bigstar" : "live")) {
                activity.isLoading = false;
                return;
            }
            if (activity.isFinishing()) {
                activity.isLoading = false;
                return;
            }
            final boolean firstPage = TextUtils.isEmpty(activity.offset);
            // Keeps the previous offset when a page returns none.
            if (!TextUtils.isEmpty(data.offset)) {
                activity.offset = data.offset;
            }
            List<FocusInfo> feeds = data.feeds;
            for (FocusInfo focusInfo : feeds) {
                System.out.println(focusInfo);
            }
            // An empty offset before the update means a first page, so the items are replaced.
            // Otherwise they are appended, and an empty page means the end of the list.
            if (firstPage) {
                activity.lastLoadTime = System.currentTimeMillis();
                activity.adapter.setItems(feeds);
            } else {
                if (feeds.size() > 0) {
                    activity.adapter.addItems(feeds);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "end of the list", Toast.LENGTH_SHORT).show();
                }
            }
            activity.isLoading = false;
        }

        @Override
        public void onFailure(HttpError error, int code,String msg) {
            activity.loadingView.hideLoading();
            LogUtils.d(LiveHomeActivity.TAG, "getLiveList onFailure!");
            if (activity.isFinishing()) {
                activity.isLoading = false;
                return;
            }
            ToastUtils.showLong(activity.getApplicationContext(), "onFailure: getFeeds - err=" + code);
            activity.isLoading = false;
        }

        @Override
        public void onResponse(final FocusData object) {
            // The reply comes on the network thread; the grid is filled on the UI thread.
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleLiveList(object);
                }
            });
        }

}
