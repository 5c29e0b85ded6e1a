package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;

/**
 * When the comment input gets the focus, the room is told that the editor shows
 * (MSG_MOVE_LIST_DOWN, as when the keyboard opens).
 */
class FocusChangeListener implements View.OnFocusChangeListener {
    final EditFragment fragment;

    FocusChangeListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && fragment.handler != null) {
            fragment.handler.sendEmptyMessage(EditFragment.MSG_MOVE_LIST_DOWN);
        }
    }
}
