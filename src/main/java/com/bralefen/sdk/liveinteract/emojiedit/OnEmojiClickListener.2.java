package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;

/**
 * Receives the tapped image view and the emoji it shows.
 */
public interface OnEmojiClickListener {
    void onEmojiClick(View view, EmojiItem emoji);
}
