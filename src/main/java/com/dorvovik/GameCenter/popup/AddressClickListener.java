/*
 * Routes clicks from the gift key code popup's three buttons. Cancel closes the popup, copy puts
 * the owner's keyCode on the clipboard and leaves the popup open, and the go-to-code button opens
 * MainActivity, sets AppConfig2.openGiftTab and closes the popup.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.MainActivity;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.AppUtils;

class AddressClickListener implements View.OnClickListener {
    final GiftKeyCodePopup owner;

    AddressClickListener(GiftKeyCodePopup popup) {
        this.owner = popup;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.owner.closePopup();
                break;
            case R.id.btn_copy:
                AppUtils.copyToClipboard(this.owner.activity, this.owner.keyCode);
                break;
            case R.id.btn_go_code:
                this.owner.activity.openActivity(MainActivity.class);
                AppConfig2.openGiftTab = true;
                this.owner.closePopup();
                break;
        }
    }
}
