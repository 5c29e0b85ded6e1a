package com.bralefen.sdk.liveinteract.gift.view;

import android.animation.ValueAnimator;

/**
 * The hold phase of the big gift: the gift stays where it is, fully shown.
 */
class FrameListener implements ValueAnimator.AnimatorUpdateListener {
    final BigGiftAnimView view;

    FrameListener(BigGiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setAlpha(1f);
    }
}
