/*
 * Callback object handed to the OutFace SDK during splash start-up. Login, payment and query
 * results are ignored, and the init result is only logged.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.util.Logger2;

import fly.fish.aidl.OutFace;

class FlyFishSdkCallback extends OutFace.FlyFishSDK {
    final SplashActivity activity;

    FlyFishSdkCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loginback(String arg0, String arg1, String arg2, String arg3) {
    }

    @Override
    public void payback(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
    }

    @Override
    public void queryback(String arg0, String arg1, String arg2, String arg3) {
    }

    /**
     * Logs success without inspecting arg0.
     */
    @Override
    public void initback(String arg0) {
        Logger2.logConsole("asdk init success");
    }
}
