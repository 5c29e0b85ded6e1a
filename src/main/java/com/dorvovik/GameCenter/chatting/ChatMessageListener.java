/*
 * Callback contract through which chat code reports the message list loaded for a session and the
 * outcome of each send.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;

import java.util.List;

public interface ChatMessageListener {
	void onMessagesLoaded(String sessionId, List<ECMessage> resultList);
    void onSendComplete(ECError error, ECMessage message);
}
