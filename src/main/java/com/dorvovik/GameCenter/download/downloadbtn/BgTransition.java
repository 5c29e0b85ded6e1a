/*
 * Animates the button's background shape between two widths, fill colours, stroke colours and
 * corner radii over one shared duration. Callers fill the fields through the setters and then call
 * animate. animate builds a ValueAnimator for the width and ObjectAnimators for the rest, then
 * plays them together in an AnimatorSet. The width reaches the drawable only through
 * BoundsUpdateListener, which reads fromWidth, toWidth, strokeCornerUnused and the view height
 * from this object; TransitionListener forwards the set's start and end to callback.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

class BgTransition {
    private StrokeHolder bg;

    private int startColor;
    private int endColor;
    private int strokeStartColor;
    private int strokeEndColor;
    private int duration;
    private float cornerStart;
    private float cornerEnd;

    /**
     * Widths in pixels. They are package-private because BoundsUpdateListener reads them on every
     * frame.
     */
    int fromWidth;
    int toWidth;

    TextView view;
    AnimationCallback callback;
    /**
     * An inset in pixels that BoundsUpdateListener scales by the animated fraction and applies to
     * every edge of the shape.
     */
    float strokeCornerUnused;

    public BgTransition(TextView textView, StrokeHolder bgHolder) {
        this.view = textView;
        this.bg = bgHolder;
    }

    public void animate() {
        // Width drives bounds through a listener. The other animators find setters by name:
        // setColor and setCornerRadius on GradientDrawable, and setColor(int) (the stroke colour)
        // on StrokeHolder.
        ValueAnimator transWidth = ValueAnimator.ofInt(fromWidth, toWidth);
        GradientDrawable bg = this.bg.getDrawable();
        transWidth.addUpdateListener(new BoundsUpdateListener(this, bg));

        ObjectAnimator fillColorTransition = ObjectAnimator.ofInt(bg, "color",
                startColor, endColor);
        // ArgbEvaluator interpolates each colour channel separately. Interpolating the packed int
        // directly would pass through unrelated colours.
        fillColorTransition.setEvaluator(new ArgbEvaluator());

        ObjectAnimator strokeColorTransition = ObjectAnimator.ofInt(this.bg, "color",
                strokeStartColor, strokeEndColor);
        strokeColorTransition.setEvaluator(new ArgbEvaluator());

        ObjectAnimator cornerTransition = ObjectAnimator.ofFloat(bg, "cornerRadius",
                cornerStart, cornerEnd);

        AnimatorSet set = new AnimatorSet();
        // The set's duration and interpolator are applied to each child, so all four animations
        // move in step.
        set.setDuration(duration);
        set.playTogether(transWidth, fillColorTransition, strokeColorTransition, cornerTransition);

        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new TransitionListener(this));
        set.start();
    }

    public void setCornerStart(float cornerStart) {
        this.cornerStart = cornerStart;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    public void setCornerEnd(float cornerEnd) {
        this.cornerEnd = cornerEnd;
    }

    public void setFromWidth(int fromWidth) {
        this.fromWidth = fromWidth;
    }

    public void setToWidth(int toWidth) {
        this.toWidth = toWidth;
    }

    public void setStrokeStart(int strokeStartColor) {
        this.strokeStartColor = strokeStartColor;
    }

    public void setStrokeEnd(int strokeEndColor) {
        this.strokeEndColor = strokeEndColor;
    }
}
