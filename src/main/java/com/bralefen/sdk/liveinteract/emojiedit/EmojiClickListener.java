/*
 * Forwards a tap on one emoji image to the listener of the grid that owns it, passing the tapped
 * view and the emoji for that cell.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;

class EmojiClickListener implements View.OnClickListener {

    final WordEmojiSubFragment fragment;
    final EmojiItem emoji;

    EmojiClickListener(WordEmojiSubFragment fragment, EmojiItem emoji) {
        this.fragment = fragment;
        this.emoji = emoji;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener != null) {
            fragment.listener.onEmojiClick(v, emoji);
        }
    }
}
