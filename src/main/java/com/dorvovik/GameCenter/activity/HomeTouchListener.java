package com.dorvovik.GameCenter.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * The banner's auto-scroll pauses while a finger is down (isForeground false) and goes on once it
 * lifts or the gesture is cancelled.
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
                activity.isForeground = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.isForeground = true;
                break;
            default:
                break;
        }
        // Never consumes the event, so normal touch handling continues.
        return false;
    }
}
