/*
 * Request listener for a wallet reply after a grab. It stores the new balance for the current
 * user, then passes the income to the manager's packet listener.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjpay.wallet.WalletBean;
import com.bralefen.sdk.hjpay.wallet.WalletUtils;

/**
 * After a grab: keeps the user's new balance and tells the packet listener the income.
 */
class WalletListener implements ModelRequestListener<WalletBean> {
    /**
     * The packet listener is read from here at response time, not when this object is built.
     */
    final GrabPackageManager manager;

    WalletListener(GrabPackageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(WalletBean response) {
        // A reply without an account changes no balance and sends no callback.
        if (response == null || response.account == null) {
            return;
        }
        WalletUtils.updateWallet(UserUtils.getUserId(), response.account.balance);
        if (manager.packageListener != null) {
            // packId is always passed as 0 here.
            manager.packageListener.onOpenRedPackage(response.account.getIncome(), 0);
        }
    }

    /**
     * A failed request changes nothing and calls no listener.
     */
    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
    }
}
