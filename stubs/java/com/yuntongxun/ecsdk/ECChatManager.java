/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: sending
 * messages through IMCloud and recording voice. There is no microphone here, so a recording is
 * silence: an AMR file of one empty (NO_DATA) frame per 20 ms that passed between start and stop,
 * written to the file of the message's voice body.
 */
package com.yuntongxun.ecsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ECChatManager {
    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int total, int progress);
    }

    public interface OnRecordTimeoutListener {
        void onRecordingAmplitude(double amplitude);

        void onRecordingTimeOut(long timeLimit);
    }

    public interface OnStopVoiceRecordingListener {
        void onRecordingComplete();
    }

    private ECMessage recording;
    private long recordStart;

    /**
     * Gives the message its id at once; delivery and the result follow on the main looper, as the
     * SDK's network thread would report them.
     */
    public void sendMessage(final ECMessage message, final OnSendMessageListener listener) {
        message.setMsgId(UUID.randomUUID().toString());
        message.setMsgStatus(ECMessage.MessageStatus.SENDING);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IMCloud.deliver(message);
                message.setMsgStatus(ECMessage.MessageStatus.SUCCESS);
                if (listener != null) {
                    listener.onSendMessageComplete(new ECError(200), message);
                }
            }
        });
    }

    public void startVoiceRecording(ECMessage message, OnRecordTimeoutListener listener) {
        recording = message;
        recordStart = SystemClock.elapsedRealtime();
    }

    public void stopVoiceRecording(OnStopVoiceRecordingListener listener) {
        if (recording != null) {
            long frames = (SystemClock.elapsedRealtime() - recordStart) / 20;
            String path = ((ECVoiceMessageBody) recording.getBody()).getLocalUrl();
            recording = null;
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write("#!AMR\n".getBytes("US-ASCII"));
                for (long i = 0; i < frames; i++) {
                    out.write(0x7C);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onRecordingComplete();
        }
    }
}
