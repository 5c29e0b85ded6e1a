package com.bralefen.sdk.live.ui;

import android.content.Intent;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

/**
 * When the live ends, its summary screen opens with the room's counts and the host's income, and
 * the live screen closes.
 */
class LiveFragmentListener implements LiveEventListener {
    final LiveActivity activity;

    LiveFragmentListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLiveStopped(FocusInfo info) {
        if (activity.interactFragment != null && info.feed != null) {
            info.feed.watches = activity.interactFragment.openHostRankList();
            info.feed.praises = activity.interactFragment.notifyClose();
        }
        Intent intent = new Intent(activity, LiveFinishAuchorActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("income", activity.interactFragment != null ? activity.interactFragment.initUserProfileManager() : 0);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onLiveMeta(String ip, String streamId, String host) {
    }
}
