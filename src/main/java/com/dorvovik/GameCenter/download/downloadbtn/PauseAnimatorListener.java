/*
 * Listener for a DownloadProgressDrawable's animation: it sets running true on start and false on
 * end, logs the new value, and forwards each event to the drawable's listener, which must not be
 * null.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorvovik.GameCenter.util.Logger2;

class PauseAnimatorListener extends AnimatorListenerAdapter{

    final DownloadProgressDrawable view;

    PauseAnimatorListener(DownloadProgressDrawable view) {
        this.view = view;

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The flag changes before the listener is notified, so the listener already sees the new
        // value.
        this.view.running = false;
        Logger2.logConsole("pause two end: " + view.running);
        view.listener.onEnd();

    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.view.running = true;
        Logger2.logConsole("pause two start: "+view.running);
        view.listener.onStart();

    }
}
