/*
 * Handles taps on a gift row's button and picks the action by comparing the button's current text
 * with string resources. With the get text, it starts a login if the user is signed out. For a
 * signed-in user with an unclaimed gift whose game is installed, it asks the owning
 * GiftListAdapter to fetch the gift code. The got and pause texts only show toasts.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.View;
import android.widget.Button;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.LoginManager;

class GiftButtonClickListener implements View.OnClickListener {

    private int position;
    private GiftInfo gift;
    final GiftListAdapter owner;


    public GiftButtonClickListener(GiftListAdapter adapter, int position, GiftInfo gift) {
        owner=adapter;
        this.position = position;
        this.gift = gift;
    }


    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        CharSequence txt = btn.getText();
        // Text that matches none of the three strings does nothing.
        if (txt.equals(owner.activity.getString(R.string.game_gift_btn_get))) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                // GiftLoginCallback only shows toasts, so this tap does not fetch the gift.
                LoginManager.getInstance().login(owner.activity, null,new GiftLoginCallback(this));
            } else{
                // Any status other than "0" leaves the tap without effect.
                if (gift.status.equals("0")) {//没领取
                    if (AppUtils.isPackageInstalled(gift.packageName)) {
                        owner.fetchGiftCode(gift);
                    } else {
                        owner.activity.showToast(owner.activity.getString(R.string.gift_download_tip));
                    }
                }
            }
        } else if (txt.equals(owner.activity.getString(R.string.game_gift_btn_got))) {
            owner.activity.showToast(owner.activity.getString(R.string.pop_gift_got));
        } else if (txt.equals(owner.activity.getString(R.string.game_gift_btn_pause))) {
            owner.activity.showToast(owner.activity.getString(R.string.pop_gift_over));
        }

    }
}
