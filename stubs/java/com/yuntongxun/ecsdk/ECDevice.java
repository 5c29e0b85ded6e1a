/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: the device's
 * connection to the IM cloud. login connects the account to IMCloud (this process's stand-in of
 * the cloud) and reports CONNECTING, then CONNECT_SUCCESS with error 200, to the connect listener;
 * messages for the account reach the receive listener.
 */
package com.yuntongxun.ecsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ECDevice {
    public enum ECConnectState { CONNECTING, CONNECT_FAILED, CONNECT_SUCCESS }

    public interface OnLogoutListener {
        void onLogout();
    }

    public interface OnConnectListener {
        void onConnectState(ECConnectState state, ECError error);
    }

    public interface OnChatReceiveListener {
        void onReceivedMessage(ECMessage message);
    }

    private static String userId;
    private static ECChatManager chatManager;
    private static OnChatReceiveListener receiveListener;

    public static void setOnChatReceiveListener(OnChatReceiveListener listener) {
        receiveListener = listener;
    }

    public static void login(final String account, final OnConnectListener listener) {
        listener.onConnectState(ECConnectState.CONNECTING, new ECError(0));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(account)) {
                    listener.onConnectState(ECConnectState.CONNECT_FAILED, new ECError(-1));
                    return;
                }
                userId = account;
                chatManager = new ECChatManager();
                IMCloud.connect(account, new OnChatReceiveListener() {
                    @Override
                    public void onReceivedMessage(ECMessage message) {
                        if (receiveListener != null) {
                            receiveListener.onReceivedMessage(message);
                        }
                    }
                });
                listener.onConnectState(ECConnectState.CONNECT_SUCCESS, new ECError(200));
            }
        });
    }

    public static ECChatManager getECChatManager() {
        return chatManager;
    }

    public static void logout(OnLogoutListener listener) {
        if (userId != null) {
            IMCloud.disconnect(userId);
        }
        userId = null;
        chatManager = null;
        listener.onLogout();
    }

    public static void unInitial() {
        receiveListener = null;
    }
}
