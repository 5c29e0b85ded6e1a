/*
 * Builds a horizontal row in code: a name, a time text and a follow button. setData stores the
 * author the button refers to. A tap on the button passes that author to the registered listener.
 * showFocusTip only switches the button's label.
 */
package com.bralefen.sdk.liveinteract.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.hjdata.bean.FocusInfo;

/**
 * The host's card at the top of the room: name, watcher count and a follow button.
 */
public class HostFocusView extends LinearLayout implements View.OnClickListener {
    private final TextView nameView;
    private final TextView timeView;
    private final Button focusButton;
    private AuthorBean author;
    private OnHostFocusClickListener focusClickListener;

    public HostFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nameView = new TextView(context);
        timeView = new TextView(context);
        focusButton = new Button(context);
        focusButton.setText("关注");
        focusButton.setOnClickListener(this);
        addView(nameView);
        addView(timeView);
        addView(focusButton);
    }

    /**
     * info must not be null. A null author shows an empty name, and later taps are then ignored.
     */
    public void setData(FocusInfo info) {
        author = info.author;
        nameView.setText(author != null ? author.getVerifiedName() : "");
    }

    /** The button stays: a tap on 已关注 asks to unfollow. */
    public void showFocusTip(boolean followed) {
        focusButton.setText(followed ? "已关注" : "关注");
    }

    /**
     * Shows the given text as is; this view does no formatting.
     */
    public void setTime(String text) {
        timeView.setText(text);
    }

    public void setOnHostFocusClickListener(OnHostFocusClickListener listener) {
        focusClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps before setData, or with no listener set, do nothing.
        if (focusClickListener != null && author != null) {
            focusClickListener.onHostFocusClick(author);
        }
    }
}
