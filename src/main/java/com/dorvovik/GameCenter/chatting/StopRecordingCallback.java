/*
 * Once the SDK reports that voice recording has stopped, passes the task's normal flag to
 * finishRecording on the task's recorder.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECChatManager;

/**
 * 停止录音的回调
 */
class StopRecordingCallback implements ECChatManager.OnStopVoiceRecordingListener{
	final StopRecordingTask task;
	
	StopRecordingCallback(StopRecordingTask stopRecordingTask) {
        task = stopRecordingTask;
    }

	@Override
	public void onRecordingComplete() {
		//录音完成onRecordingComplete
		task.recorder.finishRecording(task.isNormal);
	}
}
