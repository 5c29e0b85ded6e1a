/*
 * Handles the server reply to the partner activation request sent by LoginDialog.startLogin. A
 * reply that parses into an AuthorBean marks login success, runs the Login task, stores the user
 * and records the partner as the user source. The dialog is then told it succeeded, and the user
 * record is requested. A failure may notify the partner failure callback, then checks the token,
 * reports code 5 to the listener, shows the failure toast and dismisses the dialog.
 */
package com.bralefen.sdk.login;

import android.util.Log;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.env.PartnerLoginFailCallback;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.eventbus.EventAgentWrapper;
import com.bralefen.sdk.hjbase.manager.TaskManager;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;
import com.bralefen.sdk.hjbase.utils.GsonUtils;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.user.UserHttpManager;
import com.bralefen.sdk.user.UserManager;
import com.qihoo.sdk.report.QHStatAgent;

import org.json.JSONObject;

class LoginActiveCallback implements JsonRequestListener {
    final LoginDialog dialog;

    LoginActiveCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg) {
        LogUtils.d(LoginDialog.TAG,  "startLogin:active:onFailure:msg:" + msg + "_errno:" + errno);
        // Extra logging to the SDK_DEBUG tag happens only in debug mode, on top of LogUtils.
        if (SDKCore.isDebugMode()) {
            Log.d("SDK_DEBUG", "startLogin:active:onFailure:msg:" + msg + "_errno:" + errno);
        }
        // Only errno 1501 reaches the partner failure callback, which receives the stored partner
        // id and token. Other codes go straight to the common failure path.
        if (errno == 1501) {
            PartnerLoginFailCallback callback1 = SDKCore.getInstance().mPartnerLoginFailCallback;
            if (callback1 != null) {
                callback1.onPartnerLoginFail(UserManager.getInstance().getPartnerInfo().thirdPartyID, UserManager.getInstance().getPartnerInfo().thirdPartyToken);
            }
        }
        UserHttpManager.getInstance().checkTokenInvalid(errno);
        dialog.listener.onLoginResult(5);
        dialog.onLoginFail(5);
        dialog.dismiss();
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        LogUtils.d(LoginDialog.TAG, "startLogin:active:onResponse:jsonObject:" + jsonObject);
        AuthorBean response = GsonUtils.parseBaseBean(jsonObject.toString(), AuthorBean.class);
        // If parsing yields null, nothing further happens and the dialog stays open with its login
        // view shown.
        if (response != null) {
            LogUtils.d(LoginDialog.TAG, "startLogin:active:onResponse:response.data:" + response.data);
            if (SDKCore.isDebugMode()) {
                Log.d("SDK_DEBUG", "startLogin:active:onResponse:response.data:" + response.data);
            }
            // Unlike the fast-login path, success is flagged before the user is saved, and the
            // partner source is set after saving.
            UserManager.onLoginSuccess();
            QHStatAgent.e(AppConfig.getAppContext(), response.uid);
            EventAgentWrapper.onActiveSucessEvent(AppConfig.getAppContext(), AppConstants.PARTNER_SOURCE);
            TaskManager.getInstance().execTask(TaskManager.TaskId.Login, response);
            UserManager.saveUser(response);
            UserUtils.setUserSource(AppConstants.PARTNER_SOURCE);
            dialog.loginSucResult();
            UserHttpManager.getInstance().getUser(UserUtils.getUserId(), null);
        }
    }
}
