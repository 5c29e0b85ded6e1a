/*
 * Ends a live by opening a summary activity. Counts from the interaction fragment are written into
 * the FocusInfo's feed, the income travels as its own extra, and the live activity then finishes.
 * The three-argument constructor lets a subclass choose the summary screen.
 */
package com.bralefen.sdk.live.ui;

import android.app.Activity;
import android.content.Intent;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

/**
 * When the live ends, its summary screen opens with the room's counts and the host's income, and
 * the live screen closes.
 */
class LiveFragmentListener implements LiveEventListener {
    final Activity activity;
    final LivingFragment liveFragment;
    final Class<? extends Activity> summaryScreen;

    LiveFragmentListener(LiveActivity activity) {
        this(activity, activity.liveFragment, LiveFinishAuchorActivity.class);
    }

    LiveFragmentListener(Activity activity, LivingFragment liveFragment, Class<? extends Activity> summaryScreen) {
        this.activity = activity;
        this.liveFragment = liveFragment;
        this.summaryScreen = summaryScreen;
    }

    @Override
    public void onLiveStopped(FocusInfo info) {
        LiveInteractFragment interactFragment = liveFragment.interactFragment;
        // Counts are copied only when both the fragment and the feed exist; otherwise the info
        // goes on as it came.
        if (interactFragment != null && info.feed != null) {
            info.feed.watches = interactFragment.openHostRankList();
            info.feed.praises = interactFragment.notifyClose();
        }
        Intent intent = new Intent(activity, summaryScreen);
        intent.putExtra("info", info);
        // Income falls back to 0 without an interaction fragment.
        intent.putExtra("income", interactFragment != null ? interactFragment.initUserProfileManager() : 0);
        activity.startActivity(intent);
        // Finishing after startActivity leaves the summary screen in place of the live screen.
        activity.finish();
    }

    @Override
    public void onLiveMeta(String ip, String streamId, String host) {
    }
}
