/*
 * Forwards recorder state changes to LivingManager's messageHandler so that handleMessage decides
 * what to do; schedule and sn callbacks are ignored.
 */
package com.bralefen.sdk.live.publish;

import android.os.Message;

import com.qihoo.livecloud.recorder.callback.RecorderCallBack;

class LivingManagerRecorderCallback implements RecorderCallBack {
    final LivingManager manager;

    LivingManagerRecorderCallback(LivingManager manager) {
        this.manager = manager;
    }

    @Override
    public void scheduleCallback(int id, int result, String sopServer, String playUrl) {

    }

    @Override
    public void recorderState(int state, int id, int result) {
        Message message = new Message();
        // 1 为录制状态消息
        message.what = 1;
        // arg1 carries the id argument, which handleMessage switches on; state goes only into obj,
        // which handleMessage does not read.
        message.arg1 = id;
        message.arg2 = result;
        message.obj = state;

        manager.messageHandler.sendMessage(message);
    }

    @Override
    public void snCallback(int i, String s) {

    }

}
