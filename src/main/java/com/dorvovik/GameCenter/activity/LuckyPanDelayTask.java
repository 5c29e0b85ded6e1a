/*
 * Delayed task that opens the prize dialog on the lucky-wheel screen, reached through the callback
 * that scheduled it.
 */
package com.dorvovik.GameCenter.activity;

class LuckyPanDelayTask implements Runnable {
    final LuckyPanCallback callback;
    LuckyPanDelayTask(LuckyPanCallback luckyPanCallback) {
        this.callback = luckyPanCallback;
    }
    @Override
    public void run() {
        callback.activity.showPrizeDialog();
    }

}
