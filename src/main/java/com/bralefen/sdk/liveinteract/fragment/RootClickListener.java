package com.bralefen.sdk.liveinteract.fragment;

import android.view.View;

/**
 * A tap on the room: closes the comment editor when it is open, else (watching) praises.
 */
class RootClickListener implements View.OnClickListener {
    final BaseInteractFragment fragment;

    RootClickListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mEmojiedit != null && fragment.mEmojiedit.isShowing()) {
            fragment.mEmojiedit.dismissBlank();
        } else if (fragment.fragmentType != BaseInteractFragment.TYPE_LIVE) {
            fragment.onClickPraise();
        }
    }
}
