/*
 * Updates the game tab's download badge whenever this receiver gets a broadcast, without reading
 * the intent.
 */
package com.dorvovik.GameCenter.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpdateReceiver extends BroadcastReceiver {
    final GameTabFragment owner;

    UpdateReceiver(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.updateDownloadBadge();
    }
}
