/*
 * Attached to the spinner's endless 600 ms sweep animator; each repeat calls advanceSweep.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LoadingRepeatListener extends AnimatorListenerAdapter{

    final LoadingSpinnerDrawable owner;

    LoadingRepeatListener(LoadingSpinnerDrawable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        this.owner.advanceSweep();
    }
}
