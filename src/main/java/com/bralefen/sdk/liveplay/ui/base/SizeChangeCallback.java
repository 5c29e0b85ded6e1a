package com.bralefen.sdk.liveplay.ui.base;

import com.bralefen.sdk.liveinteract.ui.SizeChangeHelper;

/**
 * Redraws the video once its view has the new size.
 */
class SizeChangeCallback implements SizeChangeHelper.OnSizeChangedListener {
    final LivePlayFragment fragment;

    SizeChangeCallback(LivePlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (fragment.playView != null) {
            fragment.playView.requestLayout();
        }
    }
}
