/*
 * Runnable posted to the controller's handler. It asks the controller's chat manager to stop voice
 * recording and passes a StopRecordingCallback, so the recorder finishes only after the SDK
 * reports completion.
 */
package com.dorvovik.GameCenter.chatting;

import com.dorvovik.GameCenter.util.Logger2;

class StopRecordingTask implements Runnable{
	StopRecordingTask(VoiceRecorder voiceRecorder, boolean Normal) {
        recorder = voiceRecorder;
        isNormal = Normal;
    }
	
	final VoiceRecorder recorder;
    final boolean isNormal;

    @Override
	public void run() {
		Logger2.logConsole( "handleMotionEventActionUp stop normal record");
		recorder.controller.ecChatManager.stopVoiceRecording(new StopRecordingCallback(this));
	}
}
