/*
 * Opens the exchange screen for a logged-in user whose info has loaded, passing the user's two
 * balances in a bundle. Any other user is sent to requestLogin instead.
 */
package com.dorvovik.GameCenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.ExchangeActivity;

class ExchangeClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    ExchangeClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.userManager.isLoggedIn() && this.owner.userManager.userInfoLoaded) {
            // The balances are read from userInfo at click time: playerMoney goes under
            // "sliverNum" and agentMoney under "goldNum".
            Bundle bundle = new Bundle();
            bundle.putString("sliverNum", this.owner.userInfo.playerMoney);
            bundle.putString("goldNum", this.owner.userInfo.agentMoney);
            this.owner.activity.openActivityWithBundleAnim(ExchangeActivity.class, bundle, R.anim.activity_right_in, R.anim.activity_left_out);
            return;
        }
        this.owner.requestLogin();
    }
}
