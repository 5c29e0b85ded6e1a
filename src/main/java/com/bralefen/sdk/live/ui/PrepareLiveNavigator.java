/*
 * Opens the live screen from the start parameters: GlassLiveActivity in glasses mode, LiveActivity
 * otherwise. Each StartLiveParams field is copied into an intent extra.
 */
package com.bralefen.sdk.live.ui;

import android.content.Intent;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.live.data.StartLiveParams;

class PrepareLiveNavigator implements OnStartLiveListener {

    final PrepareLiveActivity activity;

    PrepareLiveNavigator(PrepareLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartLive(StartLiveParams params) {
        Intent mIntent = new Intent();
        if (SDKCore.getInstance().isGlassesMode) {
            mIntent.setClass(activity, GlassLiveActivity.class);
        } else {
            mIntent.setClass(activity, LiveActivity.class);
        }
        mIntent.putExtra("CONTENTS", params.contents);
        mIntent.putExtra("IS_CAN_RECORD", params.canRecord);
        mIntent.putExtra("SN", params.sn);
        mIntent.putExtra("USIGN", params.usign);
        mIntent.putExtra("SESSION_ID", params.sessionId);
        mIntent.putExtra("IS_CAN_LOCATION", params.canLocation);
        mIntent.putExtra("LOC", params.location);
        mIntent.putExtra("TID", params.topicId);
        mIntent.putExtra("IS_FRONT_CAMERA", params.frontCamera);
        // The prepare activity finishes right after starting the live one, so it is not left in
        // the back stack. Renaming a key changes which extra the live screen sees.
        activity.startActivity(mIntent);
        activity.finish();
    }
}
