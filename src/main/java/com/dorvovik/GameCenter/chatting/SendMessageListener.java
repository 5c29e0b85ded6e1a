/*
 * Receives send results and upload progress from the messaging SDK. On completion it stores the
 * message's new status in the message log, marks the message's session as changed, and forwards
 * the result to the owner's chat listener if one is set.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECChatManager.OnSendMessageListener;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.dorvovik.GameCenter.chatting.database.MessageLog;
import com.dorvovik.GameCenter.util.Logger2;

/**
 * 发送消息接口监听
 */
class SendMessageListener implements OnSendMessageListener {
	
	SendMessageListener(IMChattingHelper helper) {
        owner = helper;
    }

    final IMChattingHelper owner;

	@Override
	public void onSendMessageComplete(ECError error, ECMessage message) {
		if(message == null || message == null) {
			return;
		}
		if(message.getType() == ECMessage.Type.VOICE) {
			//is not analysis voice  duration
		}
		Logger2.logConsole("send listener:"+(message.getMsgStatus() == ECMessage.MessageStatus.SUCCESS));
		// The status is stored as its enum ordinal, so reordering the MessageStatus constants
		// would change what the stored values mean.
		MessageLog.updateMessageState(message.getMsgId(), message.getMsgStatus().ordinal());
		String session = message.getSessionId();
		MessageLog.notifyMsgChanged(session);
		// With no listener set, the result is only persisted and the session notified.
		if(owner.chatMessageListener != null) {
			owner.chatMessageListener.onSendComplete(error, message);
		}
	}

	@Override
	public void onProgress(String msgId, int totalByte, int progressByte) {
		// 附件上传消息的进度回调
		Logger2.logConsole("[IMChattingHelper - onProgress] msgId："+msgId
                + " ,total："+totalByte
                + " ,progress:"+progressByte);
	}
}
