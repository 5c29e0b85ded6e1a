/*
 * Mirrors the drawable's start animation into its running flag, which draw reads to choose what to
 * paint. It also forwards start and end to the drawable's listener, so the listener must be set
 * before the animation starts.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorvovik.GameCenter.util.Logger2;

class PauseAnimationListener extends AnimatorListenerAdapter {
    final DownloadProgressDrawable owner;

    PauseAnimationListener(DownloadProgressDrawable owner) {
        this.owner = owner;
    }

    @Override public void onAnimationEnd(Animator animation) {
        owner.running = false;
        Logger2.logConsole("pause one end: " + owner.running);
        owner.listener.onEnd();
    }

    @Override public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        owner.running = true;
        Logger2.logConsole("pause one start: " + owner.running);
        owner.listener.onStart();
    }
}
