package com.bralefen.sdk.hjbase.network;

import java.io.InputStream;

/**
 * A response body read as a stream.
 */
public interface StreamResponse {
    InputStream getInputStream();

    long getContentLength();
}
