package com.bralefen.sdk.live.ui;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

/**
 * Told by the live screen when the live ended (with its summary) and the stream's address.
 */
public interface LiveEventListener {
    void onLiveStopped(FocusInfo info);

    void onLiveMeta(String ip, String streamId, String host);
}
