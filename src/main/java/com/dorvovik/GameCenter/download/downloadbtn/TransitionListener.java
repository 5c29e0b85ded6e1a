/*
 * Forwards a background transition's start and end to BgTransition's callback, skipping them when
 * no callback is set; cancel and repeat are ignored. callback is read at each event, so one set
 * after the animation starts still receives the end.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;

class TransitionListener implements Animator.AnimatorListener {
    final BgTransition owner;

    TransitionListener(BgTransition owner) {
        this.owner = owner;
    }

    @Override public void onAnimationStart(Animator animation) {
        if (owner.callback != null) {
            owner.callback.onStart();
        }
    }

    @Override public void onAnimationEnd(Animator animation) {
        if (owner.callback != null) {
            owner.callback.onEnd();
        }
    }

    @Override public void onAnimationCancel(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
}
