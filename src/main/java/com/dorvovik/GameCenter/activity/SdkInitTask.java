/*
 * Registers the splash activity's SDK callback with OutFace and then initialises the SDK;
 * registration comes first.
 */
package com.dorvovik.GameCenter.activity;

import fly.fish.aidl.OutFace;

class SdkInitTask implements Runnable {
    final SplashActivity activity;
    final OutFace face;

    SdkInitTask(SplashActivity activity, OutFace face) {
        this.activity = activity;
        this.face = face;
    }

    @Override
    public void run() {
        try {
            face.callBack(activity.flyFishSdk, "YOUR_APP_KEY");
            face.init("YOUR_APP_ID", "YOUR_MERCHANT_ID", "YOUR_APP_KEY", "zs_game_center");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
