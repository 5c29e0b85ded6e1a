/*
 * Receives the fast-login result for a LoginDialog. A user bean is stored, the success hooks and
 * the Login task run, the dialog reports success and the user record is requested again. A failure
 * checks the token, reports code 5 and closes the dialog.
 */
package com.bralefen.sdk.login;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.manager.TaskManager;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.user.UserHttpManager;
import com.bralefen.sdk.user.UserManager;
import com.qihoo.sdk.report.QHStatAgent;

class FastLoginCallback implements ModelRequestListener<AuthorBean> {
	final LoginDialog dialog;

	FastLoginCallback(LoginDialog dialog) {
		this.dialog = dialog;
	}
	
	public void handleLoginSuccess(AuthorBean user) {
		LogUtils.d(LoginDialog.TAG, "onResponse:快速登录成功");
		// A null user is ignored, so the dialog gets neither a success call nor a failure call.
		if(user != null) {
			// The user is saved before the success hooks, the Login task and the dialog callback
			// run.
			UserManager.saveUser(user);
			QHStatAgent.e(AppConfig.getAppContext(), user.uid);
			UserManager.onLoginSuccess();
			TaskManager.getInstance().execTask(TaskManager.TaskId.Login, user);
			dialog.loginSucResult();
			UserHttpManager.getInstance().getUser(UserUtils.getUserId(), null);
		}
	}
	
	@Override
	public void onFailure(HttpError error, int errno, String msg) {
		LogUtils.d(LoginDialog.TAG,  "fastLogin:onFailure:msg:" + msg + "_errno:" + errno);
		UserHttpManager.getInstance().checkTokenInvalid(errno);
		dialog.listener.onLoginResult(5);
		dialog.onLoginFail(5);
		dialog.dismiss();
	}

	@Override
	public void onResponse(AuthorBean obj) {
		AuthorBean result = (AuthorBean) obj;
		handleLoginSuccess(result);
	}

}
