/*
 * Maps animation progress f to 1 + (f - 1)^5, which rises fast and eases into 1 at f = 1.
 */
package com.midevik;

import android.view.animation.Interpolator;

/**
 * 动画插补器(五次方缓出效果)
 */
final class EaseOutQuartInterpolator2 implements Interpolator {
    public float getInterpolation(float f) {
        return 1.0F + (f - 1.0F) * ((f - 1.0F) * (f - 1.0F) * (f - 1.0F) * (f - 1.0F));
    }
}
