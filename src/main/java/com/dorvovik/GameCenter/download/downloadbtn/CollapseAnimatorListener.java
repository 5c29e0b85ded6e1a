/*
 * Follows the collapse animator built in DownloadProgressView.stop2: running is true from start to
 * end, and the view's listener gets onStart and onEnd. listener must be set before stop2, because
 * both callbacks call it directly.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CollapseAnimatorListener extends AnimatorListenerAdapter{

    final DownloadProgressView owner;

    CollapseAnimatorListener(DownloadProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.running = false;
        this.owner.listener.onEnd();

    }
    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.owner.running = true;
        this.owner.listener.onStart();

    }
}
