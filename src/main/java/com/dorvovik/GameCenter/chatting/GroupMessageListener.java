/*
 * Turns each group notice into a text message whose session and sender are the notice's sender and
 * whose text is its verification message, then hands that message to
 * IMChattingHelper.postReceivedMessage.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.dorvovik.GameCenter.chatting.database.MessageLog;
import com.dorvovik.GameCenter.chatting.group.GroupMessageCallback;
import com.dorvovik.GameCenter.chatting.group.GroupNotice;

/**
 * 处理群组通知接口
 */
class GroupMessageListener implements GroupMessageCallback{
	GroupMessageListener(IMChattingHelper helper) {
        owner = helper;
    }

    final IMChattingHelper owner;

	@Override
	public void onGroupMessage(GroupNotice groupNotice) {
		//处理群组消息
		MessageLog.notifyMsgChanged("10089");

		ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
		msg.setSessionId(groupNotice.getSender());
		msg.setForm(groupNotice.getSender());
		ECTextMessageBody body = new ECTextMessageBody(groupNotice.getVerifyMsg());
		msg.setBody(body);
		IMChattingHelper.postReceivedMessage(msg);
	}
}
