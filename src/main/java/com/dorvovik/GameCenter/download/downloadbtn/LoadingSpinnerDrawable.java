/*
 * Indeterminate spinner: a full track circle in trackColor with a colored arc that rotates and
 * alternately grows and shrinks. start runs two endless animators together, angleProperty to 360
 * over 2 s with linear timing and arcProperty to 300 over 600 ms with decelerating timing. Each
 * repeat of the second one flips reversed through LoadingRepeatListener. draw combines angle,
 * startAngle, arc and reversed into the arc's start and length. start and stop use running2 so
 * that a repeated call does nothing.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

class LoadingSpinnerDrawable extends ArcDrawableBase implements Animatable {

    private int trackColor;
    /**
     * Subtracted from angle in draw; it advances 60 degrees modulo 360, so 330 becomes 30.
     */
    private float startAngle;
    /**
     * Toggled on each sweep repeat; it chooses which of the two arc formulas draw uses.
     */
    private boolean reversed;
    private boolean running2;
    /**
     * Overall alpha from setAlpha, 0 to 255, multiplied into each color's own alpha in draw.
     */
    private int paintAlpha = 255;
    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private ObjectAnimator rotateAnimator;
    private ObjectAnimator sweepAnimator;



    public LoadingSpinnerDrawable(int color, int trackColor,float strokeWidth) {
        super(color,strokeWidth,0,0);
        this.color = color;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new Paint(1);

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        this.initAnimators();
    }


    final void advanceSweep() {
        // XOR with true flips the flag. startAngle moves only on flips to true, so every two
        // repeats advance it by 60 degrees.
        this.reversed = this.reversed ^ true;
        if (this.reversed) {
            this.startAngle = (this.startAngle + 60.0F) % 360.0F;
        }

    }

    private void initAnimators() {
        this.rotateAnimator = ObjectAnimator.ofFloat(this, this.angleProperty, new float[]{360.0F});
        this.rotateAnimator.setInterpolator(linearInterpolator);
        this.rotateAnimator.setDuration(2000L);
        // Repeat mode 1 is ValueAnimator.RESTART and count -1 is INFINITE, so both animators loop
        // until cancelled.
        this.rotateAnimator.setRepeatMode(1);
        this.rotateAnimator.setRepeatCount(-1);
        this.sweepAnimator = ObjectAnimator.ofFloat(this, this.arcProperty, new float[]{300.0F});
        this.sweepAnimator.setInterpolator(decelerateInterpolator);
        this.sweepAnimator.setDuration(600L);
        this.sweepAnimator.setRepeatMode(1);
        this.sweepAnimator.setRepeatCount(-1);
        this.sweepAnimator.addListener(new LoadingRepeatListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        this.paint.setColor(this.trackColor);
        // For example, a track alpha of 128 stays 128 with paintAlpha 255 and becomes 64 with
        // paintAlpha 128.
        this.paint.setAlpha(Color.alpha(this.trackColor) * this.paintAlpha / 255);
        canvas.drawArc(this.outerRect, -90.0F, 360.0F, false, this.paint);
        this.paint.setColor(this.color);
        this.paint.setAlpha(Color.alpha(this.color) * this.paintAlpha / 255);
        // With angle 100, startAngle 60 and arc 120, the normal branch starts at 160 and sweeps
        // 210, while the reversed branch starts at 40 and sweeps 150. For arc between 0 and 300,
        // both branches stay between 30 and 330 degrees.
        float start = this.angle - this.startAngle;
        float arcSize = this.arc;
        float sweep;
        if (!this.reversed) {
            start += arcSize;
            sweep = 360.0F - arcSize - 30.0F;
        } else {
            sweep = arcSize + 30.0F;
        }
        canvas.drawArc(this.outerRect, start, sweep, false, this.paint);
    }



    @Override
    public int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public boolean isRunning() {
        return this.running2;
    }

    @Override
    public void setAlpha(int alpha) {
        // paintAlpha is kept separately because draw overwrites the paint's alpha on every frame.
        this.paintAlpha = alpha;
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        if (!this.isRunning()) {
            this.running2 = true;
            this.rotateAnimator.start();
            this.sweepAnimator.start();
            this.invalidateSelf();
        }

    }

    @Override
    public void stop() {
        if (this.isRunning()) {
            this.running2 = false;
            // Cancelling the sweep animator also stops LoadingRepeatListener from flipping
            // reversed.
            this.rotateAnimator.cancel();
            this.sweepAnimator.cancel();
            this.invalidateSelf();
        }

    }
}
