/*
 * Holds the player lifecycle shared by the live and replay singletons. start stores the arguments
 * and the view, then calls resolveAndPlay, which subclasses override to build a LiveCloudPlayer
 * and prepare it asynchronously. Player events come back through playerCallback, which starts
 * playback at startPosition once the player is prepared and passes render, size, progress and
 * completion events to eventDispatcher. pause, seekTo, startAt and stop return false while no
 * player exists. stop reports the stop to Stats, releases the view and the player, and clears
 * liveId so that a later start can build a new player.
 */
package com.bralefen.sdk.liveplay.playback;

import android.os.Bundle;

import com.qihoo.livecloud.LiveCloudPlayer;
import com.qihoo.livecloud.OnLiveCloudCallback;
import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.view.LiveCloudPlayView;

public class BasePlayManager implements PlaybackControl {
    static final String TAG = LiveManager.class.getSimpleName();

    /**
     * Null until a subclass's startPlayback builds it; while it is non-null, start refuses to
     * begin another session.
     */
    LiveCloudPlayer player;
    LiveCloudConfig config;
    LiveCloudPlayView view;

    String liveId;
    int startPosition;
    final PlayEventDispatcher eventDispatcher = new PlayEventDispatcher();
    /**
     * Reads this manager's player, startPosition and eventDispatcher each time a player event
     * arrives, so it always sees the current player.
     */
    final OnLiveCloudCallback playerCallback = new LivePlayCallback(this);

    public BasePlayManager() {
        config = null;
        startPosition = 0;
    }

    /**
     * Runs on the UI thread after the player's render info event. It starts the view's rendering
     * before listeners are told, and reports foreground to Stats only once a config exists.
     */
    void onRenderStart() {
        if (view != null) {
            view.startRender();
        }
        eventDispatcher.dispatchRenderStart();
        if (config != null) {
            Stats.userForeground(config.getSid());
        }
    }

    protected void readArguments(Bundle bundle) {

    }

    @Override
    public boolean pause() {
        if (player == null) {
            return false;
        }
        player.pause();
        return true;
    }

    @Override
    public boolean seekTo(int pos) {
        if (player == null) {
            return false;
        }
        player.seekTo(pos);
        return true;
    }

    public boolean start(Bundle args, LiveCloudPlayView view) {
        // A second start while a player exists is refused, so stop must be called first.
        if (player != null || args == null) {
            return false;
        }

        readArguments(args);
        this.view = view;
        resolveAndPlay();
        return true;
    }

    public boolean addListener(PlayEventListener listener) {
        return eventDispatcher.addListener(listener);
    }

    protected void startPlayback() {

    }

    @Override
    public boolean startAt(int positionMs) {
        // With no player nothing is stored or started, and false is returned.
        if (player != null) {
            startPosition = positionMs;
            player.start(startPosition);
            return true;
        }
        return false;
    }

    public boolean removeListener(PlayEventListener listener) {
        return eventDispatcher.removeListener(listener);
    }

    protected void resolveAndPlay() {
    }

    public boolean stop() {
        if (player == null) {
            return false;
        }
        if (config != null) {
            Stats.userStop(config.getSid());
        }
        if (view != null) {
            view.stopRender();
            view = null;
        }
        player.stop();
        // The callback is detached after stopping, so late player events no longer reach this
        // manager.
        player.setOnLiveCloudCallback(null);
        player = null;
        liveId = "";
        return true;
    }
}
