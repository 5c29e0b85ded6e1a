/*
 * Spinner that draws two round-capped arcs 180 degrees apart, each over a translucent dark copy
 * shifted by strokeOffset, rotating and growing and shrinking while loading is true. Each onDraw
 * advances the arc positions and sweep and calls invalidate to request the next frame, so once
 * startLoading triggers the first draw the animation keeps itself going. The arc bounds come from
 * onSizeChanged; color, stroke width, offset and speed come from XML attributes or defaults.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dorvovik.GameCenter.AttrStyleable;

public class RotateLoading extends View {
    private Paint paint;

    private RectF outerBounds;

    private RectF innerBounds;

    private int strokeWidth;
    private int strokeOffset;
    private int speed;
    private int loadingColor;

    private float sweepAngle;
    private boolean growing = true;
    private int firstArcStart = 10;
    private int secondArcStart = 190;

    // state
    private boolean loading = false;

    private float step;

    public RotateLoading(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // set defaults
        loadingColor = Color.RED;
        strokeWidth = dpToPx(context, 6);
        strokeOffset = dpToPx(getContext(), 2);
        speed = 10;

        if (attrs != null) {
            // overwrite with attributes if available
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrStyleable.RotateLoading);
            // Indices into AttrStyleable.RotateLoading: 0 stroke width, 1 color, 2 offset, 3
            // speed; the offset is read as a plain integer and used as pixels.
            loadingColor = ta.getColor(1, Color.RED);
            strokeWidth = ta.getDimensionPixelSize(0, dpToPx(context, 6));
            strokeOffset = ta.getInt(2, 2);
            speed = ta.getInt(3, 10);
            // Recycling returns the TypedArray to the framework once its values are read.
            ta.recycle();
        }
        // Integer division: speed 10 gives step 2, and any speed below 4 gives 0.
        step = speed / 4;

        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        // The pixel value is truncated toward zero.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, r.getDisplayMetrics());
        return px;
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    /**
     * Only schedules another draw; the loading flag is left unchanged.
     */
    public void redraw() {
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    public int getLoadingColor() {
        return loadingColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            // Shadow arcs are drawn first in translucent black so the colored arcs cover them; the
            // paint color is set again each frame, so setLoadingColor takes effect on the next
            // draw.
            paint.setColor(Color.parseColor("#3a000000"));
            canvas.drawArc(innerBounds, firstArcStart, sweepAngle, false, paint);
            canvas.drawArc(innerBounds, secondArcStart, sweepAngle, false, paint);
            paint.setColor(loadingColor);
            canvas.drawArc(outerBounds, firstArcStart, sweepAngle, false, paint);
            canvas.drawArc(outerBounds, secondArcStart, sweepAngle, false, paint);

            firstArcStart += speed;
            secondArcStart += speed;
            // One subtraction keeps the start angle at or below 360 as long as speed is at most
            // 360.
            if (firstArcStart > 360) {
                firstArcStart -= 360;
            }
            if (secondArcStart > 360) {
                secondArcStart -= 360;
            }
            // With the default step 2 the sweep grows from 10 to 160 in 75 frames, then shrinks 4
            // per frame (160, 156, ..., 12, 8) until 8 is at most 10 and growth resumes.
            if (growing) {
                if (sweepAngle < 160) {
                    sweepAngle += step;
                    // These invalidate calls request the next frame and keep the spinner moving.
                    invalidate();
                }
            } else {
                if (sweepAngle > speed) {
                    sweepAngle -= step * 2;
                    invalidate();
                }
            }
            // Reversing at either limit also requests a frame, so the animation continues on the
            // turning frame.
            if (sweepAngle >= 160 || sweepAngle <= 10) {
                growing = !growing;
                invalidate();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The sweep restarts at 10; the outer bounds are inset by two stroke widths so the round
        // caps stay inside the view.
        sweepAngle = 10;
        outerBounds = new RectF(strokeWidth * 2, strokeWidth * 2,
                w - strokeWidth * 2, h - strokeWidth * 2);
        // The inner bounds keep the same size but shift right and down by strokeOffset, so the
        // shadow shows diagonally offset.
        innerBounds = new RectF(strokeWidth * 2 + strokeOffset, strokeWidth * 2 + strokeOffset,
                w - strokeWidth * 2 + strokeOffset, h - strokeWidth * 2 + strokeOffset);

    }

    public void setLoadingColor(int color) {
        // Only stored; onDraw applies it to the paint on each frame.
        this.loadingColor = color;
    }

}
