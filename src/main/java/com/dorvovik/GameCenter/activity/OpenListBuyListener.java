/*
 * Click handler that finishes the open-list screen with no animation and then shows its loading
 * view.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class OpenListBuyListener implements View.OnClickListener {
    final OpenListActivity activity;

    OpenListBuyListener(OpenListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(0, 0);
        activity.loadingView.showLoading();
    }
}
