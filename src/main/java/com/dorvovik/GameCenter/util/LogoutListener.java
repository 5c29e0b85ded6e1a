/*
 * Runs the IM teardown once ECDevice reports logout. It notifies ConnectionManager, marks the IM
 * session logged out, uninitializes ECDevice and releases ConnectionManager, in that order. Any
 * exception is logged and stops the rest of the sequence.
 */
package com.dorvovik.GameCenter.util;

import com.yuntongxun.ecsdk.ECDevice;
import com.dorvovik.GameCenter.chatting.ConnectionManager;
import com.dorvovik.GameCenter.config.AppConfig2;

class LogoutListener implements ECDevice.OnLogoutListener
{
    final LoginManager owner;

    LogoutListener(LoginManager loginManager) {
        owner = loginManager;
    }

    @Override
    public void onLogout() {
        try{
            ConnectionManager.getInstance().onLogout();
            AppConfig2.isImLogin = false;
            ECDevice.unInitial();
            ConnectionManager.release();
            Logger2.logConsole("im logout");
        }catch (Exception e) {
            Logger2.logConsole("logout error "+e.toString());
        }

    }
}
