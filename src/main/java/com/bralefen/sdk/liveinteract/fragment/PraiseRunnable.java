package com.bralefen.sdk.liveinteract.fragment;

/**
 * Sends the praises tapped in the last two seconds at once.
 */
class PraiseRunnable implements Runnable {
    final BaseInteractFragment fragment;

    PraiseRunnable(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.praiseDelayScheduled = false;
        int count = fragment.praiseCount;
        fragment.praiseCount = 0;
        fragment.sendPraise(count);
    }
}
