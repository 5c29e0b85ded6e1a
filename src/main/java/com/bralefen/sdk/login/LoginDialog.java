/*
 * Full-screen dialog that drives one login attempt and reports the outcome through
 * LoginListenr.onLoginResult. login uses activation with partner credentials when no user is
 * logged in, and fast login otherwise. Either request's callback later calls loginSucResult, or
 * onLoginFail followed by dismiss. SDKCore's loginStyle decides which overlay is shown, and
 * dismiss and cancel hide it first. The listener receives 0 on success, 1 when partner credentials
 * are missing, 3 on back-press cancel and 5 on request failure.
 */
package com.bralefen.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager.LayoutParams;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.env.PartnerLoginSuccessCallback;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.eventbus.EventAgentWrapper;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjbaseui.dialog.CommonDialog;
import com.bralefen.sdk.hjpay.utils.PayHelper;
import com.bralefen.sdk.imchat.push.PushHelper;
import com.bralefen.sdk.user.UserHttpManager;
import com.bralefen.sdk.user.UserManager;
import com.bralefen.sdk.user.blacklist.BlackManager;

public class LoginDialog extends CommonDialog {
	static final String TAG = LoginDialog.class.getSimpleName();
	
	private CommonLoginView loginView;
	
	/**
	 * Bound to the main looper, so the delayed DismissTask runs on the UI thread whichever thread
	 * calls loginSucResult.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	
	/**
	 * Package-visible so the request callbacks can report failures directly.
	 */
	LoginListenr listener;
	
	private LoginDialog(Activity owner, LoginListenr listener) {
		super(owner);
		setOwnerActivity(owner);
		this.listener = listener;
		// Style 1 selects BlackFullLoginView; 0 and any other value fall back to HJLoginView.
		switch (SDKCore.getInstance().loginStyle) {
		case 0:
			loginView = new HJLoginView(owner);
			break;
		case 1:
			loginView = new BlackFullLoginView(owner);
			break;
		default:
			loginView = new HJLoginView(owner);
			break;
		}
		setContentView(loginView);
	}
	
	public static LoginDialog newInstance(Activity owner, LoginListenr listener) {
		return new LoginDialog(owner, listener);
	}
	
	@Override
	protected void initDialogAttrs(Context context) {
		LayoutParams params = getWindow().getAttributes();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
	}

	public void login() {
		LogUtils.d(TAG, "isLogin:", UserUtils.isLogin(),
				"UserManager.isLoginSuccess:", UserManager.isLoginSuccess);
		if (!UserUtils.isLogin()) {
			startLogin();
		} else {
			fastLogin();
		}
	}
	
	/**
	 * 授权登录
	 */
	private void startLogin() {
		// Both the id and the token must be non-empty. Otherwise the attempt ends at once with
		// code 1 and no request is sent.
		if (UserManager.getInstance().getPartnerInfo() == null ||
				TextUtils.isEmpty(UserManager.getInstance().getPartnerInfo().thirdPartyID)
			|| TextUtils.isEmpty(UserManager.getInstance().getPartnerInfo().thirdPartyToken)) {
			ToastUtils.showShort(getOwnerActivity(), R.string.hj_shell_login_fail_text);
			listener.onLoginResult(1);
			dismiss();
		}else{
			EventAgentWrapper.onLogingSucessEvent(getOwnerActivity(), AppConstants.PARTNER_SOURCE);
			LoginActiveCallback activeCallback = new LoginActiveCallback(this);
			UserHttpManager.getInstance().active(UserManager.getInstance().getPartnerInfo().thirdPartyID, 
					AppConstants.PARTNER_SOURCE,
					UserManager.getInstance().getPartnerInfo().thirdPartyToken, activeCallback);
			// The overlay is shown once the request has been sent and stays until dismiss or
			// cancel hides it.
			showLoginView("");
		}
	}
	
	/**
	 * 快速登录
	 */
	private void fastLogin() {
		// Same credential check as startLogin, although the fast-login call itself is given no id
		// or token.
		if (UserManager.getInstance().getPartnerInfo() == null || 
				TextUtils.isEmpty(UserManager.getInstance().getPartnerInfo().thirdPartyID) || 
				TextUtils.isEmpty(UserManager.getInstance().getPartnerInfo().thirdPartyToken)) {
			ToastUtils.showShort(getOwnerActivity(), R.string.hj_shell_login_fail_text);
			listener.onLoginResult(1);
			dismiss();
		}else{
			FastLoginCallback fastLoginCallback = new FastLoginCallback(this);
			UserHttpManager.getInstance().fastLogin(fastLoginCallback);
			showLoginView("");
		}
	}
	
	/**
	 * 登录成功后回调
	 */
	final void loginSucResult() {
		// The listener hears 0 before the partner callback and the follow-up work run.
		listener.onLoginResult(0);
		PartnerLoginSuccessCallback callback = SDKCore.getInstance().mPartnerLoginSuccessCallback;
		if (callback != null) {
			String oauthCode = UserUtils.getUserId();
			callback.onPartnerLoginSuccess(UserManager.getInstance().getPartnerInfo().thirdPartyID, UserManager.getInstance().getPartnerInfo().thirdPartyToken, oauthCode);
		}
		//每次登陆成功后，拉取黑名单最新数据
		BlackManager.getInstance().updateDatabaseBlackList();
        PushHelper.getInstance().init();
        //每次登陆后初始化支付方式
        PayTypePermissionCallback payTypePermissionCallback = new PayTypePermissionCallback(this);
        PayHelper.initPayType(payTypePermissionCallback, false);
		int delay = 0;
		// For example, with loginStyle 1 and the delay left enabled, the dialog closes 1500 ms
		// after success. Any other style, or a prior disableDismissDelay call, gives a delay of 0,
		// so it closes as soon as the main looper reaches the task.
		if (dismissDelayEnabled && SDKCore.getInstance().loginStyle == 1) {
			delay = 1500;
		}
		LogUtils.d(TAG, "loginSucResult");
		handler.postDelayed(new DismissTask(this), delay);
	}
	
	final void onLoginFail(int failStatus) {
		ToastUtils.showShort(getOwnerActivity(), R.string.hj_shell_login_fail_text);
	}
	
	private void showLoginView(String url) {
		loginView.showLogin();
	}
	
	@Override
	public void onBackPressed() {
		cancelLogin();
		super.onBackPressed();
	}

	/**
	 * Reports code 3 and dismisses; onBackPressed then still runs the default back handling.
	 */
	private void cancelLogin() {
		ToastUtils.showShort(getOwnerActivity(), R.string.hj_shell_login_cancel);
		listener.onLoginResult(3);
		dismiss();
	}

	/**
	 * Read only in loginSucResult, so disableDismissDelay must be called before a login succeeds
	 * to have any effect.
	 */
	private boolean dismissDelayEnabled = true;
	
	public void disableDismissDelay() {
		dismissDelayEnabled = false;
	}
	
	@Override
	public void dismiss() {
		// Hiding first stops the overlay, including HJLoginView's animation, before the window
		// goes away; cancel does the same.
		loginView.hideLogin();
		super.dismiss();
	}
	
	@Override
	public void cancel() {
		loginView.hideLogin();
		super.cancel();
	}

}
