/*
 * Holds the channel count, sample rate and sample depth that AudioDecode sends to the native
 * decoder and uses to build its AudioTrack.
 */
package com.qihoo.livecloud.audio;

/**
 * 解析出来的音频设置
 * <br/>
 * AudioDecodeSetting
 */
public class AudioDecodeSetting {

    /**
     * Defaults are one channel at 16000 Hz with 16-bit samples.
     */
    private int channel = 1;

    private int samplerate = 16000;

    // 一个采样点占用多少个Bit,通常ByteBuffer为16位的Short,FLOAT为32位
    private int sampleDepth = 16;

    /**
     * Returns false for null; otherwise compares the three values one by one.
     */
    public boolean equalsSetting(AudioDecodeSetting set) {
        return set != null && channel == set.getChannel() && samplerate == set.getSamplerate() && sampleDepth == set.getSampleDepth();
    }

    /**
     * 声道数
     */
    public int getChannel() {
        return channel;
    }

    // 一个采样点占用多少个Bit,通常ByteBuffer为16位的Short,FLOAT为32位

    public int getSampleDepth() {
        return sampleDepth;
    }

    // 采样点率
    public int getSamplerate() {
        return samplerate;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }
}
