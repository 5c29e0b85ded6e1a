/*
 * Hides the edit fragment's tool layout once an animation finishes, and only when the fragment
 * still marks that layout as not visible. The other callbacks do nothing.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.animation.Animator;
import android.view.View;

class HideAnimatorListener implements Animator.AnimatorListener {
    final EditFragment fragment;

    HideAnimatorListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is read when the animation ends, so a show requested during the animation is
        // not undone. INVISIBLE keeps the layout's space.
        if (!fragment.toolLayoutVisible && fragment.toolLayout != null)
            fragment.toolLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
