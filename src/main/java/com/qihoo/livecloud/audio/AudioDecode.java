/*
 * Plays a decoded audio file through an AudioTrack and mixes its samples into buffers the caller
 * passes to putData. After getInstance, the caller sets a buffer size, opens a file with
 * openDataSource and calls start. start configures the native decoder, builds the track and runs
 * native startDecode on its own thread, and the decoded bytes come back through callback into
 * DecodeManager, which packs them into fixed-size buffers. A PlayThread, started by putData,
 * writes those buffers to the track and queues them in outputQueue, where putData takes them for
 * mixing before handing them back to the manager for reuse. stop tears the chain down under
 * lockObj, which the play thread also holds while writing.
 */
package com.qihoo.livecloud.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.qihoo.livecloud.audio.DecodeManager.AudioData;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  音频文件解析
 *  AudioDecode
 */
public class AudioDecode {
    /**
     * Single shared instance; getInstance creates it and release clears it.
     */
    private static AudioDecode mAudioDecode = null;
    /**
     * Buffers already written to the track, waiting for putData to mix them; putData keeps only
     * the newest few.
     */
    LinkedBlockingQueue<AudioData> outputQueue = null;
    AudioDecodeCallback decodeCallback = null;
    private AudioDecodeSetting mySetting = null;
    /**
     * Buffer the play thread fetched most recently; putData mixes with it when outputQueue has
     * nothing new.
     */
    AudioData playingAudioData = null;
    private AudioData mPlayedAudioData = null;
    AudioTrack audioTrack = null;
    DecodeManager manager = null;
    Object lockObj = new Object();
    private int bufferSize = 0;
    /**
     * Time value carried by the buffer last written to the track, set by PlayThread.
     */
    int playTime = 0;
    private int totalTime = 0;
    /**
     * True while a play thread is meant to be writing; startPlay checks it so a second thread is
     * not started, and PlayThread clears it on exit.
     */
    AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Set once native openFile returns, whatever its result; start and putData do nothing until it
     * is set, and stop clears it.
     */
    private boolean openFileSuccess = false;
    boolean isPause = false;
    /**
     * Sample depth from the last start setting; mixAudio mixes 16-bit samples when it is 16 and
     * averages bytes otherwise.
     */
    private int bits = 16;
    private AudioDecode() {
        // These native libraries are loaded when the first instance is built, before the native
        // init(); getAudioDecode() alone needs none of them.
        System.loadLibrary("stats");
        System.loadLibrary("transport");
        System.loadLibrary("jplayer");
        System.loadLibrary("audio");
        init();
        manager = new DecodeManager();
    }

    /**
     * Returns the current instance without creating one, so it is null before getInstance or after
     * release.
     */
    public static AudioDecode getAudioDecode() {
        return mAudioDecode;
    }

    public static AudioDecode getInstance() {
        if (mAudioDecode == null) {
            mAudioDecode = new AudioDecode();
        }
        return mAudioDecode;
    }

    public native int init();

    private native int openFile(String url);

    public native int getInputParam(AudioInputParam audioPIPInputParam);

    public native int setOutputSetting(AudioDecodeSetting mySet);

    public native int uninit();

    public native int closeFile();

    final native int startDecode();

    public native int stopDecode();

    private void startPlay() {
        if (!isRunning.get()) {
            isRunning.set(true);
            new Thread(new PlayThread(this)).start();
        }
    }

    // 由native层回调，isCallBack为1时数据未结束
    public int callback(byte audioBuffer[], int dataLen, int totalTime, int time, int isCallBack) {
        // The native total time is stored for getTotalTime first; any isCallBack other than 1
        // marks the last chunk, so the manager queues its partial buffer, and the manager's result
        // goes back to the native side.
        if (manager != null) {
            this.totalTime = totalTime;
            if (isCallBack == 1) {
                return manager.addBytes(audioBuffer, dataLen, time,false);
            } else {
                return manager.addBytes(audioBuffer, dataLen, time,true);
            }
        }
        if (openFileSuccess) {
            return 0;
        }
        return 1;
    }

    public int getPlayTime() {
        return playTime;
    }

