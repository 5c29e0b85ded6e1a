/*
 * Handles the outcome of the prepaid-card submission for PrepaidCardConfirmPopup. Each override
 * first calls the HttpResponseHandler version, then hides the owner's loading view and shows a
 * toast, so the spinner started by submitPrepaidCard is cleared on each of these paths.
 */
package com.dorvovik.GameCenter.popup;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class PrepaidRequestCallback extends HttpResponseHandler {
    final PrepaidCardConfirmPopup owner;

    PrepaidRequestCallback(PrepaidCardConfirmPopup prepaidCardConfirmPopup) {
        super();
        owner = prepaidCardConfirmPopup;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        owner.loadingView.hideLoading();
        owner.activity.showToast("");
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // code and data are fields that the superclass parse fills in. A code of "0" chooses a
        // toast, and data is shown directly unless it equals "true".
        if (!TextUtils.isEmpty(code) && "0".equals(code)) {
            if (data.equals("true")) {
                owner.activity.showToast("");
            } else {
                owner.activity.showToast(data);
            }
        }
        // These run whatever the code, so any parsed response closes the popup, while the failure
        // paths leave it open.
        owner.loadingView.hideLoading();
        owner.popup.dismiss();
    }

    @Override
    public void onBegin() {
        super.onBegin();
        owner.loadingView.hideLoading();
        owner.activity.showToast("");
    }

    @Override
    public void onFailure(String result) {
        super.onFailure(result);
        owner.loadingView.hideLoading();
        owner.activity.showToast("");
    }

    @Override
    public void onError(String strMsg) {
        super.onError(strMsg);
        owner.loadingView.hideLoading();
        owner.activity.showToast("");
    }
}
