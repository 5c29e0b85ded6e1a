/*
 * Notice view that slides in from its left edge, shows one chat message's text for SHOW_TIME, then
 * hides. It runs the caller's onEnd task after hiding. The field showing marks it busy and
 * supplies the sender passed to the click listener. clear cancels a pending end without running
 * onEnd.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.gift.callback.OnAnimItemClickListener;

/**
 * A small gift, follow or red-packet notice sliding in at the left for a few seconds. A tap on
 * it goes to the click listener with the sender.
 */
public class LeftGiftAnimView extends RelativeLayout implements View.OnClickListener {
    /**
     * Milliseconds from show until the notice hides.
     */
    static final long SHOW_TIME = 3000;
    private final TextView textView;
    private OnAnimItemClickListener clickListener;
    ChatBean showing;
    Runnable endTask;

    public LeftGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0x99000000);
        addView(textView);
        setOnClickListener(this);
        setVisibility(View.INVISIBLE);
    }

    public void setOnAnimItemClickListener(OnAnimItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Busy from show until the end task runs or clear is called.
     */
    public boolean isIdle() {
        return showing == null;
    }

    /**
     * Shows the notice, then calls onEnd once it has gone.
     */
    public void show(ChatBean bean, String text, final Runnable onEnd) {
        showing = bean;
        textView.setText(text);
        setVisibility(View.VISIBLE);
        // Starts one own-width to the left; before layout the width is 0, so it appears in place
        // with no slide.
        setTranslationX(-getWidth());
        animate().translationX(0).setDuration(300).start();
        // Kept in a field so clear can remove exactly this pending task.
        endTask = new Runnable() {
            @Override
            public void run() {
                showing = null;
                setVisibility(View.INVISIBLE);
                onEnd.run();
            }
        };
        postDelayed(endTask, SHOW_TIME);
    }

    public void clear() {
        // Removing the task means onEnd of the cleared notice is never called.
        if (endTask != null) {
            removeCallbacks(endTask);
        }
        showing = null;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Taps while idle are ignored, since showing is null then.
        if (clickListener != null && showing != null) {
            clickListener.onAvatarViewClick(this, showing.sender);
        }
    }
}
