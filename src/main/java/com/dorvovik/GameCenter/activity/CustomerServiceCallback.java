package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

/**
 * Defers both success and error handling entirely to HttpResponseHandler.
 */
class CustomerServiceCallback extends HttpResponseHandler {

    final CustomerServiceActivity activity;


    CustomerServiceCallback(CustomerServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void parseResponse(String rawData) {
        super.parseResponse(rawData);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
