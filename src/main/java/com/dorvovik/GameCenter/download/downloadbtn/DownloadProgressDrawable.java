/*
 * Draws the progress ring: an outer circle, an inner arc of progressSweep degrees, and two
 * vertical bars centred inside. start2 first grows the outer arc to a full turn and then grows the
 * inner sweep to the progress; stop2 animates the stroke from the inner radius down to
 * innerStrokeWidth. draw chooses among the idle picture and two animated pictures using running,
 * which animator listeners set, and spinning, which start2 sets and stop2 clears.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DownloadProgressDrawable extends ArcDrawableBase {


	private boolean spinning;
	private ObjectAnimator sweepAnimator;
	private ObjectAnimator rotateAnimator;
	private AnimatorSet animatorSet;
	private ObjectAnimator strokeAnimator;

	public DownloadProgressDrawable(int color, float strokeWidth,
			float innerStrokeWidth, float progress) {
		super(color, strokeWidth, innerStrokeWidth, progress);

	}

	@Override
	public void start2() {
		spinning = true;

		// With a single target value, the animator starts from the property's current value, which
		// is 0 on a fresh drawable.
		rotateAnimator = ObjectAnimator.ofFloat(this, arcProperty, 360);
		sweepAnimator = ObjectAnimator.ofFloat(this, sweepProperty,
				progressSweep);

		animatorSet = new AnimatorSet();
		// The two animators run in sequence, and setDuration gives each 500 ms, so the whole set
		// takes 1000 ms.
		animatorSet.play(sweepAnimator).after(rotateAnimator);
		animatorSet.setDuration(500);
		animatorSet.setInterpolator(accelerator);
		animatorSet.addListener(new PauseAnimationListener(this));
		animatorSet.start();
		invalidateSelf();
	}

	@Override
	public void stop2() {
		spinning = false;

		// Half the inner rect's width, so at the outset the white wedge is inset to nothing.
		float start = (innerRect.right - innerRect.left) / 2f;

		strokeAnimator = ObjectAnimator.ofFloat(this, strokeProperty, start,
				innerStrokeWidth);

		strokeAnimator.setDuration(800);
		strokeAnimator.setInterpolator(accelerator);
		strokeAnimator.addListener(new PauseAnimatorListener(this));
		strokeAnimator.start();
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		// While an animation runs, spinning chooses between start2's growing arcs and stop2's
		// filling wedge.
		if (running) {

			if (spinning) {

				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(strokeWidth);
				canvas.drawArc(outerRect, -90, arc, false, paint);

				paint.setStrokeWidth(innerStrokeWidth);
				canvas.drawArc(innerRect, -90, sweep, false, paint);
			} else {

				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(strokeWidth);
				paint.setColor(color);
				canvas.drawArc(outerRect, -90, 360, false, paint);

				paint.setStyle(Paint.Style.FILL);
				// A red wedge of the progress angle is filled, then a white wedge inset by stroke
				// on each side, leaving a red band of width stroke.
				canvas.drawArc(outerRect, -90, progressSweep, true, paint);

				paint.setColor(Color.WHITE);
				paint.setStrokeWidth(stroke);

				fillRect.left = innerRect.left + stroke;
				fillRect.top = innerRect.top + stroke;
				fillRect.bottom = innerRect.bottom - stroke;
				fillRect.right = innerRect.right - stroke;

				canvas.drawArc(fillRect, -90, progressSweep, true, paint);
				// The bars appear only once stroke has fallen below tickOffset as stop2 runs.
				if (stroke < tickOffset) {
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(color);
					// Each bar is a third of diameter wide and diameter tall, and the second sits
					// two thirds of diameter further right. With diameter 30 and centerX 30, the
					// bars are 10 wide at x 35 and 55.
					float strokeWidth = diameter / 3f;
					paint.setStrokeWidth(strokeWidth);
					float first = centerX + strokeWidth / 2f;
					canvas.drawLine(first, centerY, first, centerY + diameter,
							paint);

					float second = centerX + strokeWidth / 2f + diameter * 2f
							/ 3f;
					canvas.drawLine(second, centerY, second, centerY + diameter,
							paint);

				}
			}
		} else {
			// Idle picture: a full outer circle, the progress arc on the inner ring, and the two
			// bars.
			paint.setColor(color);
			paint.setStrokeWidth(strokeWidth);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawArc(outerRect, -90, 360, false, paint);

			paint.setStrokeWidth(innerStrokeWidth);
			canvas.drawArc(innerRect, -90, progressSweep, false, paint);
			paint.setStyle(Paint.Style.FILL);

			float strokeWidth = diameter / 3f;
			paint.setStrokeWidth(strokeWidth);
			float first = centerX + strokeWidth / 2f;
			canvas.drawLine(first, centerY, first, centerY + diameter, paint);

			float second = centerX + strokeWidth / 2f + diameter * 2f / 3f;
			canvas.drawLine(second, centerY, second, centerY + diameter, paint);
		}

	}
}
