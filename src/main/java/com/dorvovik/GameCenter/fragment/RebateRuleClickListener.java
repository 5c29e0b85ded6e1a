/*
 * Opens the rebate rules screen with a plain transition and no login check.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.dorvovik.GameCenter.activity.RebateRuleActivity;

class RebateRuleClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    RebateRuleClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.openActivity(RebateRuleActivity.class);
    }
}
