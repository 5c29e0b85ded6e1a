/*
 * Singleton for live streams. start reads channel, usign, sn and liveId from the Bundle.
 * resolveAndPlay plays at once when all three stream fields are present; otherwise it fetches them
 * by relate id through LiveInfoListener. Once playback has started, it sends a second lookup
 * through LiveRelateListener, which can only report a failure. startPlayback needs sn and usign;
 * it builds the player, applies the config and data source, registers playerCallback and prepares
 * asynchronously.
 */
package com.bralefen.sdk.liveplay.playback;

import android.os.Bundle;
import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.hjbase.LiveCloud.LiveCloudUtils;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.qihoo.livecloud.LiveCloudPlayer;
import com.qihoo.livecloud.tools.Stats;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveManager extends BasePlayManager {
    private static final LiveManager INSTANCE = new LiveManager();

    String channel;
    String userSign;
    String feedSn;
    /**
     * Set by queryLiveInfo and cleared by LiveInfoListener on response or failure, so at most one
     * info lookup is in flight; queryRelatedFeed ignores it.
     */
    final AtomicBoolean querying = new AtomicBoolean(false);
    /**
     * True until the first info reply or failure; resetFirstQuery sets it again so the next
     * failure is reported once more.
     */
    boolean firstQuery = true;

    private void queryLiveInfo(String relate_id) {
        // getAndSet checks and claims the flag in one step, so two overlapping calls cannot both
        // send a request.
        if (!TextUtils.isEmpty(relate_id) && !querying.getAndSet(true)) {
            String url = String.format("%s&relateid=%s", HttpConstant.FEED.getFeed, relate_id);
            LiveInfoListener listener = new LiveInfoListener(this, relate_id);
            HttpClient.addRequest(new ModelRequest(url, listener));
        }
    }

    private void queryRelatedFeed(String relate_id) {
        if (!TextUtils.isEmpty(relate_id)) {
            String url = String.format("%s&relateid=%s", HttpConstant.FEED.getFeed, relate_id);
            LiveRelateListener listener = new LiveRelateListener(this, relate_id);
            HttpClient.addRequest(new ModelRequest(url, listener));
        }
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run after the player is created, because it ends by handing the config to the player.
     */
    private void configure() {
        config = LiveCloudUtils.getConfig(AppConfig.getAppContext());
        if (TextUtils.isEmpty(channel)) {
            config.setCid("live_bralefen_v2");
        } else {
            config.setCid(channel);
        }
        config.setRid(feedSn);
        config.setToken(userSign);
        player.setConfig(config);
    }

    private void applyDataSource() {
        // 1001 is the data source type used for live streams
        player.setDataSource(feedSn, 1001);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        channel = args.getString("channel");
        userSign = args.getString("usign");
        feedSn = args.getString("sn");
        liveId = args.getString("liveId");
    }

    @Override
    protected void startPlayback() {
        // Channel is not required here because configure substitutes a default cid when it is
        // empty.
        if (player == null && !TextUtils.isEmpty(feedSn) && !TextUtils.isEmpty(userSign)) {
            player = new LiveCloudPlayer(AppConfig.getAppContext());
            if (view != null) {
                player.setDisplay(view);
            }
            configure();
            // Reports the session start with the config just built, so configure must come before
            // this call.
            Stats.userStart(config.getSid(), config.getUid(), config.getBid(), config.getCid(),
                    config.getVer(), config.getOs(), config.getNet(), config.getMid(), config.getRid());
            applyDataSource();
            player.setOnLiveCloudCallback(playerCallback);
            player.prepareAsync();
        }
    }

    @Override
    protected void resolveAndPlay() {
        if (!TextUtils.isEmpty(feedSn)
                && !TextUtils.isEmpty(channel)
                && !TextUtils.isEmpty(userSign)) {
            startPlayback();
            // Playback has already started from the Bundle's values; this lookup only checks the
            // feed type and may report a failure.
            queryRelatedFeed(liveId);
        } else {
            queryLiveInfo(liveId);
        }
    }

    public boolean addPlayerControl(PlayEventListener control) {
        return addListener(control);
    }

    public boolean removePlayerControl(PlayEventListener control) {
        return removeListener(control);
    }

    public void resetFirstQuery() {
        firstQuery = true;
    }
}
