package com.bralefen.sdk.live.ui;

import com.bralefen.sdk.hjbase.partner.PartnerMsgChannel;

/**
 * The host app's message channel of a published room; its session is the time it was made.
 */
class InteractMsgChannel implements PartnerMsgChannel {
    final LiveInteractFragment fragment;
    final long sessionId;

    InteractMsgChannel(LiveInteractFragment fragment, long sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    @Override
    public long getSessionID() {
        return sessionId;
    }
}
