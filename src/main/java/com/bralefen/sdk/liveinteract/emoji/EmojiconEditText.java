package com.bralefen.sdk.liveinteract.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The comment input; face codes in it are drawn at the emoticon size.
 */
public class EmojiconEditText extends EditText {
    private int emojiconSize;

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }
}
