package com.bralefen.sdk.liveinteract.gift.view;

import android.animation.ValueAnimator;

/**
 * Moves the big gift along its path: each value is {x, y, scale}.
 */
class SecondMoveListener implements ValueAnimator.AnimatorUpdateListener {
    final BigGiftAnimView view;

    SecondMoveListener(BigGiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float[] value = (float[]) animation.getAnimatedValue();
        view.setX(value[0]);
        view.setY(value[1]);
        view.setScaleX(value[2]);
        view.setScaleY(value[2]);
    }
}
