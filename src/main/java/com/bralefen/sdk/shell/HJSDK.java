package com.bralefen.sdk.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjpay.utils.PayHelper;
import com.bralefen.sdk.live.ui.PrepareLiveActivity;
import com.bralefen.sdk.liveplay.liveplay.LivePlayActivity;
import com.bralefen.sdk.login.LoginDialog;
import com.bralefen.sdk.login.LoginListenr;
import com.bralefen.sdk.shell.exception.HjSdkException;
import com.bralefen.sdk.user.UserManager;

/**
 * The SDK's entry for the host app: go live, watch a live, charge, the share switch. The host's account
 * (partner id and token) signs the user in to the SDK first, when needed.
 */
public class HJSDK {

    public static boolean isShowShareButton() {
        return SDKCore.getInstance().showShareButton;
    }

    public static void showShareButton(boolean show) {
        SDKCore.getInstance().showShareButton = show;
    }

    /**
     * Opens the prepare screen; latitude and longitude (may be null) place the live.
     */
    public static void startLive(Activity activity, String partnerId, String partnerToken,
                                 String latitude, String longitude) throws HjSdkException {
        Intent intent = new Intent(activity, PrepareLiveActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        enter(activity, partnerId, partnerToken, intent);
    }

    /**
     * Opens the play screen on a feed's bundle (sn, liveId, background, content, channel, usign).
     */
    public static void watchLive(Activity activity, String partnerId, String partnerToken,
                                 Bundle feed) throws HjSdkException {
        if (feed == null) {
            throw new HjSdkException("no live to watch");
        }
        Intent intent = new Intent(activity, LivePlayActivity.class);
        intent.putExtras(feed);
        enter(activity, partnerId, partnerToken, intent);
    }

    /**
     * Opens the payment screen that PayHelper chooses, once the partner account is signed in.
     */
    public static void gotoPayment(Activity activity, String partnerId, String partnerToken)
            throws HjSdkException {
        enter(activity, partnerId, partnerToken, null);
    }

    // a null intent opens the payment screen
    private static void open(Activity activity, Intent intent) {
        if (intent == null) {
            PayHelper.gotoPaymentActivity(activity);
        } else {
            activity.startActivity(intent);
        }
    }

    private static void enter(final Activity activity, String partnerId, String partnerToken,
                              final Intent intent) throws HjSdkException {
        if (activity == null || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(partnerToken)) {
            throw new HjSdkException("no partner account");
        }
        UserManager.getInstance().setPartnerInfo(partnerId, partnerToken);
        if (UserManager.isLoginSuccess && UserUtils.isLogin()) {
            open(activity, intent);
            return;
        }
        LoginDialog dialog = LoginDialog.newInstance(activity, new LoginListenr() {
            @Override
            public void onLoginResult(int code) {
                if (code == 0) {
                    open(activity, intent);
                }
            }
        });
        dialog.show();
        dialog.login();
    }
}
