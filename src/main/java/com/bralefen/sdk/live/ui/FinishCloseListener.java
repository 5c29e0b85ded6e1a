/*
 * Close button of the host's summary screen: a click finishes that activity.
 */
package com.bralefen.sdk.live.ui;

import android.view.View;

class FinishCloseListener implements View.OnClickListener {
    final LiveFinishAuchorActivity activity;

    FinishCloseListener(LiveFinishAuchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
