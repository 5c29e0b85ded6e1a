/*
 * Called with the prepare screen's choices when the host starts the live.
 */
package com.bralefen.sdk.live.ui;

import com.bralefen.sdk.live.data.StartLiveParams;

public interface OnStartLiveListener {
    void onStartLive(StartLiveParams params);
}
