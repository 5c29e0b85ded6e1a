/*
 * Response handler for a lucky-wheel draw. Code "0" sets the prize slot, the coin balance and the
 * prize text, tells the wheel where to stop and schedules the prize dialog, while code "-1" sets
 * the balance to -1. The no-network, onBegin, failure and error paths each fall back alike: slot
 * 1, loading hidden, the drawing flag cleared and 25 coins taken off locally. Every path ends in
 * deductCoins.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ThreadUtil;

class LuckyPanCallback extends HttpResponseHandler {
    final LuckyPanActivity activity ;

    LuckyPanCallback(LuckyPanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.prizeIndex = 1;
        activity.loadingView.hideLoading();
        activity.isDrawing = false;
        activity.silverCoins -= 25;
        activity.deductCoins();
    }

    @Override
    public void onBegin() {
        // This is the same fallback as the failure paths, so whenever onBegin is called it already
        // sets slot 1 and takes 25 coins before any response arrives.
        super.onBegin();
        activity.prizeIndex = 1;
        activity.loadingView.hideLoading();
        activity.isDrawing = false;
        activity.silverCoins -= 25;
        activity.deductCoins();
    }

    @Override
    public void parseResponse(String str) {
        super.parseResponse(str);
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            // drawid picks the text: 1 gives the try-again text, -1 gives the not-enough-points
            // text, and 2 to 8 name prizeNames[drawid - 1], so drawid 3 uses prizeNames[2]. Any
            // other value leaves prizeName unchanged.
            activity.prizeIndex = json.optInt("drawid");
            activity.silverCoins = json.optDouble("task");
            if(activity.prizeIndex == 1){
                activity.prizeName = "祝您下次好运";
            } else if(activity.prizeIndex == -1) {
                activity.prizeName = "积分不够\n您可以通过完成任务获取积分";
            } else if(activity.prizeIndex > 1 && activity.prizeIndex <= 8){
                activity.prizeName = "恭喜！你获得了" + activity.prizeNames[activity.prizeIndex - 1];
            }
            // The prize dialog opens 11 seconds later, unless the screen is gone by then; meanwhile
            // the pan is told to stop at slot prizeIndex - 1.
            activity.prizeTask = new LuckyPanDelayTask(this);
            ThreadUtil.postDelayed(activity.prizeTask, 11000l);
            activity.luckyPan.setN(activity.prizeIndex - 1);
            activity.loadingView.hideLoading();
            activity.isDrawing = false;
        } else if (!TextUtils.isEmpty(code) && code.equals("-1")) {
            // Only the balance changes here; the loading view and the drawing flag are left as
            // they were.
            activity.silverCoins = -1;
        }
        activity.deductCoins();
    }

    @Override
    public void onFailure(String str) {
        super.onFailure(str);
        activity.prizeIndex = 1;
        activity.loadingView.hideLoading();
        activity.isDrawing = false;
        activity.silverCoins -= 25;
        activity.deductCoins();
    }

    @Override
    public void onError(String str) {
        super.onError(str);
        activity.prizeIndex = 1;
        activity.loadingView.hideLoading();
        activity.isDrawing = false;
        activity.silverCoins -= 25;
        activity.deductCoins();
    }
}
