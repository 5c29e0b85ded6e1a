package com.bralefen.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

/**
 * The title bar of the SDK's screens: a back button (its click calls the screen's
 * onClickTopLeftListener unless the screen sets its own), a title and an optional right text.
 */
public class TopBarView extends RelativeLayout {

    public View backButton;
    public TextView titleView;
    public TextView rightView;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.hj_ui_topbar_view, this);
        setBackgroundColor(Color.parseColor("#212121"));
        backButton = findViewById(R.id.topbar_back);
        titleView = (TextView) findViewById(R.id.topbar_title);
        rightView = (TextView) findViewById(R.id.topbar_right);
    }
}
