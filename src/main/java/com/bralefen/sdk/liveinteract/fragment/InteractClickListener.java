package com.bralefen.sdk.liveinteract.fragment;

import android.view.View;

import com.bralefen.sdk.base.R;

/**
 * Clicks in the room: close closes it, the income opens the host's rank list, the rest go to the
 * fragment's onViewClick.
 */
class InteractClickListener implements View.OnClickListener {
    final BaseInteractFragment fragment;

    InteractClickListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_close) {
            fragment.notifyClose();
        } else if (v.getId() == R.id.layout_income) {
            fragment.openHostRankList();
        } else {
            fragment.onViewClick(v);
        }
    }
}