    /**
     * Only a changed size is forwarded, because the manager discards its queued buffers on each
     * change; no bytes are buffered until a positive size is set.
     */
    public void setBufferSize(int size) {
        if (bufferSize != size) {
            bufferSize = size;
            if (manager != null) {
                manager.setBufferSize(bufferSize);
            }
        }
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setOnDecodeCallback(AudioDecodeCallback callback) {
        decodeCallback = callback;
    }

    /**
     * Returns -1 for an empty path and -2 for a missing file, both without native calls, -3 if
     * openFile throws, and otherwise openFile's own result.
     */
    public int openDataSource(String filePathName) {
        openFileSuccess = false;
        isPause = false;
        if (TextUtils.isEmpty(filePathName)) {
            return -1;
        }
        File file = new File(filePathName);
        if (!file.exists()) {
            return -2;
        }
        try {
            int result = openFile(filePathName);
            openFileSuccess = true;
            return result;
        } catch (Exception e) {
            return -3;
        }
    }

    /**
     * Runs native uninit and drops the singleton, so the next getInstance builds and initializes a
     * new object.
     */
    public void release() {
        uninit();
        mAudioDecode = null;
    }

    /**
     * Pausing makes PlayThread idle and mixAudio skip mixing; the AudioTrack itself keeps playing
     * state.
     */
    public void pause(boolean flag) {
        isPause = flag;
    }

    public boolean isPause() {
        return isPause;
    }

    private int mixNum = 0;
    // PIP = 音乐
    // PIP = Picture In Picture
    private void mixAudio(byte[] audioBuffer, int audioLength, AudioData audioPIPBuffer, int bits) {
        long time = System.currentTimeMillis();
        // Mixing needs a music buffer with data, HeadSetReceiver.isHeadSet() returning true and no
        // pause; otherwise audioBuffer is left unchanged.
        if (audioPIPBuffer != null && audioPIPBuffer.data != null && audioPIPBuffer.length >= 1 && HeadSetReceiver.isHeadSet() && !isPause) {

            // Only the overlap is mixed: a 4096-byte record buffer with a 2048-byte music buffer
            // mixes 2048 bytes.
            if (audioLength > audioPIPBuffer.length) {
                mixNum = audioPIPBuffer.length;
            } else {
                mixNum = audioLength;
            }
            if (bits == 16) {
                for (int i = 0; i < mixNum; i += 2) {
                    byteSrcTmp[0] = audioBuffer[i];
                    byteSrcTmp[1] = audioBuffer[i + 1];
                    byteMusicTmp[0] = audioPIPBuffer.data[i];
                    byteMusicTmp[1] = audioPIPBuffer.data[i + 1];

                    shortRecord = BytesTransUtil.getInstance().getShort(byteSrcTmp);
                    shortMusic = BytesTransUtil.getInstance().getShort(byteMusicTmp);

                    float destAudio = shortMusic * scaleMusic;
                    // Each side is weighted by its scale and summed; with both scales at 0.5,
                    // samples 20000 and 30000 give 10000 + 15000 = 25000.
                    float result = shortRecord * scaleRecord + destAudio;

                    // 防止溢出爆表
                    if (result > AUDIO_MAX) {
                        result = AUDIO_MAX;
                    } else if (result < AUDIO_MIN) {
                        result = AUDIO_MIN;
                    }
                    // With both scales at 1.0 the same samples sum to 50000, which the clamp above
                    // cuts to 32767 before the cast back to short.
                    shortRecord = (short) result;
                    byteSrcTmp = BytesTransUtil.getInstance().getBytes(shortRecord);
                    audioBuffer[i] = byteSrcTmp[0];
                    audioBuffer[i + 1] = byteSrcTmp[1];
                }
            } else {
                // Other depths are treated as unsigned bytes and averaged: 200 and 100 give 150.
                for (int k = 0; k < mixNum; k++) {
                    float result = ((audioBuffer[k] & 0xFF) + (audioPIPBuffer.data[k] & 0xFF)) / 2;
                    audioBuffer[k] = (byte) result;
                }
            }
        }
    }

    /**
     * Weights for the music and record sides of the mix, each kept in 0 to 1 by its setter.
     */
    float scaleMusic = 0.5f;
    float scaleRecord = 0.5f;
    public static int AUDIO_MAX = 32767;
    public static int AUDIO_MIN = -32768;

    private byte[] byteSrcTmp = new byte[2];
    private byte[] byteMusicTmp = new byte[2];
    private short shortRecord = 0, shortMusic = 0;

    /**
     * Clamps to 0..1 and returns the stored value, so 1.5 is stored and returned as 1.0.
     */
    public float setMusicScale(float scale) {
        if (scale > 1.0f) {
            scaleMusic = 1.0f;
        } else if (scale < 0.0f) {
            scaleMusic = 0.0f;
        } else {
            scaleMusic = scale;
        }
        return scaleMusic;
    }

    /**
     * Same clamping as setMusicScale, for the recorded side.
     */
    public float setRecordScale(float scale) {
        if (scale > 1.0f) {
            scaleRecord = 1.0f;
        } else if (scale < 0.0f) {
            scaleRecord = 0.0f;
        } else {
            scaleRecord = scale;
        }
        return scaleRecord;
    }

    public void start(AudioDecodeSetting set) {
        // A call is skipped when no playback is running and the setting equals the last one; while
        // running, even the same setting rebuilds the track.
        boolean isTheSame = !isRunning.get() && mySetting != null && set != null && mySetting.equalsSetting(set);
        if (set == null || isTheSame || !openFileSuccess) {
            return;
        }
        bits = set.getSampleDepth();
        mySetting = set;
        setOutputSetting(set);
        // Cleared before the old track is released so a running play thread skips its locked
        // write.
        isRunning.set(false);
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
        if (outputQueue == null) {
            outputQueue = new LinkedBlockingQueue<AudioData>();
        }
        int samplerate = set.getSamplerate();
        int channel = AudioFormat.CHANNEL_OUT_STEREO;
        if (set.getChannel() == 1) {
            channel = AudioFormat.CHANNEL_OUT_MONO;
        }
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // Twice the platform minimum for this rate and channel layout; the track is always 16-bit
        // PCM whatever the sample depth.
        int bufferSize = 2 * AudioTrack.getMinBufferSize(samplerate, channel, audioFormat);
        // 创建AudioTrack对象   依次传入 :  流类型、采样率（与采集的要一致）、音频通道（采集是IN 播放时OUT）、量化位数、最小缓冲区、模式
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, samplerate, channel, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        // The decoder runs on its own thread and feeds callback while the track starts playing
        // here; the play thread itself starts later, from putData.
        new Thread(new Runnable() {

            @Override
            public void run() {
                startDecode();
            }
        }).start();
        audioTrack.play();
    }

    /**
     * isRunning is cleared before taking lockObj so the play thread, which checks it under the
     * same lock, stops writing; releasing the track inside the lock also ends the play thread's
     * loop.
     */
    public void stop() {
        isRunning.set(false);
        synchronized (lockObj) {
            if (manager != null) {
                manager.stop();
            }
            stopDecode();
            if (audioTrack != null) {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
            if (outputQueue != null)
                outputQueue.clear();
            isPause = false;
            mySetting = null;
            playingAudioData = null;
            // A file must be opened again before start or putData do anything.
            openFileSuccess = false;
        }
    }

    public void putData(byte[] audioBuffer, int audioLength) {
        if (audioLength <= 0 || audioBuffer == null || audioBuffer.length <= 0 || audioBuffer.length < audioLength || !openFileSuccess) {
            return;
        }
        if (outputQueue == null) {
            outputQueue = new LinkedBlockingQueue<AudioData>();
        }
        // Takes the oldest played buffer and, while more than two remain, recycles it and takes
        // the next, so mixing follows the newest output.
        mPlayedAudioData = outputQueue.poll();
        while (outputQueue.size() > 2) {
            if (manager != null) {
                manager.addCatch(mPlayedAudioData);
            }
            mPlayedAudioData = outputQueue.poll();
        }
        // Nothing new was played: mix with the buffer the play thread holds, if any, and make sure
        // a play thread is running.
        if (mPlayedAudioData == null) {
            if (playingAudioData != null) {
                mixAudio(audioBuffer, audioLength, playingAudioData, bits);
            }
            startPlay();
        } else if (mPlayedAudioData.data != null) {
            mixAudio(audioBuffer, audioLength, mPlayedAudioData, bits);
            if (manager != null) {
                manager.addCatch(mPlayedAudioData);
            }
        } else {
            startPlay();
        }
    }

}
