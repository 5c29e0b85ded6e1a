/*
 * Follows the expand set built in DownloadProgressView.start2: running is true from start to end,
 * so draw uses its animated branch, and listener is told about both events.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandAnimatorListener extends AnimatorListenerAdapter{

    final DownloadProgressView owner;

    ExpandAnimatorListener(DownloadProgressView owner) {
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
        // onStart is sent only when a listener is set.
        if(owner.listener!=null){
            this.owner.listener.onStart();
        }

    }
}
