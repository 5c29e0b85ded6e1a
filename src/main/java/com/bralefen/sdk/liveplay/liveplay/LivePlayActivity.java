/*
 * Builds the live room screen by stacking a player fragment and an interaction fragment, both
 * given the launch intent's extras. The interaction fragment is registered with the shared
 * LiveManager as a listener on create and removed on destroy, together with a reset of its
 * first-query state.
 */
package com.bralefen.sdk.liveplay.liveplay;

import android.os.Bundle;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.liveplay.R;
import com.bralefen.sdk.liveplay.playback.LiveManager;
import com.bralefen.sdk.liveplay.ui.base.PlayBaseActivity;

/**
 * 直播间<br>
 */
public class LivePlayActivity extends PlayBaseActivity{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hj_liveplay_activity_liveplay);

        // The fragments get a new Bundle built from the intent extras, not the extras object
        // itself.
        final Bundle param = new Bundle(getIntent().getExtras());
        LogUtils.d("LivePlayActivity", "onCreate:param :", param);
        LogUtils.d("LivePlayActivity", "onCreate:mSN :", param.getString("sn"), "mRelateId:", param.getString("liveId"), "mImage:", param.getString("background"), "livingContent:", param.getString("content"));
        LivePlayerFragment playerFragment = new LivePlayerFragment();
        playerFragment.setPlayArgs(param);
        getSupportFragmentManager().beginTransaction().add(R.id.fg_liveplay, playerFragment).commit();
        interactFragment = new LiveInteractFragment();
        interactFragment.setInfo(param);
        // The activity listens to the interaction fragment for its events.
        interactFragment.addListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fg_liveinteract, interactFragment).commit();
        // The cast holds because interactFragment was assigned a LiveInteractFragment just above;
        // onDestroy makes the same cast to remove it.
        LiveManager.getInstance().addListener((LiveInteractFragment) interactFragment);

    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy, so the singleton no longer calls into
        // this fragment once the activity is gone.
        LiveManager.getInstance().removeListener((LiveInteractFragment) interactFragment);
        LiveManager.getInstance().resetFirstQuery();
        super.onDestroy();
    }
}
