/*
 * Wraps a GradientDrawable and keeps its stroke width and color, reapplying both to the drawable's
 * stroke whenever either one changes.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.graphics.drawable.GradientDrawable;

public class StrokeHolder {

    /**
     * Width and color both start at 0, so setting only the width draws a stroke in color 0, which
     * is fully transparent.
     */
    private int strokeWidth;
    private int color;
    private GradientDrawable drawable;



    public StrokeHolder(GradientDrawable drawable) {
       this.drawable = drawable;
    }


    public int getColor() {
        return color;
    }



    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        drawable.setStroke(strokeWidth,getColor());
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    public void setColor(int color) {
        this.color = color;
        drawable.setStroke(strokeWidth,color);
    }
}
