/*
 * Handles the HTTP reply to an address submission made from an AddressPopup and reports the
 * outcome as a toast through the popup's activity. Every override first delegates to
 * HttpResponseHandler and ends by dismissing the popup's popupWindow2, so the window closes
 * whatever the outcome.
 */
package com.dorvovik.GameCenter.popup;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class AddressCallback extends HttpResponseHandler {
    final AddressPopup dialog;

    AddressCallback(AddressPopup d) {
        super();
        dialog = d;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        dialog.activity.showToast("请稍后再试...");
        dialog.popupWindow2.dismiss();

    }

    @Override
    public void parseResponse(String responseBody) {
        super.parseResponse(responseBody);
        if (!TextUtils.isEmpty(code)) {
            // Success needs both code "0" and data "true". With code "0" and any other data, the
            // failure toast shows. A non-empty code other than "0" closes the window with no
            // toast.
            if ("0".equals(code)) {
                if(data.equals("true")) {
                    dialog.activity.showToast("提交地址成功");
                    if (dialog.item != null) {
                        dialog.item.perform();
                    }
                }else{
                    dialog.activity.showToast("提交地址失败，请稍后再试");
                }
            }
        }
        dialog.popupWindow2.dismiss();
    }

    @Override
    public void onBegin() {
        super.onBegin();
        dialog.activity.showToast("请稍后再试...");
        dialog.popupWindow2.dismiss();
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        dialog.activity.showToast("请稍后再试...");
        dialog.popupWindow2.dismiss();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        dialog.activity.showToast("请稍后再试...");
        dialog.popupWindow2.dismiss();
    }

}
