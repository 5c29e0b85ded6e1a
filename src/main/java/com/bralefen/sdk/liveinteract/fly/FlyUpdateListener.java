package com.bralefen.sdk.liveinteract.fly;

import android.animation.ValueAnimator;

/**
 * Moves the line; once its end has passed the stop point, the lane is free for the next line.
 */
class FlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FlyItemView item;
    final int stop;
    private boolean idleSent;

    FlyUpdateListener(FlyItemView item, int stop) {
        this.item = item;
        this.stop = stop;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x = (Float) animation.getAnimatedValue();
        item.setTranslationX(x);
        if (!idleSent && x + item.getMeasuredWidth() < stop && item.flyListener != null) {
            idleSent = true;
            item.flyListener.onFlyItemIdle(item);
        }
    }
}
