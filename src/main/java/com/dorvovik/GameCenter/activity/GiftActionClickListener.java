/*
 * Decides what the gift page's action button does from its current label. The get label leads to
 * login or the claim check; the got label and the pause label only show a toast.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.LoginManager;

class GiftActionClickListener implements View.OnClickListener {
    final GiftDetailActivity parent;

    GiftActionClickListener(GiftDetailActivity parent){
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {
        // Behaviour depends on the displayed text, so the button label must come from exactly
        // these string resources.
        if (parent.getButton.getText().equals(parent.getString(R.string.game_gift_btn_get))){
            if (parent.userManager == null) {
                // userManager is fetched lazily on the first click if the activity has not set it.
                parent.userManager = LoginManager.getInstance();
            }
            if (!parent.userManager.isLoggedIn()) {
                parent.userManager.login(parent.activity, null, new GiftLoginCallback(this));
            } else {
                // Only status "0" acts. An installed package then triggers onRefresh, and a
                // missing one shows the download tip; other statuses do nothing.
                if (parent.giftInfo.status.equals("0")){
                    if (AppUtils.isPackageInstalled(parent.giftInfo.packageName)) {
                        parent.onRefresh();
                    } else {
                        parent.activity.showToast(parent.getString(R.string.gift_download_tip));
                    }
                }
            }
        } else if (parent.getButton.getText().equals(parent.getString(R.string.game_gift_btn_got))){
            parent.activity.showToast(parent.getString(R.string.pop_gift_got));
        } else if (parent.getButton.getText().equals(parent.getString(R.string.game_gift_btn_pause))){
            parent.activity.showToast(parent.getString(R.string.pop_gift_over));
        }

    }
}
