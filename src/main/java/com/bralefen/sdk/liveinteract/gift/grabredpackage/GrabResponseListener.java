/*
 * Handles the reply to a grab request for a GrabPackageManager. Both callbacks first clear the
 * manager's grabbing flag. If the loader was already dismissed, they only hide it. Otherwise the
 * parsed errno picks the outcome: toasts for 2901 and 2904, the packet dialog in mode 2902 or 0, a
 * detail fetch for 2903, and for anything else the loader is simply hidden.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;
import com.bralefen.sdk.hjbase.network.parser.JsonParser;

class GrabResponseListener implements HttpListener {
	final GrabPackageManager manager;

	GrabResponseListener(GrabPackageManager manager) {
		this.manager = manager;
	}

	@Override
	public void onFailure(HttpError e) {
		LogUtils.d("GradPackageManager", "StartGrabPackageInfo:onFailure:e:", e);
		manager.grabbing = false;
		// Both branches hide the loader, but the network toast appears only while the user is
		// still waiting on it.
		if (manager.dialogHidden) {
			manager.hideLoading();
		} else {
			manager.hideLoading();
			ToastUtils.showShort(manager.activity, "网络不太好~");
		}
	}

	@Override
	public void onResponse(Object arg0) {
		// The reply is cast to String, so a body of any other type throws here.
		handleGrabResponse((String) arg0);
	}

	public void handleGrabResponse(String data) {
		LogUtils.d("GradPackageManager", "StartGrabPackageInfo:onResponse:data:", data);
		manager.grabbing = false;
		if (manager.dialogHidden) {
			manager.hideLoading();
		} else {
			if (!TextUtils.isEmpty(data)) {
				JsonParser<DialolgGrabBean> parser = new JsonParser<DialolgGrabBean>();
				DialolgGrabBean grabInfo = parser.parse(data, DialolgGrabBean.class);
				LogUtils.d("GradPackageManager", "StartGrabPackageInfo:onResponse:", "grabInfo:",
						grabInfo);
				if (grabInfo != null) {
					// The codes are tested in the order 2901, 2904, 2902, 2903, 0. An unlisted
					// code, for example 2999, falls to the last else and only hides the loader.
					if (grabInfo.errno == 2901) {
						ToastUtils.showShort(manager.activity, "红包不存在~");
						manager.hideLoading();
					} else if (grabInfo.errno == 2904) {
						ToastUtils.showShort(manager.activity, "红包已过期~");
						manager.hideLoading();
					} else if (grabInfo.errno == 2902) {
						manager.hideLoading();
						manager.showPackageDialog(
								2902, null);
					} else if (grabInfo.errno == 2903) {
						// 获取红包领取明细信息
						manager.fetchPacketInfo(false);
					} else if (grabInfo.errno == 0) {
						// 红包领取成功，获取钱包信息并直接弹框
						manager.fetchWallet();
						// The wallet request is only queued here. The dialog in mode 0 opens at
						// once, without packet details.
						manager.hideLoading();
						manager.showPackageDialog(0, null);
					} else {
						manager.hideLoading();
					}
				} else {
					manager.hideLoading();
				}
			} else {
				manager.hideLoading();
			}
		}
	}
}
