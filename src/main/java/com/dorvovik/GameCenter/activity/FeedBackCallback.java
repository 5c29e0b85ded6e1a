/*
 * Handles the feedback submit reply. Code "0" toasts success and clears contentInput, any other
 * non-empty code toasts the server message, and a null or empty code does nothing.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class FeedBackCallback extends HttpResponseHandler {

    final FeedBackActivity activity;

    FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                toastResource(R.string.set_feedback_success);
                activity.contentInput.setText("");
            } else {
                showToast(msg);
            }
        }
    }
}
