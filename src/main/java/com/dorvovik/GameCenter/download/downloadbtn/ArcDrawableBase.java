/*
 * Holds the shared state and geometry of the button's ring drawables: colour, stroke widths, the
 * animatable arc, sweep, stroke and angle values, and the rectangles and tick-mark positions
 * derived from the bounds. Each animatable value has a setter that calls invalidateSelf, so an
 * ObjectAnimator driving one of the Property objects causes a redraw on each frame. start2, stop2
 * and draw do nothing here; subclasses supply them and read the fields computed in onBoundsChange,
 * so setBounds must be called before the first draw.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class ArcDrawableBase extends Drawable {

	protected static final Interpolator accelerator = new AccelerateInterpolator();
	protected int color;
	protected float strokeWidth;
	protected float angle;
	protected float arc;
	protected float stroke;
	protected float centerX;
	protected float centerY;
	protected float diameter;
	protected float innerStrokeWidth;
	protected float tickOffset;

	/**
	 * Progress in degrees, from 0 to 360 for a fraction from 0 to 1. For example, a progress of
	 * 0.25 gives 90.
	 */
	protected float progressSweep;

	protected Property<ArcDrawableBase, Float> arcProperty = new ArcProperty(
			this, Float.class, "arc");
	protected Property<ArcDrawableBase, Float> sweepProperty = new SweepProperty(
			this, Float.class, "arc");
	protected Property<ArcDrawableBase, Float> strokeProperty = new StrokeProperty(
			this, Float.class, "stroke");
	protected Property<ArcDrawableBase, Float> angleProperty = new AngleProperty(
			this, Float.class, "angle");

	protected float sweep;

	protected RectF outerRect;
	protected RectF innerRect;
	protected RectF fillRect;
	/**
	 * Animator listeners set and clear this flag; subclasses paint a different picture while it is
	 * true.
	 */
	protected volatile boolean running;
	protected Paint paint;
	public AnimationCallback listener;

	public ArcDrawableBase(int color, float strokeWidth,
			float innerStrokeWidth, float progress) {
		this.color = color;
		this.strokeWidth = strokeWidth;
		this.innerStrokeWidth = innerStrokeWidth;
		this.progressSweep = 360f * progress;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(this.color);
		paint.setStyle(Paint.Style.STROKE);

	}

	public void start2() {
	}

	public void setArc(float arc) {
		this.arc = arc;
		invalidateSelf();
	}

	public void setListener(AnimationCallback listener) {
		this.listener = listener;
	}

	public void stop2() {

	}

	public void setStroke(float stroke) {
		this.stroke = stroke;
		invalidateSelf();
	}

	public float getArc() {
		return arc;
	}

	public void setAngle(float angle) {
		this.angle = angle;
		invalidateSelf();
	}

	public float getStroke() {
		return stroke;
	}

	public void setSweep(float sweep) {
		this.sweep = sweep;
		invalidateSelf();
	}

	public float getAngle() {
		return angle;
	}

	/**
	 * Takes a fraction despite the parameter name and converts it to degrees. It does not
	 * invalidate, so the new value shows on the next draw.
	 */
	public void setProgress(float angle) {
		this.progressSweep = angle * 360;
	}

	@Override
	public void draw(Canvas canvas) {

	}

	public float getSweep() {
		return sweep;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSPARENT;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {

		super.onBoundsChange(bounds);

		// Paint centres a stroke on its path, so insetting by half the stroke width keeps the
		// outer ring inside the bounds.
		outerRect = new RectF();
		outerRect.left = bounds.left + strokeWidth / 2f;
		outerRect.top = bounds.top + strokeWidth / 2f;
		outerRect.bottom = bounds.bottom - strokeWidth / 2f;
		outerRect.right = bounds.right - strokeWidth / 2f;

		innerRect = new RectF();

		// The inner ring sits inside the outer stroke, inset by half its own width plus a further
		// half-pixel gap.
		innerRect.left = bounds.left + strokeWidth / 2f + innerStrokeWidth / 2f
				+ 0.5f;
		innerRect.top = bounds.top + strokeWidth / 2f + innerStrokeWidth / 2f
				+ 0.5f;
		innerRect.bottom = bounds.bottom - strokeWidth / 2f - innerStrokeWidth
				/ 2f - 0.5f;
		innerRect.right = bounds.right - strokeWidth / 2f - innerStrokeWidth
				/ 2f - 0.5f;

		fillRect = new RectF();
		fillRect.left = innerRect.left;
		fillRect.top = innerRect.top;
		fillRect.right = innerRect.right;
		fillRect.bottom = innerRect.bottom;

		// The tick square is a third of the width. For bounds 90 wide and 90 high starting at 0,
		// diameter is 30 and centerX and centerY are both 30.
		diameter = ((bounds.right - bounds.left) / 3f);
		centerX = (bounds.right - bounds.left - diameter) / 2f + bounds.left;
		centerY = (bounds.bottom - bounds.top - diameter) / 2f;

		// Half of what remains of the width after both strokes and the tick square's diagonal.
		// With width 90, strokes 2 and 6 and diameter 30: (90-2-6-42.43)/2 ≈ 19.8.
		tickOffset = (float) ((bounds.right - bounds.left - strokeWidth
				- innerStrokeWidth - diameter * (Math.sqrt(2))) / 2f);

	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}
}
