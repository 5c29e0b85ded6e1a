package com.bralefen.sdk.liveinteract.emojiedit;

import com.bralefen.sdk.imchat.face.faceview.FaceView;

/**
 * A face picked in the panel goes into the comment input at the cursor.
 */
class EmojiOnSendListener implements FaceView.OnEmojiSendListener {
    final EditFragment fragment;

    EmojiOnSendListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmojiSend(String face) {
        fragment.emojiEdit.getText().insert(Math.max(fragment.emojiEdit.getSelectionStart(), 0), face);
    }
}
