/*
 * Retries the main list from the loading view. It reuses the current requestParams unchanged and
 * replaces the list on success.
 */
package com.dorvovik.GameCenter.fragment;

import com.dorvovik.GameCenter.view.ActionListener;

class RefreshListener implements ActionListener {
    final GameTabFragment owner;

    RefreshListener(GameTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        this.owner.loadGameIndexNew(this.owner.requestParams, true);
    }
}
