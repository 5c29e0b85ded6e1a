/*
 * Turns each animated width from BgTransition into drawable bounds centred horizontally in the
 * view. Every edge is also inset by strokeCornerUnused, scaled with the animation's progress.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

class BoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BgTransition owner;
    final GradientDrawable drawable;

    BoundsUpdateListener(BgTransition owner, GradientDrawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        int left, right;
        Integer width = (Integer) animation.getAnimatedValue();
        int top;
        int bottom;

        // Shrinking case: the shape is centred within fromWidth, and the extra inset grows from 0
        // to its full size. Going from 300 to 100, a width of 200 gives left 50 and right 250
        // before the inset.
        if (owner.fromWidth > owner.toWidth) {
            left = (owner.fromWidth - width) / 2;
            right = owner.fromWidth - left;
            left += (int) (owner.strokeCornerUnused * animation.getAnimatedFraction());
            right -= (int) (owner.strokeCornerUnused * animation.getAnimatedFraction());
            top = (int) (owner.strokeCornerUnused * animation.getAnimatedFraction());
            bottom = owner.view.getHeight() - (int) (owner.strokeCornerUnused * animation.getAnimatedFraction());
        } else {
            // Growing case: the shape is centred within toWidth, and the inset starts full and
            // falls to 0, mirroring the shrinking case. Going from 100 to 300, a width of 200
            // again gives left 50 and right 250.
            left = (owner.toWidth - width) / 2;
            right = owner.toWidth - left;
            left += (int) (owner.strokeCornerUnused - owner.strokeCornerUnused * animation.getAnimatedFraction());
            right -= (int) (owner.strokeCornerUnused - owner.strokeCornerUnused * animation.getAnimatedFraction());
            top = (int) (owner.strokeCornerUnused - owner.strokeCornerUnused * animation.getAnimatedFraction());
            bottom = owner.view.getHeight() - (int) (owner.strokeCornerUnused - owner.strokeCornerUnused * animation.getAnimatedFraction());
        }

        drawable.setBounds(left,top,right,bottom);

    }
}
