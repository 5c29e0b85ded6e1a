package com.bralefen.sdk.hjbase.LiveCloud;

import android.content.Context;
import android.os.Build;

import com.bralefen.sdk.base.utils.NetworkUtils;
import com.bralefen.sdk.hjbase.env.AppEnv;
import com.bralefen.sdk.hjbase.global.AppEvn;
import com.bralefen.sdk.hjbase.utils.HashUtils;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.qihoo.livecloud.recorder.setting.PublishSettings;
import com.qihoo.livecloud.tools.LiveCloudConfig;

/**
 * Builds the live-cloud session settings of the signed-in user: each session has its own id
 * (also the stream's name when publishing) and a stream signature made from it and the user's
 * token.
 */
public class LiveCloudUtils {

    public static LiveCloudConfig getConfig(Context context) {
        LiveCloudConfig config = new LiveCloudConfig();
        String uid = UserUtils.getUserId();
        String sid = uid + "_" + System.currentTimeMillis();
        config.setSid(sid);
        config.setUid(uid);
        config.setBid(AppEvn.getBid());
        config.setCid(AppEvn.getCid());
        config.setVer(AppEnv.getVersionName());
        config.setOs("android_" + Build.VERSION.RELEASE);
        config.setNet(NetworkUtils.getNetWorkTypeToString(context.getApplicationContext()));
        config.setMid(Build.SERIAL);
        config.setToken(HashUtils.hash(sid + UserUtils.getUserToken()));
        return config;
    }

    public static PublishSettings getPublishSetting(String sid) {
        PublishSettings settings = new PublishSettings();
        settings.setSid(sid);
        return settings;
    }

    /** The settings to play a recorded live: the replay's id is its resource id. */
    public static LiveCloudConfig getReplayConfig(Context context, String replayId) {
        LiveCloudConfig config = getConfig(context);
        config.setRid(replayId);
        return config;
    }
}
