package com.bralefen.sdk.hjbase.partner;

/** A message channel the SDK opens to the partner app for one live. */
public interface PartnerMsgChannel {
    long getSessionID();
}
