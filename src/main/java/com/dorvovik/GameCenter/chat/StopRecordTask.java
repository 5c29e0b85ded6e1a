/*
 * Runnable that VoiceRecordController posts on the delay handler. It asks the chat manager to stop
 * recording and carries normal on to StopRecordListener.
 */
package com.dorvovik.GameCenter.chat;

import com.dorvovik.GameCenter.util.Logger2;

class StopRecordTask implements Runnable{

    final VoiceRecordController controller;
    final boolean normal;

    StopRecordTask(VoiceRecordController controller, boolean normal) {
        this.controller = controller;
        this.normal = normal;
    }
    @Override
    public void run() {
        Logger2.logConsole("handleMotionEventActionUp stop normal record");
        controller.chatView.chatManager.stopVoiceRecording(new StopRecordListener(this));
    }

}
