/*
 * Frame view where each added drawable rises from the bottom centre and fades out over RISE_TIME.
 * It is then removed.
 */
package com.bralefen.sdk.liveinteract.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Where the praise hearts rise: each heart floats up from the bottom and fades.
 */
public class VoteSurface extends FrameLayout {
    /**
     * Rise and fade time in milliseconds.
     */
    static final long RISE_TIME = 2000;

    public VoteSurface(Context context) {
        super(context);
    }

    public void addHeart(Drawable heart) {
        final ImageView view = new ImageView(getContext());
        view.setImageDrawable(heart);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Height is read when the heart is added; on a surface not yet laid out it is 0, so the
        // heart only fades in place.
        view.animate().translationY(-getHeight()).alpha(0f).setDuration(RISE_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removes each heart after its animation so finished ones do not pile up.
                        removeView(view);
                    }
                }).start();
    }
}
