/*
 * Passes recording completion to finishVoiceRecording with the normal flag held by the
 * StopRecordTask that created it.
 */
package com.dorvovik.GameCenter.chat;

import com.yuntongxun.ecsdk.ECChatManager;

class StopRecordListener implements ECChatManager.OnStopVoiceRecordingListener{

    final StopRecordTask task;

    StopRecordListener(StopRecordTask task) {
        this.task = task;
    }
    @Override
    public void onRecordingComplete() {
        task.controller.finishVoiceRecording(task.normal);

    }
}
