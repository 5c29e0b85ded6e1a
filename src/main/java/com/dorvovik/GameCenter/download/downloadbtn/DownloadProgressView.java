/*
 * Drawable for a download progress ring with two animated phases. start2 runs a rotate-then-sweep
 * set, and stop2 animates strokeProperty from innerStrokeWidth up to half the inner rectangle's
 * width. Their listeners keep running true while an animation is active. draw chooses its picture
 * from running and expanded: the animated ring using arc and sweep, the collapsing ring with a
 * white core and two vertical bars, or the still ring filled to progressSweep.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DownloadProgressView extends ArcDrawableBase{

    /**
     * True after start2 and false after stop2; draw reads it only while running.
     */
    private boolean expanded = true;
    /**
     * End value of the collapse: for example, an inner rectangle 100 wide gives 50.
     */
    private float targetRadius;
    private ObjectAnimator rotateAnimator;
    private ObjectAnimator sweepAnimator;
    private ObjectAnimator collapseAnimator;
    private AnimatorSet expandAnimatorSet;


    public DownloadProgressView(int color, float strokeWidth, float innerStrokeWidth, float progressSweep) {
        super(color, strokeWidth, innerStrokeWidth,progressSweep);

    }


    @Override
    public void start2() {
        this.expanded = true;
        // Each call builds fresh animators and a fresh set; an earlier set is not cancelled here.
        sweepAnimator = ObjectAnimator.ofFloat(this, this.sweepProperty, progressSweep);

        rotateAnimator = ObjectAnimator.ofFloat(this, this.arcProperty, 360f);


        this.expandAnimatorSet = new AnimatorSet();
        // The rotation finishes before the sweep starts. setDuration on the set gives each child
        // 800 ms, so the whole phase takes about 1.6 s.
        this.expandAnimatorSet.play(rotateAnimator).before(sweepAnimator);
        this.expandAnimatorSet.setDuration(800L);
        this.expandAnimatorSet.setInterpolator(accelerator);
        this.expandAnimatorSet.addListener(new ExpandAnimatorListener(this));
        this.expandAnimatorSet.start();
        this.invalidateSelf();
    }




    @Override
    public void stop2() {
        expanded = false;
        targetRadius = (innerRect.right - innerRect.left) / 2;
        // With two values given, the animation always starts from innerStrokeWidth rather than
        // from the property's current value.
        collapseAnimator = ObjectAnimator.ofFloat(this, this.strokeProperty, innerStrokeWidth, targetRadius);
        collapseAnimator.setInterpolator(accelerator);
        collapseAnimator.setDuration(800l);

        collapseAnimator.addListener(new CollapseAnimatorListener(this));
        collapseAnimator.start();

        this.invalidateSelf();

    }


    @Override
    public void draw(Canvas canvas) {

        if (running) {
            if (expanded) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                // At -90 degrees the arcs start at 12 o'clock and run clockwise: an outline of
                // length arc, then a filled wedge of length sweep.
                canvas.drawArc(this.outerRect, -90, arc,false, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(innerStrokeWidth);
                canvas.drawArc(this.outerRect, -90, sweep,true, paint);

            } else {


                // The color is set here because the core below switches the paint to white.
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawArc(this.outerRect, -90, 360,false, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(innerStrokeWidth);
                canvas.drawArc(this.outerRect, -90, progressSweep,true, paint);

                //内核
                paint.setColor(Color.WHITE);
                // The core is innerRect inset by stroke on every side: innerRect 0..100 with
                // stroke 10 gives 10..90, so a larger stroke leaves a smaller core.
                fillRect.left = innerRect.left + stroke;
                fillRect.top = innerRect.top + stroke;
                fillRect.right = innerRect.right - stroke;
                fillRect.bottom = innerRect.bottom - stroke;
                canvas.drawArc(fillRect, -90,progressSweep,true,paint);

                //画线
                if(stroke<tickOffset) {
                    paint.setColor(color);
                    // The bars are diameter/3 wide. For diameter 30 they have width 10, centres at
                    // centerX+5 and centerX+25, and run from centerY to centerY+30.
                    float tickStroke = diameter/3;
                    paint.setStrokeWidth(diameter/3);


                    canvas.drawLine(centerX+tickStroke/2,centerY,centerX+tickStroke/2,centerY+diameter,paint);



                    canvas.drawLine(centerX+ diameter*2/3+tickStroke/2,centerY,centerX+diameter*2/3+tickStroke/2,centerY+diameter,paint);


                }

            }
        } else {

            // When no animation is running, only the full ring and the progressSweep wedge are
            // drawn, whatever expanded is.
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawArc(this.outerRect, -90, 360,false, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(innerStrokeWidth);
            canvas.drawArc(this.outerRect, -90, progressSweep,true, paint);
        }
    }
}
