/*
 * Handler owned by LoginManager. Message 3, sent by dismissLoading, hides its loading popup, and
 * message 1000 reports onLoginFailed to its listener.
 */
package com.dorvovik.GameCenter.util;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
    final LoginManager owner;

    LoadingHandler(LoginManager loginManager) {
        owner = loginManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // Any exception from dismiss is swallowed here.
                try {
                    owner.loadingPopup.dismiss();
                } catch (Exception e) {
                }
                break;
            case 1000:
                if (owner.listener != null) {
                    owner.listener.onLoginFailed();
                }
                break;

        }
    }
}
