/*
 * Converts between density-independent pixels and pixels, rounding to the nearest value by adding
 * 0.5 before truncating.
 */
package com.bralefen.sdk.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // For example, 3dp at density 1.5 gives 4.5, plus 0.5 truncates to 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** Uses the system display metrics, so no Context is needed. */
    public static int px2dip(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
