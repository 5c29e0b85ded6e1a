/*
 * Reports the end of a fly item's scroll animation to that item's FlyItemListener, which lets the
 * owning FlyView move the item back to its idle pool. The other callbacks do nothing.
 */
package com.bralefen.sdk.liveinteract.fly;

import android.animation.Animator;

import com.bralefen.sdk.base.utils.LogUtils;

class FlyItemEndListener implements Animator.AnimatorListener {
    final FlyItemView flyItem;
    FlyItemEndListener(FlyItemView flyItem){
        this.flyItem=flyItem;
    }
    @Override
    public void onAnimationStart(Animator animation) {

    }


    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.d("FlyItem", "animation onAnimationEnd");
        // Android also calls onAnimationEnd after a cancel, so a cancelled item is reported too. A
        // null listener skips the report.
        if (flyItem.flyListener != null) {
            flyItem.flyListener.onFlyItemEnd(flyItem);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
