/*
 * Passes the response to HttpResponseHandler's own parsing and adds nothing, for requests whose
 * result the silver screen does not read.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

//不处理返回结果的回调
class SilverEmptyCallback extends HttpResponseHandler {

    final SilverActivity activity;

    SilverEmptyCallback(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
    }
}
