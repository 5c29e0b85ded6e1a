package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;

import com.bralefen.sdk.liveinteract.emoji.Emojicon;

/**
 * A tap on an emoticon of the page goes to the page's emoticon listener.
 */
class EmojiTapListener implements View.OnClickListener {
    final EmojiSubFragment fragment;
    final Emojicon emoji;

    EmojiTapListener(EmojiSubFragment fragment, Emojicon emoji) {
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
