/*
 * Holds the capture and encoding parameters for one recording session: camera, source and codec
 * frame sizes, rotation, bitrates, frame rate and the audio input format. Every field starts from
 * a preset default and is changed through plain setters. The one exception is the hardware-encoder
 * flag, whose setter also checks the platform API level. Two comparison methods tell whether
 * another settings object has the same audio or the same video capture setup. Each compares only a
 * fixed subset of fields.
 */
package com.qihoo.livecloud.recorder.setting;

import android.hardware.Camera;
import android.os.Build;

public class MediaSettings implements BaseSettings {
    /**
     * Shared camera handle; equalsVideoCapture compares it by reference, so two settings match
     * only when they hold the very same Camera object.
     */
    private Camera camera = null;//Camera instance

    /**
     * Starts at -1 until setType is called; nothing in this class reads it besides its getter.
     */
    private int type = -1;
    // 视频编码设置
    private int inputVideoFormat = 4096;// 输入视频编码格式
    /**
     * Kept as an int flag (0 or 1) rather than a boolean; defaults to 0, the sequence-plus-length
     * framing.
     */
    private int annexB = 0;// 是否填充 0x001作为帧间隔（否则为（序号+长度））
    private int sourceWidth = 1280;// 输入宽度
    private int sourceHeight = 720;// 输入高度
    /**
     * The default codec size is portrait (360x640) while the source is landscape (1280x720), which
     * fits the default 90-degree rotate.
     */
    private int codecWidth = 360;// 编码宽度
    private int codecHeight = 640;// 编码高度
    private int rotate = 90;// 图像旋转角度
    private int cropMode = 0;// 图像裁剪模式
    /**
     * 614400 = 600 * 1024, so the defaults give a peak of 819200 = 800 * 1024, a third above the
     * average.
     */
    private int avgBitrate = 614400;// 平均码率 600 * (1 << 10)
    private int peekBitrate = 819200;// 峰值码率
    private int fps = 15;// 编码帧率
    // 音频编码设置
    private int inputAudioFormat = 4096;// 输入音频编码格式
    private int outputAudioFormat = 0;// 输出音频编码格式
    private int sampleRate = 16000;// 输入采样率
    /**
     * 32768 = 32 * 1024; not part of equalsAudioCapture.
     */
    private int targetBitrate = 32768;// 目标音频码率 32 * (1 << 10)
    private int channelConfig = 1;// 输入声道
    private int sampleDepth = 16;// 输入采样深度
    /**
     * Int flag, 1 or 0; only setUseHwEncoderPriorly(boolean) decides it, and there is no int
     * setter.
     */
    private int useHwEncoderPriorly = 0;// 是否优先使用硬件编码器
    // 其他

    private int IDRInterval = 30;// I帧间隔


    /**
     * Separate from rotate and not checked by equalsVideoCapture.
     */
    private int actvityRotate = 0;//Activity的旋转角度

    /**
     * Not checked by equalsVideoCapture, so a front and a back setup on the same Camera object can
     * still compare equal.
     */
    private boolean isFrontCamera = false;//是否是使用前置摄像头

    /**
     * Sets the flag to 1 only when it is requested and the API level is above
     * ICE_CREAM_SANDWICH_MR1 (15), i.e. 16 or later. A request of true on API 15 still stores 0.
     */
    public void setUseHwEncoderPriorly(boolean useHwEncode) {
        if (useHwEncode && Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            useHwEncoderPriorly = 1;
        } else {
            useHwEncoderPriorly = 0;
        }
    }

    /**
     * check whether the audio capture params are equal
     */
    public boolean equalsAudioCapture(MediaSettings param) {
        if (param != null) {


            return this.inputAudioFormat == param.inputAudioFormat
                    && this.sampleRate == param.sampleRate //采样率
                    && this.channelConfig == param.channelConfig//声道
                    && this.sampleDepth == param.sampleDepth;//采样深度

        } else {
            return false;
        }
    }

    /**
     * check whether the video capture params are equal
     */
    public boolean equalsVideoCapture(MediaSettings param) {

        // Both cameras must be non-null and the same instance; two settings that both have a null
        // camera return false even if every other field matches.
        if (param != null && param.getCamera() != null && this.camera != null && this.camera == param.getCamera()) {
            // Bitrates, cropMode, annexB and IDRInterval are left out; format, both frame sizes,
            // rotate and fps must match.
            return this.inputVideoFormat == param.inputVideoFormat//采集格式
                    && this.sourceWidth == param.sourceWidth && this.sourceHeight == param.sourceHeight//采集数据的宽高
                    && this.codecWidth == param.codecWidth && this.codecHeight == param.codecHeight //视频编码的宽高
                    && this.rotate == param.rotate// 图像旋转角度
                    && this.fps == param.fps;// 编码帧率
        } else {
            return false;
        }
    }

    public int getActvityRotate() {
        return actvityRotate;
    }

    public int getAnnexB() {
        return annexB;
    }

    public int getAvgBitrate() {
        return avgBitrate;
    }


    public int getChannelConfig() {
        return channelConfig;
    }

    public int getCodecHeight() {
        return codecHeight;
    }

    public int getCodecWidth() {
        return codecWidth;
    }

    public int getCropMode() {
        return cropMode;
    }

    public int getFps() {
        return fps;
    }

    public int getIDRInterval() {
        return IDRInterval;
    }

    public int getInputAudioFormat() {
        return inputAudioFormat;
    }

    public int getInputVideoFormat() {
        return inputVideoFormat;
    }

    public int getOutputAudioFormat() {
        return outputAudioFormat;
    }

    public int getPeekBitrate() {
        return peekBitrate;
    }

    public int getRotate() {
        return rotate;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }

    public int getSourceWidth() {
        return sourceWidth;
    }

    public int getTargetBitrate() {
        return targetBitrate;
    }

    public int getType() {
        return type;
    }

    public int getUseHwEncoderPriorly() {
        return useHwEncoderPriorly;
    }

    public void setActvityRotate(int actvityRotate) {
        this.actvityRotate = actvityRotate;
    }

    public void setAnnexB(int annexB) {
        this.annexB = annexB;
    }

    public void setAvgBitrate(int avgBitrate) {
        this.avgBitrate = avgBitrate;
    }


    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    public void setCodecHeight(int codecHeight) {
        this.codecHeight = codecHeight;
    }

    public void setCodecWidth(int codecWidth) {
        this.codecWidth = codecWidth;
    }

    public void setCropMode(int cropMode) {
        this.cropMode = cropMode;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public void setIDRInterval(int IDRInterval) {
        this.IDRInterval = IDRInterval;
    }

    public void setInputAudioFormat(int inputAudioFormat) {
        this.inputAudioFormat = inputAudioFormat;
    }

    public void setInputVideoFormat(int inputVideoFormat) {
        this.inputVideoFormat = inputVideoFormat;
    }

    public void setOutputAudioFormat(int outputAudioFormat) {
        this.outputAudioFormat = outputAudioFormat;
    }

    public void setPeekBitrate(int peekBitrate) {
        this.peekBitrate = peekBitrate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
    }

    public void setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setTargetBitrate(int targetBitrate) {
        this.targetBitrate = targetBitrate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
