/*
 * Maps a tap in the watcher list to the watcher at that position and opens that user's profile
 * through the fragment.
 */
package com.bralefen.sdk.liveinteract.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a watcher's avatar opens the watcher's profile card.
 */
class UserItemClickListener implements AdapterView.OnItemClickListener {
    final BaseInteractFragment fragment;

    UserItemClickListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the size of mUserList is ignored.
        if (position < fragment.mUserList.size()) {
            fragment.showUserProfile(fragment.mUserList.get(position).uid, null);
        }
    }
}
