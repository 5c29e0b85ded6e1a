/*
 * Drives grabbing a red packet for one live feed. handleChat stores the chat message and, by its
 * red-packet type, sends either a grab request (types 1 and 2) or a detail request (type 3).
 * GrabResponseListener and PacketInfoListener receive the replies, reset the grabbing and fetching
 * flags, check dialogHidden, hide the loader and call showPackageDialog with a mode code. The
 * loader reports its dismissal through onDialogHidden, so a reply that arrives after the user
 * closed it opens no packet dialog. grabPacket and fetchPacketInfo do nothing until chatBean has
 * been set.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.gift.callback.GrabStateListener;
import com.bralefen.sdk.liveinteract.gift.view.GiftLoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class GrabPackageManager implements GrabStateListener {
	// if we are grabbing a packet now.
	boolean grabbing = false;
	// if we are pulling packet details now.
	boolean fetching = false;
	// if the loading dialog has been dismissed
	boolean dialogHidden = true;

	/**
	 * Sent as the "length" parameter of the detail request, with "start" fixed at "0".
	 */
	private int listLength = 100;
	private boolean pending = false;

	// reference to the package dialog
	PackageDialog packageDialog = null;
	// a listener to call back when we get packet details
	PacketCallback packageListener = null;
	// the fragment activity which host this package dialog
	FragmentActivity activity;
	// the chat info related to the package
	ChatBean chatBean;
	// the dialog used to show a loading.
	GiftLoadingDialog loadingDialog;
	// the feedid the redpackage related to
	String feedId;

	/**
	 * liveid becomes feedId, which goes out as "feedid" in grab requests and is copied into the
	 * chat bean.
	 */
	public GrabPackageManager(FragmentActivity context, String liveid) {
		activity = context;
		feedId = liveid;
	}

	/**
	 * Nothing is shown while chatBean is null. Each call builds a new PackageDialog and passes it
	 * the chat bean, the detail bean and the mode as arguments. The listeners pass mode 2902 or 0
	 * with a null detail, and 2903 with parsed details.
	 */
	final void showPackageDialog(int mode, DialogPackageInfoBean packageInfo) {
		if (chatBean != null) {
			packageDialog = new PackageDialog();
			android.support.v4.app.FragmentManager fragmentManager = this.activity
					.getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			Bundle bd = new Bundle();
			bd.putParcelable("packageinfo", chatBean);
			bd.putParcelable("packagedetail", packageInfo);
			bd.putInt("type", mode);
			packageDialog.setArguments(bd);
			this.packageDialog.show(transaction, "df");
		}

	}

	/**
	 * The loader is built once and given this manager as its GrabStateListener, which lets it
	 * report dismissal to onDialogHidden. Clearing dialogHidden here allows the next reply to open
	 * a dialog.
	 */
	private void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new GiftLoadingDialog(activity);
			loadingDialog.setup(false, this);
		}
		loadingDialog.show();
		dialogHidden = false;
	}

	/**
	 * This does nothing before the first showLoading. It does not set dialogHidden itself.
	 */
	final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	
	/**
	 * Queues a wallet request answered by WalletListener. GrabResponseListener calls it after a
	 * successful grab (errno 0).
	 */
	final void fetchWallet() {
		WalletListener listener = new WalletListener(this);
		HttpClient.addRequest(new ModelRequest<>(
				HttpConstant.WALLET.getWallet, listener));
	}

	/**
	 * The grabbing guard drops repeat calls until GrabResponseListener clears the flag on success
	 * or failure. The request posts the sender uid, the packet tsId and the feed id.
	 */
	public void grabPacket() {
		if (!grabbing) {
			if (chatBean != null) {
				showLoading();
				Map<String, String> params = new HashMap<String, String>();
				params.put("f", AppConstants.ES_FROM);
				String methods = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.grabRedPacket,
						params);
				SecurityPostRequest request = new SecurityPostRequest(methods,
						new GrabResponseListener(this));
				request.addSecurityPostParameter("sender", chatBean.sender.uid);
				request.addSecurityPostParameter("ts_id", chatBean.redBean.tsId);
				request.addSecurityPostParameter("feedid", feedId);
				// Set on the chat bean before showPackageDialog puts that bean into the dialog
				// arguments.
				chatBean.liveid = feedId;
				grabbing = true;
				HttpClient.addRequest(request);
				LogUtils.d("GradPackageManager", "StartGrabPackageInfo:request.getUrl:",
						request.getUrl());
			}
		}
	}

	/**
	 * Every call replaces the stored chat bean. Types other than 1, 2 and 3 are only stored. The
	 * bean is stored before the request methods run because they read it.
	 */
	public void handleChat(ChatBean chatBean) {
		this.chatBean = chatBean;

		// new package notified via the chat layer ,grab it
		if (chatBean.redBean.type == 1
				|| chatBean.redBean.type == 2) {
			grabPacket();
		}
		// package detail notified via the chat layer, fetch it
		if (chatBean.redBean.type == 3) {
			this.fetchPacketInfo(true);
		}
	}

	public void setPackageListener(PacketCallback packageListener) {
		this.packageListener = packageListener;
	}

	/**
	 * isDuration controls only the loader. handleChat passes true. The grab reply for errno 2903
	 * passes false, because its loader is still showing. While fetching is true, further calls are
	 * ignored.
	 */
	public void fetchPacketInfo(boolean isDuration) {
		if (chatBean != null && !fetching) {
			if (isDuration) {
				showLoading();
			}
			String ex = AppConstants.ES_FROM;
			Map<String, String> params = new HashMap<String, String>();
			params.put("f", ex);
			String methods = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.getRedPacket,
					params);
			SecurityPostRequest request = new SecurityPostRequest(methods,
					new PacketInfoListener(this));
			request.addSecurityPostParameter("sender", this.chatBean.sender.uid);
			request.addSecurityPostParameter("ts_id", this.chatBean.redBean.tsId);
			request.addSecurityPostParameter("start", "0");
			request.addSecurityPostParameter("length",
					String.valueOf(this.listLength));
			fetching = true;
			HttpClient.addRequest(request);
		}
	}

	/**
	 * Called by the loading dialog. Both response listeners check this flag before opening any
	 * packet dialog.
	 */
	@Override
	public void onDialogHidden() {
		dialogHidden = true;
	}

}
