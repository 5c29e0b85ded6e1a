/*
 * Handles the exit popup's two buttons. Cancel only closes it. Exit closes it, stores null under
 * the phoneNumber preference, calls the activity's exitApp and then stops DownLoadService.
 */
package com.dorvovik.GameCenter.popup;

import android.content.Intent;
import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.DownLoadService;
import com.dorvovik.GameCenter.util.PrefsUtils;

class ExitClickListener implements View.OnClickListener {

    final ExitPopup owner;

    ExitClickListener(ExitPopup popup) {
        this.owner = popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                owner.closePopup();
                break;
            case R.id.btnExit:
                owner.closePopup();
                PrefsUtils.saveString(owner.activity, "phoneNumber", null);
                owner.activity.exitApp();
                owner.activity.stopService(new Intent(owner.activity, DownLoadService.class));
                break;
        }
    }
}
