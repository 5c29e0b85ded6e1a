package com.bralefen.sdk.liveplay.liveplay;

import com.bralefen.sdk.hjbase.partner.PartnerMsgChannel;

/**
 * The host app's message channel of a watched room; its session is the time it was made.
 */
class LivePlayMsgChannel implements PartnerMsgChannel {
    final LiveInteractFragment fragment;
    final long sessionId;

    LivePlayMsgChannel(LiveInteractFragment fragment, long sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    @Override
    public long getSessionID() {
        return sessionId;
    }
}
