package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

/**
 * On code "0" the sent text is added to the conversation; other codes show the server's msg.
 */
class CustomerServiceSendCallback extends HttpResponseHandler {

    final CustomerServiceActivity activity;
    final String content;

    CustomerServiceSendCallback(CustomerServiceActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void parseResponse(String rawData) {
        super.parseResponse(rawData);
        if ("0".equals(code)) {
            activity.appendMessage(content);
        } else {
            showToast(msg);
        }
    }
}
