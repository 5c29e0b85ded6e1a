/*
 * Logout click handler. It clears the stored account through LoginManager, switches the host to
 * its signed-out layout, sets AppConfig2.logoutFlag, drops AppConfig2.accountInfo and saves a null
 * "phoneNumber".
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.PrefsUtils;

class LogoutClickListener implements View.OnClickListener {
	final PersonTabFragment host;

	LogoutClickListener(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		//需要清楚所有瘦删除  用户帐号
		host.userManager.clearAccountInfo();
		// The views are reset right after the account is cleared, so no stale details stay on
		// screen.
		host.showLoggedOut();
		AppConfig2.logoutFlag = true;
		AppConfig2.accountInfo=null;

		PrefsUtils.saveString(host.activity,"phoneNumber",null);
	}
}
