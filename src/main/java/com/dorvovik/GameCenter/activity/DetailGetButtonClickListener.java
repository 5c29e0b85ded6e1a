/*
 * Handles the detail page's get button. A logged-in user goes through the controller's click
 * handling for the page URL; anyone else is sent to login, and DetailLoginCallback reports the
 * result.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class DetailGetButtonClickListener implements View.OnClickListener {
	final GameDetailActivity parent;

	DetailGetButtonClickListener(GameDetailActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View view) {
		if (this.parent.userManager.isLoggedIn()) {
			// A URL seen before loads its stored state into downloadState; a new URL first gets
			// state 10 in both buttonStates and normalStates.
			if (this.parent.controller.buttonStates.containsKey(this.parent.downloadUrl)) {
				this.parent.downloadState = ((Integer) this.parent.controller.buttonStates.get(this.parent.downloadUrl)).intValue();
			} else {
				this.parent.controller.buttonStates.put(this.parent.downloadUrl, Integer.valueOf(10));
				this.parent.controller.normalStates.put(this.parent.downloadUrl, Integer.valueOf(10));
			}
			this.parent.controller.onButtonClick(this.parent.downloadUrl, 10, this.parent.packageName, this.parent.downloadBtn);
			return;
		}
		// DetailLoginCallback only shows toasts, so this click is not repeated after login.
		this.parent.userManager.login(this.parent.activity, null, new DetailLoginCallback(this));
	}
}
