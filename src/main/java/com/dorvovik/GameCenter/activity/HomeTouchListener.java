package com.dorvovik.GameCenter.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * isForeground stays true from ACTION_DOWN until ACTION_UP; a cancelled gesture leaves it true.
 */
class HomeTouchListener implements View.OnTouchListener {
    final HomeActivity activity;
    HomeTouchListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                activity.isForeground = true;
                break;
            case MotionEvent.ACTION_UP:
                activity.isForeground = false;
                break;
            default:
                break;
        }
        // Never consumes the event, so normal touch handling continues.
        return false;
    }
}
