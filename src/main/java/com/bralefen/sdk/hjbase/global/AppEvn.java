/*
 * Supplies fixed client identity and version values and a per-device id, read through the shared
 * instance or static getters. The version getters return hard-coded constants, while the device id
 * is built from telephony and settings values, hashed, and cached in the instance after the first
 * successful call.
 */
package com.bralefen.sdk.hjbase.global;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.hjbase.utils.HashUtils;

import java.util.UUID;

public class AppEvn {


    // =======================application相关信息start=================

    /**
     * SDK版本号
     */
    private static final int SDK_VERSION_CODE = 100;
    /**
     * SDK版本名
     */
    private static final String SDK_VERSION_NAME = "0.1.0";

    /**
     * 客户端标识
     */
    private static final String BID = "liveapp";
    /**
     * 客户端渠道号
     */
    private static final String CID = "live_liveapp_v2";
    /**
     * 业务版本号
     */
    private static final int BRALEFEN_VERSION_CODE = 4131001;
    /**
     * 业务版本名称
     */
    private static final String BRALEFEN_VERSION_NAME = "4.1.3.1001";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AppEvn instance = new AppEvn();
    private int versionCode = -1;
    private String versionName;
    private String deviceId;

    public static AppEvn getInstance() {
        return instance;
    }

    public static String getBid() {
        return BID;
    }

    public static String getCid() {
        return CID;
    }

    public int getSDKVersionCode() {
        return SDK_VERSION_CODE;
    }

    public String getSDKVersionName() {
        return SDK_VERSION_NAME;
    }

    public int getVersionCode() {
        return BRALEFEN_VERSION_CODE;
    }

    public String getVersionName() {
        return BRALEFEN_VERSION_NAME;
    }

    /**
     * 设备ID
     */
    public String getDeviceId() {
        if (!TextUtils.isEmpty(this.deviceId)) {
            return this.deviceId;
        } else {
            Context context = AppConfig.getAppContext();
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String tmDevice, tmSerial;
            // String concatenation turns a null result into the text null, so the hashCode calls
            // below never receive null.
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();
            String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The UUID's high 64 bits are the android id hash; the low 64 pack the device hash
            // into the top 32 bits and the serial hash into the bottom 32. The mask stops sign
            // extension: a serial hash of -1 would otherwise widen to all ones, and the OR would
            // wipe out the device bits.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
            String uniqueId = deviceUuid.toString();
            this.deviceId = HashUtils.hash(uniqueId).toLowerCase();
            return this.deviceId;
        }
    }


}
