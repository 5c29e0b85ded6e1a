/*
 * Lays out one tappable text item for each face code in FACES and tags each item with its code. A
 * click passes that tag to the send listener, if one is set. The scroll controller is only stored.
 */
package com.bralefen.sdk.imchat.face.faceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.widget.scroll.ScrollController;

/**
 * The face panel under the comment input: a tap on a face hands its code to the send listener.
 */
public class FaceView extends LinearLayout implements View.OnClickListener {
    public interface OnEmojiSendListener {
        void onEmojiSend(String face);
    }

    /**
     * Each code is both shown and sent exactly as written here; adding an entry adds an item to
     * the panel.
     */
    static final String[] FACES = {"[微笑]", "[大笑]", "[闭嘴]", "[鼓掌]", "[爱心]"};
    private OnEmojiSendListener sendListener;
    private ScrollController scrollController;

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String face : FACES) {
            TextView item = new TextView(context);
            item.setText(face);
            // The tag carries the code to onClick, which reads it back as a String.
            item.setTag(face);
            item.setPadding(12, 12, 12, 12);
            item.setOnClickListener(this);
            addView(item);
        }
    }

    /**
     * Replaces any earlier listener; null stops taps from sending.
     */
    public void setEmojiOnSendListener(OnEmojiSendListener listener) {
        sendListener = listener;
    }

    public void setScrollController(ScrollController controller) {
        scrollController = controller;
    }

    @Override
    public void onClick(View v) {
        if (sendListener != null) {
            sendListener.onEmojiSend((String) v.getTag());
        }
    }
}
