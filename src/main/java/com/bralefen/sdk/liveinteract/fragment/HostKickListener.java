package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.liveinteract.user.DialogUserProfileManager;

/**
 * A watcher the host kicked leaves the room's watcher list.
 */
class HostKickListener implements DialogUserProfileManager.KickUserListener {
    final BaseInteractFragment fragment;

    HostKickListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKickUser(String uid) {
        fragment.removeUser(uid);
    }
}
