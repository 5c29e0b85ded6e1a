package com.bralefen.sdk.shell.exception;

/**
 * Thrown by the SDK's entry calls when they are called without what they need.
 */
public class HjSdkException extends Exception {
    public HjSdkException(String message) {
        super(message);
    }
}
