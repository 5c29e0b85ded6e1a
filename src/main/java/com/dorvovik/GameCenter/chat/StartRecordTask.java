/*
 * Runnable that VoiceRecordController.onSendClick posts to build an outgoing voice ECMessage and
 * start recording into it. The message goes from the current account's user id to the
 * conversation's sessionId, which also serves as its session id, and carries ext=amr as user data.
 * Any exception is logged and printed, and no recording starts.
 */
package com.dorvovik.GameCenter.chat;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.StorageUtil;

import java.io.File;

class StartRecordTask implements Runnable{

    final VoiceRecordController controller;
    final ECChatManager chatManager;

    StartRecordTask(VoiceRecordController controller, ECChatManager chatManager) {
        this.controller = controller;
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        try {
            ECMessage message = ECMessage.createECMessage(ECMessage.Type.VOICE);
            message.setForm(AccountHolder.getInstance().getUserId());
            message.setTo(controller.chatView.sessionId);
            message.setSessionId(controller.chatView.sessionId);
            message.setDirection(ECMessage.Direction.SEND);
            String attach = "ext=amr";
            message.setUserData(attach);


            message.setMsgTime(System.currentTimeMillis());
            // The body points at controller.fileName inside the record directory, with duration 0
            // until finishVoiceRecording sets the real value.
            message.setBody(new ECVoiceMessageBody(new File(StorageUtil.getRecordDir(),controller.fileName),0));
            // Stored before recording starts so finishVoiceRecording can later send this same
            // message.
            controller.voiceMessage = message;
            this.chatManager.startVoiceRecording(message, new RecordTimeoutListener(this));

        } catch (Exception e) {
            Logger2.logException("请检查录音权限是否被禁止");
            e.printStackTrace();

        }
    }
}
