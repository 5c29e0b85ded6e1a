/*
 * Maps animation progress f to 1 + (f - 1)^5, rising quickly and settling at 1 when f = 1.
 */
package com.midevik;

import android.view.animation.Interpolator;

final class EaseOutQuartInterpolator3 implements Interpolator
{
    public float getInterpolation(float f)
    {
        return 1.0F + (f - 1.0F) * ((f - 1.0F) * (f - 1.0F) * (f - 1.0F) * (f - 1.0F));
    }
}
