/*
 * Click handler that opens a chat link in an installed app, or shows a tip to install it. In both
 * cases it then copies a fixed number to the clipboard.
 */
package com.dorvovik.GameCenter.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

class QqServiceClickListener implements View.OnClickListener {
	final PersonTabFragment host;

	QqServiceClickListener(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		String qqLink = "mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1&src_type=web&web_src=oicqzone.com";
		// The package is checked first: with no app to handle the link scheme, startActivity would
		// throw ActivityNotFoundException.
		boolean installed = AppUtils.isPackageInstalled("com.tencent.mobileqq");
		if (installed) {
			Logger2.logConsole("qqLink=" + qqLink);
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(qqLink));
			host.activity.startActivity(intent);
		} else {
			host.activity.showToastResource(R.string.qq_install_tip);
		}
		// This runs in both branches, so the number is on the clipboard even when the app is
		// missing.
		AppUtils.copyToClipboard(host.activity, "100000001");
	}
}
