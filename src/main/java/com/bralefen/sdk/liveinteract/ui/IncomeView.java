/*
 * Text view that shows an income number followed by a fixed unit text.
 */
package com.bralefen.sdk.liveinteract.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The host's income in the room.
 */
public class IncomeView extends TextView {
    public IncomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * E.g. 1200 shows "1200" and then the unit.
     */
    public void setIncome(long income) {
        setText(income + " 花椒豆");
    }
}
