/*
 * Wheel state listener that copies the wheel's drawing flag into the activity and switches the
 * start button to the loading image while drawing and back to the start image when stopped;
 * isShowAnim is not read.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.view.PanResultListener;

class LuckyPanStateListener implements PanResultListener {
    final LuckyPanActivity activity;

    LuckyPanStateListener(LuckyPanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isDrawing, boolean isShowAnim) {
        if (isDrawing) {
            activity.isDrawing = true;
            activity.startButton.setImageResource(R.drawable.icon_loading_lucky2);
        } else {
            activity.isDrawing = false;
            activity.startButton.setImageResource(R.drawable.icon_start_lucky2);
        }
    }
}
