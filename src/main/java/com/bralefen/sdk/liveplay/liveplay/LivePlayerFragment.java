/*
 * Connects the base play fragment to the shared LiveManager: it registers as player control and
 * starts playback once the play view is attached, and stops and unregisters when stopped.
 */
package com.bralefen.sdk.liveplay.liveplay;

import com.bralefen.sdk.liveplay.playback.LiveManager;
import com.bralefen.sdk.liveplay.ui.base.LivePlayFragment;
import com.qihoo.livecloud.view.LiveCloudPlayView;

/**
 * 播放器组件
 */
public class LivePlayerFragment extends LivePlayFragment {

    @Override
    public void onPlayViewAttached(LiveCloudPlayView playView) {
        // Registering as player control comes before start, so the manager already has this
        // fragment when playback begins.
        LiveManager.getInstance().addPlayerControl(this);
        LiveManager.getInstance().start(arguments, playView);
    }

    @Override
    public boolean shouldReleaseOnStop() {
        LiveManager.getInstance().stop();
        LiveManager.getInstance().removePlayerControl(this);
        // Returning true after stopping reports that this fragment releases on stop.
        return true;
    }

}
