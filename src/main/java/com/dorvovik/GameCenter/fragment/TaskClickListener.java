/*
 * Opens TaskActivity only when the user is logged in and the account info has been loaded;
 * otherwise it starts the login flow through the host's requestLogin.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.dorvovik.GameCenter.activity.TaskActivity;

class TaskClickListener implements View.OnClickListener {
	final PersonTabFragment host;

	TaskClickListener(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		if (host.userManager.isLoggedIn() && host.userManager.userInfoLoaded) {
			host.activity.openActivity(TaskActivity.class);
		} else {
			host.requestLogin();
		}
	}
}
