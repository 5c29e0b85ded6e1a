package com.bralefen.sdk.liveinteract.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * The heart of a praise, coloured by its type (each user and live has its own).
 */
public class HeartFactory {
    static final int[] COLORS = {0xffff4081, 0xffff9800, 0xff8bc34a, 0xff03a9f4, 0xff9c27b0, 0xffffeb3b};

    public static Drawable create(int type) {
        ShapeDrawable heart = new ShapeDrawable(new OvalShape());
        heart.getPaint().setColor(COLORS[Math.abs(type) % COLORS.length]);
        heart.setIntrinsicWidth(48);
        heart.setIntrinsicHeight(48);
        return heart;
    }
}
