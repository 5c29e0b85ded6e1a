/*
 * Cancel action of a home-screen popup: it stops DownLoadService and then calls exitApp.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;

import com.dorvovik.GameCenter.download.DownLoadService;
import com.dorvovik.GameCenter.popup.CancelCallback;

class HomeExitCallback implements CancelCallback {
    final HomeActivity parent;

    HomeExitCallback(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        parent.stopService(new Intent(parent.activity, DownLoadService.class));
        parent.exitApp();
    }
}
