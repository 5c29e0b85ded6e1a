/*
 * Holds state shared with a VoiceRecorder: the measured duration in seconds, a cancel flag, the
 * handler that stop tasks are posted to, and the chat manager.
 */
package com.dorvovik.GameCenter.chatting;

import android.os.Handler;

import com.yuntongxun.ecsdk.ECChatManager;

/**
 * 语音录制的控制类
 */
public class VoiceRecordController {
    int durationSeconds;
    /**
     * Read by VoiceRecorder.finishRecording; when true, a pending voice message is not sent.
     */
    boolean cancelled;//判断语音消息是否发送
    Handler handler;
    private String fileName;
    private com.dorvovik.GameCenter.chatting.VoiceRecorder recorder = new com.dorvovik.GameCenter.chatting.VoiceRecorder();
    ECChatManager ecChatManager;

    public void stopRecording(){
        recorder.onButtonUp();
    }
    public void setFileName(String fileName){
        this.fileName = fileName;
    }

}
