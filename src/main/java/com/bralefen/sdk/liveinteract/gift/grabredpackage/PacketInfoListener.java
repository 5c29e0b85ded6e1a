/*
 * Handles the reply to a packet-detail request for a GrabPackageManager. Both callbacks clear the
 * fetching flag. A failure hides the loader and shows a network toast. A reply is dropped if the
 * loader was dismissed. Otherwise the loader is hidden and PacketInfoParser parses the data, and
 * the dialog opens in mode 2903 only if parsing returns details.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

class PacketInfoListener implements HttpListener {
	final GrabPackageManager manager;

	PacketInfoListener(GrabPackageManager manager) {
		this.manager = manager;
	}

	@Override
	public void onFailure(HttpError e) {
		manager.fetching = false;
		manager.hideLoading();
		ToastUtils.showShort(manager.activity, "网络不太好~");
	}

	@Override
	public void onResponse(Object arg0) {
		handlePacketInfo((String) arg0);
	}

	public void handlePacketInfo(String data) {
		 this.manager.fetching = false;
		 // Unlike the failure path, this path neither hides the loader nor shows a toast once the
		 // user has dismissed it.
		 if (this.manager.dialogHidden) { return; }else {
			
			 this.manager.hideLoading();
		 if (!TextUtils.isEmpty(data)) {
			 DialogPackageInfoBean packageInfo = PacketInfoParser.parse(data);
		 if (packageInfo != null) { 
			 this.manager.showPackageDialog(2903,packageInfo);
		 }
		}
		 }
	}
}
