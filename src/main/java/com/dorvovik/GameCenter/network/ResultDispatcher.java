package com.dorvovik.GameCenter.network;

import com.dorvovik.GameCenter.util.Logger2;

/**
 * Holds one request's outcome, written off the main thread, until dispatch runs from onResult on
 * the main thread.
 */
public class ResultDispatcher {
    /**
     * Not read by dispatch, which looks at status alone.
     */
    public static int SUCCESS_CODE = 200;

    /**
     * the status of a connection. Success with return value, failure, and error.
     */
    public int status = 0;
    /**
     * success return json; others return error message
     */
    public String message = "";

    public void dispatch(HttpCallback response) {
        // Status values: 0 success, 1 failure, 2 error, 3 begin, 4 no network. Any other value
        // dispatches nothing.
        switch (status) {
            // success
            case 0:
                // The callback runs before any logging, so a callback that throws also skips the
                // log line.
                response.parseResponse(message);
                break;

            // failure
            case 1:
                response.onFailure(message);
                Logger2.logJson(message);

                break;

            // error
            case 2:
                response.onError(message);
                Logger2.logException(message);
                break;
            // begin
            case 3:
                response.onBegin();
                Logger2.logConsole(message);
                break;
            // no network
            case 4:
                response.showNoNetwork();
                Logger2.logConsole(message);
                break;
            default:
                break;
        }
    }
}
