package com.bralefen.sdk.hjbase.network;

/**
 * A request that got no usable answer: the connection failed or the body could not be read.
 */
public class HttpError extends Exception {

    public HttpError(Throwable cause) {
        super(cause);
    }

    public HttpError(String message) {
        super(message);
    }
}
