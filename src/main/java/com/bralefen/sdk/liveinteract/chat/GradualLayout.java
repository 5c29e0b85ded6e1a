package com.bralefen.sdk.liveinteract.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The room's chat list; its upper lines fade out towards the top.
 */
public class GradualLayout extends ListView {
    public GradualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(40);
        setDivider(null);
        setStackFromBottom(true);
        setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0;
    }
}
