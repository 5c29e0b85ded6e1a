package com.bralefen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView of the SDK's dialogs; the SDK ships no font of its own, so it draws in the default one.
 */
public class TextViewWithFont extends TextView {

    public TextViewWithFont(Context context) {
        super(context);
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
