/*
 * Ends a voice recording and decides what happens to the result. A button release posts a
 * StopRecordingTask only while state is 1. Once the SDK stops, finishRecording reads the file's
 * duration, resets state to 0, and then shows a too-short toast, sends the pending voice message,
 * or deletes the file. Reads and writes of state are synchronized on a shared lock.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.dorvovik.GameCenter.util.AudioUtil;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.StorageUtil;
import com.dorvovik.GameCenter.util.ToastUtils2;

import java.io.File;

/**
 * 发送语音消息类
 */

public class VoiceRecorder {
    /**
     * Zero-length array used only as the monitor for access to state.
     */
    byte[] lock = new byte[0];

    public int state;//录音状态，1 为正在录音
    protected String fileName;

    VoiceRecordController controller;
    private ECMessage pendingMessage;

    public void onButtonUp(){
        // A button release always takes the not-normal path, which is the only path that can send
        // the message.
        handleButtonUp(false);
    }

    private void handleButtonUp(boolean isNormal){
        if (getState() == 1) {
            Logger2.logConsole( "btn up is Recording");
            postStop(isNormal);
        }
    }

    private void postStop(boolean isNormal){
        // With no chat manager nothing is posted, and state stays 1.
        if(controller.ecChatManager != null) {
            controller.handler.post(new StopRecordingTask(this, isNormal));
        }
    }

    protected void finishRecording(boolean isNormal) {
        if (getState() == 1) {
            File voiceFile = new File(StorageUtil.getRecordDir(), fileName);
            boolean isTooShort = true;
            if (voiceFile.exists()) {
                controller.durationSeconds = AudioUtil.getDuration(voiceFile.getAbsolutePath());
                // AudioUtil returns whole seconds, so a 0-second result gives 0 * 1000 < 1000 and
                // counts as too short unless cancelled; a missing file also stays too short.
                isTooShort = !controller.cancelled && controller.durationSeconds * 1000 < 1000;
            }
            // State is cleared before any outcome, so a second finish call for the same recording
            // does nothing.
            setState(0);
            // The toast appears only on the not-normal path; a normal stop that is too short goes
            // on to deletion instead.
            if(isTooShort && !isNormal){
                ToastUtils2.showTextDefault("录音时间太短");
            }else {
                // The message is sent only when the stop is not normal, a message is pending and
                // the recording is not cancelled.
                if(!isNormal && pendingMessage != null) {
                    if(!controller.cancelled) {
                        try {
                            ECVoiceMessageBody body = (ECVoiceMessageBody) pendingMessage.getBody();
                            // The cast expects the pending message to carry a voice body; any
                            // exception here is caught and only printed.
                            body.setDuration(controller.durationSeconds);
                            long rowId = IMChattingHelper.sendVoiceMessage(this.pendingMessage);
                            // The row id returned by the send is stored on the message as its id.
                            this.pendingMessage.setId(rowId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    // Normal stops, and not-normal stops with no pending message, delete the file
                    // and reset the duration to 0.
                    voiceFile.delete();
                    controller.durationSeconds = 0;
                }
            }
        }
    }

    public int getState(){
        synchronized (lock){
            return state;
        }
    }

    public void setState(int state){
        synchronized (lock){
            this.state = state;
        }
    }

}
