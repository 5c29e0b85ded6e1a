package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.liveinteract.gift.view.GiftView;

/**
 * The gift panel covers the bottom bar while it is open.
 */
class GiftViewCallback implements GiftView.OnGiftCallBack {
    final BaseInteractFragment fragment;

    GiftViewCallback(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGiftViewShown(boolean shown) {
        fragment.showBottomBar(!shown);
    }
}
