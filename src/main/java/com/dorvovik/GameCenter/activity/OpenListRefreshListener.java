/*
 * Action listener that passes each action to the open-list screen's onRefresh.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.ActionListener;

class OpenListRefreshListener implements ActionListener {
    final OpenListActivity activity;

    OpenListRefreshListener(OpenListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onRefresh();
    }
}
