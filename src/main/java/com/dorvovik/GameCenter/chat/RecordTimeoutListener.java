/*
 * Recording callbacks for the voice message started by StartRecordTask. Amplitude samples drive
 * the footer's volume meter, and reaching the time limit finishes the recording on the send path
 * (normal false).
 */
package com.dorvovik.GameCenter.chat;

import com.yuntongxun.ecsdk.ECChatManager;

class RecordTimeoutListener implements ECChatManager.OnRecordTimeoutListener{

    final StartRecordTask task;

    RecordTimeoutListener(StartRecordTask task) {
        this.task = task;
    }

    @Override
    public void onRecordingAmplitude(double amplitude) {
        if(task.controller.chatView.footer!=null) {
            // State 1 is the recording state set in onSendClick; samples that arrive after the
            // state has returned to 0 are ignored.
            if (task.controller.getState() == 1) {
                task.controller.chatView.footer.resetVolume();
                task.controller.chatView.footer.setVolume(amplitude);

            }
        }
    }

    @Override
    public void onRecordingTimeOut(long timeLimit) {
        // With false, finishVoiceRecording sends the message, unless it is too short or loading is
        // in progress.
        task.controller.finishVoiceRecording(false);
    }
}
