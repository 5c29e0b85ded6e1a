/*
 * Retries the gift request when the loading view is tapped. The package params are rebuilt first,
 * so the request carries the current package string.
 */
package com.dorvovik.GameCenter.fragment;

import com.dorvovik.GameCenter.view.ActionListener;

class GiftLoadMoreListener implements ActionListener {
    final GiftListFragment owner;

    GiftLoadMoreListener(GiftListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        this.owner.buildPackageParams();
        this.owner.requestGiftList(this.owner.params);
    }
}
