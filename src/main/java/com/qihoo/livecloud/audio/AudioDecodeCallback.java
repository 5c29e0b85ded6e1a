package com.qihoo.livecloud.audio;

/**
 * 音频解码播放回调
 * <p>
 * AudioDecodeCallback
 */
public interface AudioDecodeCallback {

    /**
     * 播放进度
     *
     * @param time      已播放的时间
     * @param totalTime 总共需要播放的时间
     */
    void progress(int time, int totalTime, int bufferSize);

    /**
     * 音乐播放状态改变
     *
     * @param state 参考StateCode
     */
    void mixState(int state, int playTime);

    /**
     * 状态码
     * <p>
     * StateCode
     */
    interface StateCode {
        /**
         * 开始播放
         */
        int STATE_START = 0;

        /**
         * 停止播放
         */
        int STATE_STOP = 1;
    }
}
