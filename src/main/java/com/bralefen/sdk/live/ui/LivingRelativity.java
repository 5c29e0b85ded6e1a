/*
 * Layout for the camera preview, whose helper sizes a TextureView to the display's full pixel
 * width and height.
 */
package com.bralefen.sdk.live.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds the camera preview, sized to fill the screen.
 */
public class LivingRelativity extends RelativeLayout {
    public LivingRelativity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only rewrites the view's layout params and does not add the view here; getLayoutParams needs
     * the view to have params already.
     */
    public void attachTextureView(Activity activity, TextureView textureView) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        textureView.setLayoutParams(params);
    }
}
