/*
 * Handles the server reply to a ticket purchase made from IndianaBuyPopup, keeping the requested
 * count for its messages. After the base parse it reads the inherited code and data fields.
 */
package com.dorvovik.GameCenter.popup;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ThreadUtil;

class BuyCallback extends HttpResponseHandler {
    final IndianaBuyPopup owner;
    final int count;

    BuyCallback(IndianaBuyPopup popup, int count) {
        super();
        this.owner = popup;
        this.count = count;
    }

    @Override 
    public void showNoNetwork() {
        super.showNoNetwork();
    }

    @Override 
    public void parseResponse(String content) {
        super.parseResponse(content);
        // Feedback appears only for code "0". Data "true" reports the count bought and "-1" a
        // ticket shortage. "-2" or any other data keeps the default coin message, and only "-2"
        // also shows a toast.
        if (!TextUtils.isEmpty(this.code) && this.code.equals("0")) {
            String message = "银币不足，可通过在游戏充值返利方式获得银币";
            if ("true".equals(this.data)) {
                this.owner.activity.showToast("已成功购买" + this.count + "张");
                message = "已成功购买" + this.count + "张";
            } else if ("-1".equals(this.data)) {
                this.owner.activity.showToast("夺宝券不足");
                message = "夺宝券不足";
            } else if ("-2".equals(this.data)) {
                this.owner.activity.showToast("银币不足，可通过游戏充值返利的方式获取银币");
            }
            this.owner.successPopup.setMessage(message);
            this.owner.successPopup.showDelayed(17, 2000L);
        }
        // These two steps run for every reply, so the DismissRunnable closes successPopup after
        // 2000 ms even when it was never shown.
        this.owner.closePopup();
        ThreadUtil.postDelayed(new DismissRunnable(this), 2000L);
    }

    @Override 
    public void onError(String error) {
        super.onError(error);
    }
}
