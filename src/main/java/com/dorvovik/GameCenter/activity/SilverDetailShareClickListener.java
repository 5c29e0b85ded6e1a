package com.dorvovik.GameCenter.activity;

import android.view.Gravity;
import android.view.View;

import com.dorvovik.GameCenter.popup.IndianaBuyPopup;

//弹出购买窗口
class SilverDetailShareClickListener implements View.OnClickListener {

    final SilverDetailActivity activity;

    SilverDetailShareClickListener(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh popup is made on each click. Without info, the remaining volume is not
        // passed.
        activity.buyPopup = activity.info == null ? new IndianaBuyPopup(activity.activity) : new IndianaBuyPopup(activity.activity, activity.info.remainVolume);
        activity.buyPopup.setIds(activity.appConfig.accountId, activity.inId);
        // Skips showing while the activity is finishing, since the popup needs a live window.
        if (!activity.activity.isFinishing()) {
            activity.buyPopup.showAtGravity(Gravity.CENTER);
        }
    }
}
