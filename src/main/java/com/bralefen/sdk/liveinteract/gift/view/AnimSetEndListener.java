package com.bralefen.sdk.liveinteract.gift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the big gift when its animation ends and frees the view for the next one.
 */
class AnimSetEndListener extends AnimatorListenerAdapter {
    final BigGiftAnimView view;

    AnimSetEndListener(BigGiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        view.onAnimEnd();
    }
}
