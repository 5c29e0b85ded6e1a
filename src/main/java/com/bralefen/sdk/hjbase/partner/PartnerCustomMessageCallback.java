package com.bralefen.sdk.hjbase.partner;

/** Set by the partner app: told when the SDK opens and closes a live's message channel. */
public interface PartnerCustomMessageCallback {
    void onCreateLiveChannel(String liveId, String uid, PartnerMsgChannel channel);

    void onCreateLivePlayChannel(String liveId, String uid, String authorUid, PartnerMsgChannel channel);

    void onDestroyChannel(long sessionId);
}
