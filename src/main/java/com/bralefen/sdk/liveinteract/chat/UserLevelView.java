/*
 * Shows a level as "Lv" followed by the number, so a level of 5 displays "Lv5".
 */
package com.bralefen.sdk.liveinteract.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A user's level badge.
 */
public class UserLevelView extends TextView {
    public UserLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level) {
        setText("Lv" + level);
    }
}
