/*
 * Captures microphone PCM on its own thread and hands fixed-size frames to the input callback
 * through a small pool of reused byte buffers. init builds the AudioRecord, the two bounded queues
 * and a one-thread executor, then starts the record thread; start turns on encoding and submits
 * encodeTask. A buffer moves from mInputQueue to the record thread, which fills it with one read
 * and puts it on mOutputQueue, and encodeTask returns it to mInputQueue after the callback. stop
 * ends encoding and drops the queues while the record thread idles; unInit ends recording and
 * waits for that thread to release the AudioRecord.
 */
package com.qihoo.livecloud.recorder.input.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.qihoo.livecloud.recorder.input.BaseInput;
import com.qihoo.livecloud.recorder.setting.MediaSettings;
import com.qihoo.livecloud.tools.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioInput extends BaseInput {
    static final String TAG  = AudioInput.class.getSimpleName();
    
    AudioRecord mAudioRecord = null;
    int packageSize = 0;
    byte[] audioPackage = null;
    byte[] audioEmpty = null;
    short[] volumeArray = null;
    int currentVolume = 0;
    boolean isMute = false;
    public static final int FRAME_RATE = 25;
    
    LinkedBlockingQueue<byte[]> mInputQueue = null;
    LinkedBlockingQueue<byte[]> mOutputQueue = null;
    ExecutorService mEncodeExecutor = null;

    private static final int QUEUE_NUM = 5;
    private static final int QUEUE_FRAME = 3;

    /**
     * Keeps startRecord from launching a second record thread and tells that thread when to exit;
     * atomic because caller threads set it while the record loop reads it.
     */
    AtomicBoolean isRecording = new AtomicBoolean(false);
    /**
     * Controls both the record thread's reads and encodeTask's loop: while it is false, no frames
     * are read or delivered.
     */
    boolean isEncoding = false;

    /**
     * Returns ten times log10 of the mean squared amplitude. The sum runs over every element of
     * buffer, and only the divisor uses length. Example: four samples of 100 with length 4 give
     * 40000 / 4 = 10000, log10 = 4, result 40. An all-silent buffer gives negative infinity.
     */
    final double calculateVolume(short[] buffer, int length) {
        double sum = 0.0;
        for (short amplitude : buffer) {
            sum += Math.pow(amplitude, 2.0f);
        }
        return 10.0f * Math.log10(sum / length);
    }
    
    /**
     * Bytes for one frame of mono samples: 2 per sample for 16-bit PCM, otherwise 1, times
     * samplesPerSec / frameRate with integer division. Example: 44100 Hz, 16-bit, 25 fps gives
     * 1764 samples × 2 = 3528 bytes, which is 40 ms of audio.
     */
    private int getMinTargetBufferSize(int audioFormat, int samplesPerSec, int frameRate) {
        int size = 1;
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_16BIT:
                size = 2;
                break;
            default:
                break;
        }
        return size * (samplesPerSec / frameRate);
    }
    
    private void init() {
        initAudioRecord();
        initQueue();

        if(mEncodeExecutor == null) {
            mEncodeExecutor = Executors.newFixedThreadPool(1);
        }
        startRecord();
    }
    
    private void initAudioRecord() {
        if(inputSetting != null && mAudioRecord == null) {
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            if(inputSetting.getChannelConfig() == 2) {
                channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
            }
            int sampleRate = inputSetting.getSampleRate();
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            if(inputSetting.getSampleDepth() == 8) {
                audioFormat = AudioFormat.ENCODING_PCM_8BIT;
            }
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

            int targetBufferSize=getMinTargetBufferSize(audioFormat, sampleRate, FRAME_RATE);
            // Keeps the larger of the platform minimum and one frame. If the platform reports
            // 2048, the 3528-byte frame wins. If it returns a negative error code, the frame size
            // is always used.
            if (targetBufferSize >= minBufferSize) {
                minBufferSize = targetBufferSize;
            }

            // Buffers are reallocated only when the frame size changes, so reinitialising with the
            // same format keeps the existing arrays. volumeArray holds half as many entries
            // because it counts 16-bit samples.
            if(packageSize != minBufferSize) {
                packageSize = minBufferSize;
                audioPackage = new byte[packageSize];
                audioEmpty = new byte[packageSize];
                volumeArray = new short[packageSize / 2];
            }
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, minBufferSize);
        }
    }

    /**
     * Created once; after stop has cleared both queues, the next init or start rebuilds them with
     * fresh buffers.
     */
    private void initQueue() {
        // The input queue starts full with QUEUE_NUM empty buffers of packageSize bytes, and the
        // output queue starts empty. Both are bounded at QUEUE_NUM, so at most five buffers
        // circulate.
        if(mInputQueue == null) {
            mInputQueue = new LinkedBlockingQueue<>(QUEUE_NUM);
            for(int i = 0; i < QUEUE_NUM; ++i) {
                byte[] data = new byte[packageSize];
                mInputQueue.offer(data);
            }
            mOutputQueue = new LinkedBlockingQueue<>(QUEUE_NUM);
        }
    }

    private void startRecord() {
        // Only one record thread runs per AudioRecord: the flag is set before the thread starts,
        // so a repeated call is ignored.
        if(mAudioRecord != null && !isRecording.get()) {
            isRecording.set(true);
            new Thread() {
                @Override
                public void run() {
                    if(Logger.LOG_ENABLE) {
                        Logger.d(TAG, "audio record [" + packageSize + "] stared");
                    }
                    
                    // First waits in 100 ms steps until the AudioRecord reports it is initialised,
                    // then starts recording once and leaves this loop.
                    while(isRecording.get()) {
                        if(mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                            try {
                                sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mAudioRecord.startRecording();
                            break;
                        }
                    }
                    
                    while(isRecording.get()) {
                        if(isEncoding) {
                            // stop() may null the queues while this round runs (a read waits for its
                            // frame): the round keeps its own references; after stop() it reads nothing.
                            LinkedBlockingQueue<byte[]> inputQueue = mInputQueue;
                            LinkedBlockingQueue<byte[]> outputQueue = mOutputQueue;
                            if(inputQueue == null || outputQueue == null) {
                                continue;
                            }
                            // Takes a free buffer without blocking. When encodeTask has not yet
                            // returned any, the previous buffer (audioPackage) is filled again
                            // instead.
                            byte[] pcm = inputQueue.poll();
                            if(pcm != null) {
                                // Array equals compares references, so this branch runs only if
                                // the queue hands back the audioEmpty array itself.
                                if(audioEmpty.equals(pcm)) {
                                    pcm = audioPackage;
                                } else {
                                    audioPackage = pcm;
                                }
                            } else {
                                pcm = audioPackage;
                            }
                            // Blocks until packageSize bytes are read. The buffer is queued even
                            // when the read fails. If the output queue already holds five buffers,
                            // offer returns false and this frame is dropped.
                            int bufferRead = mAudioRecord.read(pcm, 0, packageSize);
                            outputQueue.offer(pcm);
                            // An invalid-operation result ends recording: the flag is cleared so
                            // no caller restarts it on this object, and the loop falls through to
                            // release the device.
                            if(bufferRead == AudioRecord.ERROR_INVALID_OPERATION) {
                                if(Logger.LOG_ENABLE) {
                                    Logger.e(TAG, "audio failed to read pcm data, default sample rate:[" + inputSetting.getSampleRate() + "]");
                                }
                                isRecording.set(false);
                                break;
                            }
                        } else {
                            try {
                                sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Releasing and nulling mAudioRecord here is what lets unInit's wait loop
                    // finish, so this must stay the thread's last step.
                    if(mAudioRecord != null) {
                        mAudioRecord.setRecordPositionUpdateListener(null);
                        try {
                            mAudioRecord.stop();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        mAudioRecord.release();
                        mAudioRecord = null;
                    }
                    if(Logger.LOG_ENABLE){
                        Logger.d(TAG, "audio record [" + packageSize + "] stopped");
                    }
                }
            }.start();
        }
    }

    @Override
    public boolean init(Context context, MediaSettings inputSettings) {
        if (inputSettings == null) {
            return false;
        }

        // Rebuilds only when the audio capture settings differ. The encoding state is saved first
        // because stop and unInit clear it.
        if(this.inputSetting != null && !this.inputSetting.equalsAudioCapture(inputSettings)) {
            final boolean isEnc = isEncoding;
            stop();
            unInit();
            // start runs before the new AudioRecord exists, so it skips initQueue and encodeTask
            // sleeps on null queues; the init call below then creates the record, the queues and
            // the thread, and encoding resumes.
            if(isEnc) {
                start();
            }
        }

        this.inputSetting = inputSettings;

        init();
        return true;
    }

    @Override
    public void unInit() {
        isRecording.set(false);
        isEncoding = false;
        // Spins every 10 ms until the record thread has stopped and released the AudioRecord; this
        // returns only after that thread exits.
        while (mAudioRecord != null){
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if(inputSetting != null) {
            inputSetting = null;
        }
    }

    public boolean isEncoding() {
        return isEncoding;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Hands each captured frame on to the callback (silence while muted) and gives its buffer back
     * to the input queue; runs on the encode executor until stop() ends encoding.
     */
    private final Runnable encodeTask = new Runnable() {
        @Override
        public void run() {
            while(isEncoding) {
                LinkedBlockingQueue<byte[]> inputQueue = mInputQueue;
                LinkedBlockingQueue<byte[]> outputQueue = mOutputQueue;
                try {
                    // The 100 ms timeout lets the loop notice within about 100 ms that isEncoding
                    // has gone false. Null queues mean stop ran or init has not yet built them, so
                    // the task sleeps instead.
                    byte[] pcm = outputQueue == null ? null : outputQueue.poll(100, TimeUnit.MILLISECONDS);
                    if(pcm != null) {
                        doCallback(isMute ? audioEmpty : pcm, pcm.length, 0);
                        // Returning the buffer after the callback means the callback must finish
                        // with pcm before returning, since the record thread will refill it.
                        inputQueue.offer(pcm);
                    } else if(outputQueue == null) {
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    };

    @Override
    public void start() {
        isEncoding = true;
        // Queues are built only once an AudioRecord exists, because packageSize comes from
        // initAudioRecord. Otherwise the next init builds them.
        if(mAudioRecord != null) {
            initQueue();
        }
        // stop shuts down and discards the executor, and a shut-down executor rejects tasks, so a
        // new one is created here after every stop.
        if(mEncodeExecutor == null) {
            mEncodeExecutor = Executors.newFixedThreadPool(1);
        }
        mEncodeExecutor.execute(encodeTask);
    }

    @Override
    public synchronized void stop() {
        if(Logger.LOG_ENABLE) {
            Logger.d(TAG, "audio stop start");
        }
        
        isEncoding = false;

        // Waits until encodeTask has seen isEncoding false and returned before the queues are
        // dropped below. The record thread keeps running but idles.
        if(mEncodeExecutor != null) {
            mEncodeExecutor.shutdown();
            try {
                mEncodeExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mEncodeExecutor = null;
        }

        if(mInputQueue != null) {
            mInputQueue.clear();
            mInputQueue = null;
        }
        
        if(mOutputQueue != null) {
            mOutputQueue.clear();
            mOutputQueue = null;
        }
        
        if(Logger.LOG_ENABLE){
            Logger.d(TAG, "audio stop end");
        }
    }
}
