/*
 * Start-button handler for the lucky wheel. It refuses a new draw while one is running, shows the
 * prize dialog with a not-enough-points text when silverCoins is below drawCost, and otherwise
 * spins the wheel and sends the draw request.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class LuckyPanStartListener implements View.OnClickListener {
    final LuckyPanActivity activity;
    LuckyPanStartListener(LuckyPanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(activity.isDrawing) {
            activity.showToast("亲，正在抽奖中，请慢点");
            return;
        }
        if(activity.silverCoins < activity.drawCost){
            activity.prizeName = "积分不足\n请去完成任务赚取积分";
            activity.showPrizeDialog();
            return;
        }
        if(!activity.luckyPan.isRunning()){
            activity.luckyPan.start();
            activity.requestLuckDraw();
        }
    }
}
