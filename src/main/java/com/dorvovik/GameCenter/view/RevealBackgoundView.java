/*
 * White reveal shape: draws a filled white circle whose radius is set from outside, or fills the
 * whole view when state is 2.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class RevealBackgoundView extends View {

    private Paint paint;
    private int state = 0;
    private int radius;
    private int centerX;
    private int centerY;
    private PublicMarker stateListener;
    private static final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public RevealBackgoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // State 2 fills the full rectangle; any other value draws the circle centered at centerX,
        // centerY.
        if (state == 2) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    /**
     * 当前的展开半径
     */
    public void setCurrentRadius(int radius) {
        // Each call repaints, so calling it with growing values animates the circle outward.
        this.radius = radius;
        invalidate();
    }

    public void setOnStateChangeListener(PublicMarker listener) {
        stateListener = listener;
    }
}
