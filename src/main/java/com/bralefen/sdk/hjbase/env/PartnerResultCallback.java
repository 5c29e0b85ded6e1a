package com.bralefen.sdk.hjbase.env;

/** The partner app's answer to a request of the SDK (e.g. a share). */
public interface PartnerResultCallback {
    void onSuccess(Object result);

    void onFailure(Object result);
}
