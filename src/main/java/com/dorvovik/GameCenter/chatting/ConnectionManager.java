/*
 * Keeps the app's single IM connection. login registers the receive listener and signs in, and the
 * SDK then reports each state change to onConnectState, which stores the state and broadcasts the
 * error code locally. getConnectState reads the stored state, and release drops the instance so
 * that the next getInstance starts again from CONNECT_FAILED.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chatting.database.MessageLog;
import com.dorvovik.GameCenter.util.Logger2;

/**
 * IM 连接管理：登录 IM，并把连接状态以广播 com.yuntongxun.Intent_Action_SDK_CONNECT（int extra
 * "error"，200 为成功）发给界面
 */
public class ConnectionManager implements ECDevice.OnConnectListener {
	public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";
	private static ConnectionManager instance;
	/**
	 * Stays CONNECT_FAILED until the SDK first calls onConnectState.
	 */
	private ECDevice.ECConnectState connectState = ECDevice.ECConnectState.CONNECT_FAILED;

	public static ConnectionManager getInstance() {
		if (instance == null) {
			instance = new ConnectionManager();
		}
		return instance;
	}

	public static ECDevice.ECConnectState getConnectState() {
		return getInstance().connectState;
	}

	public static ECChatManager getChatManager() {
		return ECDevice.getECChatManager();
	}

	/**
	 * Signs the account in to IM; received messages go to IMChattingHelper.
	 */
	public static void login(String account) {
		// Set before login, so messages that arrive right after sign-in already reach
		// IMChattingHelper.
		ECDevice.setOnChatReceiveListener(IMChattingHelper.getInstance());
		ECDevice.login(account, getInstance());
	}

	@Override
	public void onConnectState(ECDevice.ECConnectState state, ECError error) {
		connectState = state;
		Logger2.logConsole("im connect state " + state.name() + ", error=" + error.errorCode);
		// Sent for every state change, failed ones included; receivers tell success by the code.
		LocalBroadcastManager.getInstance(BaseApplication.getInstance())
				.sendBroadcast(new Intent(ACTION_SDK_CONNECT).putExtra("error", error.errorCode));
	}

	public void onLogout() {
		connectState = ECDevice.ECConnectState.CONNECT_FAILED;
	}

	/**
	 * After the IM logout: forgets the connection and closes the account's chat database.
	 */
	public static void release() {
		instance = null;
		MessageLog.release();
	}
}
