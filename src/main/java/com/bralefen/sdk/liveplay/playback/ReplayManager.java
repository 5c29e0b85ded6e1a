/*
 * Singleton for replays. start reads replayId into liveId. resolveAndPlay plays straight away when
 * a replay url is already known; otherwise it fetches the url through ReplayInfoListener, whose
 * reply stores it and calls startPlayback. startPlayback builds the player with the replay config
 * for liveId, reports the start to Stats, sets the url as data source, installs ReplayCallback and
 * prepares asynchronously. stop runs the base teardown, then empties the url and cancels any
 * pending lookup, so the next start queries again.
 */
package com.bralefen.sdk.liveplay.playback;

import android.os.Bundle;
import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.LiveCloud.LiveCloudUtils;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpTask;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.qihoo.livecloud.LiveCloudPlayer;
import com.qihoo.livecloud.OnLiveCloudCallback;
import com.qihoo.livecloud.tools.Stats;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReplayManager extends BasePlayManager {
    private static final ReplayManager INSTANCE = new ReplayManager();

    String replayUrl;
    /**
     * Set while a lookup is in flight; cleared by ReplayInfoListener and by cancelQuery.
     */
    final AtomicBoolean querying = new AtomicBoolean(false);
    PlayStateListener listener;

    /**
     * Installed instead of the base playerCallback so that events also reach listener;
     * ReplayCallback still forwards each event to the base callback.
     */
    private final OnLiveCloudCallback playerCallback2 = new ReplayCallback(this);

    /**
     * Handle to the pending request so that cancelQuery can cancel it; it stays set after the
     * reply arrives, until cancelQuery clears it.
     */
    private HttpTask queryTask;

    private void queryReplayInfo(String relate_id) {
        LogUtils.d("ReplayManager", "queryReplayInfo");
        if (TextUtils.isEmpty(relate_id)) {
            LogUtils.d("ReplayManager", "queryReplayInfo relateId is empty");
            return;
        }
        // getAndSet checks and claims the flag at once, so a call made while a lookup is pending
        // returns without sending a request.
        if (querying.getAndSet(true)) {
            LogUtils.d("ReplayManager", "queryReplayInfo  mQueryingLiveInfo = " + querying);
            return;
        }
        // Same feed endpoint as the live lookups, with an added type=replay parameter.
        String url = String.format("%s&relateid=%s&type=replay", HttpConstant.FEED.getFeed, relate_id);
        LogUtils.d("ReplayManager", "queryReplayInfo  url = " + url);
        ReplayInfoListener listener = new ReplayInfoListener(this, relate_id);
        queryTask = HttpClient.addRequest(new ModelRequest(url, listener));
    }

    public static ReplayManager getInstance() {
        return INSTANCE;
    }

    private void configure() {
        config = LiveCloudUtils.getReplayConfig(AppConfig.getAppContext(), liveId);
        player.setConfig(config);
    }

    private void applyDataSource() {
        // 2000 is the data source type used for replay streams
        player.setDataSource(replayUrl, 2000);
    }

    private void cancelQuery() {
        if (queryTask != null) {
            queryTask.cancel();
            queryTask = null;
        }
        // Cleared even when no task was stored, so later queries are not blocked.
        querying.getAndSet(false);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        liveId = args.getString("replayId");
    }

    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void startPlayback() {
        LogUtils.d("ReplayManager", "startPlayImpl");
        if (player != null) {
            LogUtils.d("ReplayManager", "startPlayImpl mLiveCloudPlayer != null");
        } else if (TextUtils.isEmpty(replayUrl)) {
            LogUtils.d("ReplayManager", "startPlayImpl mReplayUrl is empty");
        } else {
            player = new LiveCloudPlayer(AppConfig.getAppContext());
            if (view != null) {
                player.setDisplay(view);
            }
            configure();
            Stats.userStart(config.getSid(), config.getUid(), config.getBid(), config.getCid(),
                    config.getVer(), config.getOs(), config.getNet(), config.getMid(), config.getRid());
            applyDataSource();
            player.setOnLiveCloudCallback(playerCallback2);
            player.prepareAsync();
        }
    }

    @Override
    protected void resolveAndPlay() {
        if (!TextUtils.isEmpty(replayUrl)) {
            startPlayback();
        } else {
            queryReplayInfo(liveId);
        }
    }

    @Override
    public boolean stop() {
        // The base result is ignored: the url and the query are cleared and true is returned even
        // when no player existed, which also cancels a lookup that had not yet produced a player.
        super.stop();
        replayUrl = "";
        cancelQuery();
        return true;
    }
}
