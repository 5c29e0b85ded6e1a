/*
 * Turns LivingManager events into calls on the owning LivingFragment's interact fragment and event
 * listener. A start hands the live ids to the interact fragment on the UI thread, and camera state
 * is forwarded as sendPraise. Both a normal stop and a dropped live end in onPlayerReady, which
 * builds the summary passed to onLiveStopped.
 */
package com.bralefen.sdk.live.ui;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

import com.bralefen.sdk.hjbase.thread.ThreadHelper;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.hjdata.bean.FeedInfo;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.live.data.LivingInfo;
import com.bralefen.sdk.live.publish.PlayerListener;

class LivingPlayerListener extends PlayerListener {

    final LivingFragment fragment;

    LivingPlayerListener(LivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraStateChanged(int state) {
        if (fragment.interactFragment != null) {
            fragment.interactFragment.sendPraise(state);
        }
    }

    @Override
    public void onPlayerReady() {
        // Builds a FocusInfo from the manager's live info: duration, live id, the current user as
        // author, and income as the balance.
        LivingInfo livingInfo = fragment.player.getLiveInfo();
        FocusInfo info = new FocusInfo();
        info.feed = new FeedInfo();
        info.feed.duration = livingInfo.duration;
        info.feed.relateid = livingInfo.liveId;
        info.author = AuthorBean.createFromUser();
        try {
            // Income is parsed as a long, e.g. "1200" gives 1200. An empty, null or non-numeric
            // value throws NumberFormatException, and the balance keeps whatever createFromUser
            // set.
            info.author.balance = Long.valueOf(livingInfo.income);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (fragment.listener != null) {
            fragment.listener.onLiveStopped(info);
        }
    }

    /**
     * The live has its id: the room opens on it.
     */
    @Override
    public void onLiveStarted(final String liveId, final String sn, final String content) {
        // setInfo updates views, so it is posted to the UI thread; it receives the bundle keys
        // liveId, sn and content.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.interactFragment != null) {
                    Bundle args = new Bundle();
                    args.putString("liveId", liveId);
                    args.putString("sn", sn);
                    args.putString("content", content);
                    fragment.interactFragment.setInfo(args);
                }
            }
        });
    }

    /**
     * The live ended on its own (lost connection): its summary is shown as for a stop.
     */
    @Override
    public void onLiveStopped() {
        onPlayerReady();
    }

    @Override
    public void onSurfaceAvailable(boolean firstOpen, SurfaceTexture surface, int width, int height) {
        // Only the first surface resumes the manager; later surface callbacks do nothing here.
        if (firstOpen) {
            fragment.player.resume();
        }
    }

    @Override
    public void onLiveMeta(String ip, String streamId, String host) {
        if (fragment.listener != null) {
            fragment.listener.onLiveMeta(ip, streamId, host);
        }
    }
}
