/*
 * Resizes a given view to the screen's full width. Its height keeps the video's aspect ratio, and
 * the new size goes to a listener.
 */
package com.bralefen.sdk.liveinteract.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fits the video view to the screen keeping the video's aspect, and tells the callback the size
 * it got.
 */
public class SizeChangeHelper {
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    private final View view;
    private final Activity activity;
    private final OnSizeChangedListener listener;

    public SizeChangeHelper(View view, Activity activity, OnSizeChangedListener listener) {
        this.view = view;
        this.activity = activity;
        this.listener = listener;
    }

    public void changeSize(int videoWidth, int videoHeight) {
        // Zero or negative video sizes would divide by zero or give a negative height, so they do
        // nothing.
        if (videoWidth <= 0 || videoHeight <= 0 || view == null || activity == null) {
            return;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // Integer math: a screen 1080 wide and a 640x360 video give 1080*360/640 = 607 (607.5
        // truncated).
        int height = width * videoHeight / videoWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params the view is left as is, but the listener still gets the computed
        // size.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
    }
}
