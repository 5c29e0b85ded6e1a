package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjpay.wallet.WalletUtils;

import org.json.JSONObject;

/**
 * After a grab: keeps the user's new balance and tells the packet listener the income.
 */
class WalletListener implements ModelRequestListener<BaseBean> {
    final GrabPackageManager manager;

    WalletListener(GrabPackageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(BaseBean response) {
        try {
            JSONObject data = new JSONObject(response.data);
            JSONObject account = data.optJSONObject("account");
            if (account == null) {
                return;
            }
            WalletUtils.updateWallet(UserUtils.getUserId(), account.optLong("balance"));
            if (manager.packageListener != null) {
                manager.packageListener.onOpenRedPackage(account.optLong("income_p"), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
    }
}
