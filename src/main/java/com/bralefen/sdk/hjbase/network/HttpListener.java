package com.bralefen.sdk.hjbase.network;

/**
 * Raw listener: gets whatever the request delivers (JSONObject, String, File).
 */
public interface HttpListener {
    void onResponse(Object response);

    void onFailure(HttpError error);
}
