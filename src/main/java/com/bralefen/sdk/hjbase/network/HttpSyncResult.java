package com.bralefen.sdk.hjbase.network;

import java.io.InputStream;

import okhttp3.Response;

/**
 * The answer of a request run on the calling thread; its body is read as a stream.
 */
public class HttpSyncResult implements StreamResponse {

    public final Response response;

    HttpSyncResult(Response response) {
        this.response = response;
    }

    @Override
    public InputStream getInputStream() {
        return response.body().byteStream();
    }

    @Override
    public long getContentLength() {
        return response.body().contentLength();
    }
}
