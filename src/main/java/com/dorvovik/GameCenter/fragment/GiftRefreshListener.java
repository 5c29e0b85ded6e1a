/*
 * On a pull-down of the gift grid, rebuilds the package params and requests the whole gift list
 * again. GiftListCallback then clears the old groups and ends the indicator.
 */
package com.dorvovik.GameCenter.fragment;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.dorvovik.GameCenter.view.pulltorefresh.OnRefreshListener;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase;

class GiftRefreshListener implements OnRefreshListener<StickyGridHeadersGridView> {
    final GiftListFragment owner;

    GiftRefreshListener(GiftListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshBase<StickyGridHeadersGridView> refreshView) {
        owner.buildPackageParams();
        owner.requestGiftList(this.owner.params);
    }
}
