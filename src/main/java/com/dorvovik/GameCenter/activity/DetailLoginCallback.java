/*
 * Reports the login started by DetailGetButtonClickListener with toasts: success once user info
 * loads, an error on failure, and nothing in onLoginSuccess.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class DetailLoginCallback implements LoginListener {
	final DetailGetButtonClickListener parent;

	DetailLoginCallback(DetailGetButtonClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onUserInfoLoaded() {
		// parent.parent is the GameDetailActivity held by the click listener.
		this.parent.parent.showToastResource(R.string.login_success);
	}

	@Override
	public void onLoginSuccess(String toast) {
	}

	@Override
	public void onLoginFailed() {
		this.parent.parent.showToastResource(R.string.login_error);
	}
}
