package com.bralefen.sdk.liveinteract.fragment;

import java.util.TimerTask;

/**
 * Each tick lets the fragment draw one queued heart.
 */
class PraiseTimerTask extends TimerTask {
    final BaseInteractFragment fragment;

    PraiseTimerTask(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mMainHandler.sendEmptyMessage(fragment.MSG_PRAISE_TICK);
    }
}
