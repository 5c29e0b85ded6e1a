/*
 * Routes chat messages between the SDK, the local MessageLog and up to two views: the registered
 * floating view and one open chat screen. Sent and resent messages go to the SDK with the shared
 * sendListener. Received messages are stored first and then passed to both views as a one-element
 * list.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.dorvovik.GameCenter.chatting.database.MessageLog;

import java.util.Collections;
import java.util.List;

/**
 * IM 消息收发：发出的消息先存入本地再交给 SDK，收到的消息存入本地后交给浮标和聊天界面
 */
public class IMChattingHelper implements ECDevice.OnChatReceiveListener {
	private static IMChattingHelper instance;
	/** The open chat screen; it hears received messages and send results. */
	ChatMessageListener chatMessageListener;
	private ChatMessageListener robotView;
	private final SendMessageListener sendListener = new SendMessageListener(this);

	public static IMChattingHelper getInstance() {
		if (instance == null) {
			instance = new IMChattingHelper();
		}
		return instance;
	}

	public static void registerView(ChatMessageListener view) {
		getInstance().robotView = view;
	}

	public static void addMessageListener(ChatMessageListener listener) {
		getInstance().chatMessageListener = listener;
	}

	public static void removeMessageListener(ChatMessageListener listener) {
		// Only the current listener clears itself, so a screen that closes after another one has
		// registered does not remove the newer one.
		if (getInstance().chatMessageListener == listener) {
			getInstance().chatMessageListener = null;
		}
	}

	/**
	 * Stores the message and hands it to the SDK; without an IM connection it is stored as failed.
	 * Returns its row id.
	 */
	public static long sendMessage(ECMessage msg) {
		ECChatManager manager = ConnectionManager.getChatManager();
		if (manager == null) {
			// Without a chat manager the message is not sent at all; it is only stored, marked as
			// failed.
			msg.setMsgStatus(ECMessage.MessageStatus.FAILED);
		} else {
			manager.sendMessage(msg, getInstance().sendListener);
		}
		// The message is stored after the send attempt in both branches.
		return MessageLog.insert(msg);
	}

	public static long sendVoiceMessage(ECMessage msg) {
		return sendMessage(msg);
	}

	/**
	 * Sends a stored message again; -1 when there is no IM connection.
	 */
	public static long resendMessage(ECMessage msg) {
		ECChatManager manager = ConnectionManager.getChatManager();
		if (manager == null) {
			return -1;
		}
		manager.sendMessage(msg, getInstance().sendListener);
		// The stored msgid is updated first, found by the local row id, because the state update
		// that follows finds the row by msgid.
		MessageLog.updateMessageId(msg.getId(), msg.getMsgId());
		MessageLog.updateMessageState(msg.getMsgId(), msg.getMsgStatus().ordinal());
		return msg.getId();
	}

	public static void postReceivedMessage(ECMessage msg) {
		// Stored before either view hears of it.
		MessageLog.insert(msg);
		List<ECMessage> messages = Collections.singletonList(msg);
		IMChattingHelper helper = getInstance();
		if (helper.robotView != null) {
			helper.robotView.onMessagesLoaded(msg.getSessionId(), messages);
		}
		if (helper.chatMessageListener != null) {
			helper.chatMessageListener.onMessagesLoaded(msg.getSessionId(), messages);
		}
	}

	@Override
	public void onReceivedMessage(ECMessage message) {
		postReceivedMessage(message);
	}
}
