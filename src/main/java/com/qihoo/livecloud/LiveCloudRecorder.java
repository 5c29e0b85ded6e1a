/*
 * Drives a live push session through one shared instance that wires a GL or plain camera input and
 * an audio input into a Publish encoder. playState gates whether captured frames reach the
 * encoder, and errors and callbacks go to one client RecorderCallBack. The expected order is
 * setConfig, createSession, setInput and an optional setPreviewDisplay. Then start launches the
 * inputs, a one-second speed timer and the connection, and stop tears down the inputs and the old
 * Publish on background threads. Music mixing goes through the AudioDecode singleton, whose
 * progress and state callbacks come back here and are relayed.
 */
package com.qihoo.livecloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.qihoo.livecloud.audio.AudioDecode;
import com.qihoo.livecloud.audio.AudioDecodeCallback;
import com.qihoo.livecloud.audio.AudioDecodeSetting;
import com.qihoo.livecloud.recorder.Publish;
import com.qihoo.livecloud.recorder.callback.RecorderCallBack;
import com.qihoo.livecloud.recorder.info.MediaTransportInfo;
import com.qihoo.livecloud.recorder.input.BaseInput;
import com.qihoo.livecloud.recorder.input.InputCallBack;
import com.qihoo.livecloud.recorder.input.WaterMarker;
import com.qihoo.livecloud.recorder.input.audio.AudioInput;
import com.qihoo.livecloud.recorder.input.camera.CameraInput;
import com.qihoo.livecloud.recorder.input.glcamera.GLCameraInput;
import com.qihoo.livecloud.recorder.setting.MediaSettings;
import com.qihoo.livecloud.recorder.setting.PublishSettings;
import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.Schedule;
import com.qihoo.livecloud.tools.Stats;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频录制类实现
 *
 */
public class LiveCloudRecorder implements AudioDecodeCallback, RecorderCallBack {

    public static final String TAG = "LiveCloudRecorder";
    /**
     * staticCreate returns this shared instance, and release sets it back to null.
     */
    private static LiveCloudRecorder mCloudRecorder = null;

    /**
     * These are the values of playState; both input callbacks pass frames to the encoder only in
     * PLAY_LIVE_START.
     */
    public static final int PLAY_LIVE_UNINIT = 0;
    public static final int PLAY_LIVE_INIT = 1;
    public static final int PLAY_LIVE_START = 2;
    public static final int PLAY_LIVE_PAUSE = 3;
    public static final int PLAY_LIVE_STOP = 4;

    private MediaSettings mMediaSettings;
    private LiveCloudConfig mLiveCloudConfig;
    /**
     * This client receiver gets error, schedule and serial-number callbacks; when it is null they
     * are dropped.
     */
    RecorderCallBack callBack;
    Publish mPublish = null;
    private BaseInput mVideoInput = null;
    private InputCallBack mVideoInputCallBack = null;
    AudioInput mAudioInput = null;
    InputCallBack mAudioInputCallBack = null;
    int playState = PLAY_LIVE_UNINIT;
    /**
     * Selects the video source: 0 creates a GL camera input and 1 a plain camera input.
     */
    private int inputVideoType = 0;
    /**
     * This scheduling service address goes to Schedule in prepare, and setUrl replaces it.
     */
    private String mUrl = "http://g2.live.360.cn/";
    /**
     * This protocol value goes to the scheduling request in prepare.
     */
    private int mProto = 1;
    private View displayView = null;
    private MediaTransportInfo mMediaTransportInfo = null;
    // 上传速度相关
    int speedTime = 1;
    /**
     * Holds the last computed upload speed in KB per second, which getUploadSpeed returns.
     */
    private int speed = 0;
    /**
     * Holds the running byte total seen at the previous measurement.
     */
    private long lastSendByte = 0;
    private int speedTick = 0;
    /**
     * Counts the timer ticks where the encoder height is above the configured height; every third
     * such tick requests a rate step up.
     */
    long count = 0;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    CloudPreviewCallback mCloudPreviewCallback = null;
    /**
     * The last pause choice is kept so resumeRecorder can reapply it.
     */
    private boolean isAudioPause = false; // 是否音乐暂停播放

    /**
     * 静态创建此引擎，对外提供实例
     */
    public static LiveCloudRecorder staticCreate() {
        if (mCloudRecorder == null) {
            mCloudRecorder = new LiveCloudRecorder();
        }
        return mCloudRecorder;
    }

    /**
     * 连接
     */
    private void connect() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "connect");
        }
        int retCode = -1;
        if (mPublish != null) {
            retCode = mPublish.connect();
        }
        if (retCode != 0) {
            if (mPublish != null) {
                doErrorCallback(mPublish.getSessionID(), 6, retCode);
            } else {
                doErrorCallback(0, 6, retCode);
            }
        }
    }

    /**
     * 执行错误回调信息
     */
    final void doErrorCallback(int sessionId, int what, int extra) {
        if (callBack != null) {
            callBack.recorderState(sessionId, what, extra);
        }
    }

    /**
     * 执行预览操作
     */
    private boolean doPreview(Context context, Camera mCamera) {
        boolean isdocreview = false;
        if (displayView == null) {
            isdocreview = false;
        } else if (displayView instanceof GLSurfaceView) {
            mVideoInput.setDisplayView(context, displayView);
            isdocreview = true;
        } else if (displayView instanceof SurfaceView) {
            try {
                mCamera.setPreviewDisplay(((SurfaceView) displayView).getHolder());
                isdocreview = true;
            } catch (IOException e) {
                e.printStackTrace();
                isdocreview = false;
            }
        } else if (displayView instanceof TextureView) {
            try {
                mCamera.setPreviewTexture(((TextureView) displayView).getSurfaceTexture());
                isdocreview = true;
            } catch (Exception e) {
                e.printStackTrace();
                isdocreview = false;
            }
        }
        return isdocreview;
    }

    /**
     * 初始化推流引擎
     */
    public static int init() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "init");
        }
        return Publish.initPublish();
    }

    /**
     * 初始化推流回调
     */
    private void initCallBack() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "initCallBack");
        }
        if (mVideoInputCallBack == null) {
            mVideoInputCallBack = new InputCallBack() {
                public void onError(int what, int extra) {

                }

                public void onInput(byte[] indata, int size, int extra) {
                    if (playState == PLAY_LIVE_START) {
                        if (mCloudPreviewCallback != null) {
                            mCloudPreviewCallback.onPreviewFrame(indata, size, extra);
                        }
                        if (mPublish != null) {
                            // Treats size and extra as frame width and height and passes a 4:2:0
                            // frame length, so 640 x 480 gives 460800 bytes; the third argument 1
                            // marks video.
                            mPublish.encode(indata, size * extra * 3 / 2, 1, System.currentTimeMillis());
                        }
                    }
                }
            };
        }
        if (mVideoInput != null) {
            mVideoInput.setInputCallBack(mVideoInputCallBack);
        }
        if (mAudioInputCallBack == null) {
            mAudioInputCallBack = new InputCallBack() {
                public void onError(int what, int extra) {
                    if (mPublish != null) {
                        // Audio input errors reach the client as type -200, carrying the input's
                        // own code.
                        doErrorCallback(mPublish.getSessionID(), -200, what);
                    } else {
                        doErrorCallback(0, -200, what);
                    }
                }

                public void onInput(byte[] indata, int size, int flag) {
                    if (mPublish != null && playState == PLAY_LIVE_START) {
                        // The third argument 0 marks audio, and the buffer length is passed
                        // unchanged.
                        mPublish.encode(indata, size, 0, System.currentTimeMillis());
                    }
                }
            };
        }
        if (mAudioInput != null) {
            mAudioInput.setInputCallBack(mAudioInputCallBack);
        }
    }

    /**
     * 初始化定时器。用于计算上传速度。
     */
    private void initTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    speedTimer();
                    if (Logger.LOG_ENABLE) {
                        Logger.d(TAG, "bitrate = " + mPublish.getEncodeHeight());
                    }
                    if (mMediaSettings != null && mPublish.getEncodeHeight() > mMediaSettings.getCodecHeight()) {
                        count++;
                        if (count == 3) {
                            count = 0;
                            if (mPublish != null) {
                                mPublish.setAutoAdjust(RecorderConstants.VIDEO_ENCODE_RATE_CHANGE_UP);
                            }
                        }
                    }
                }
            };
            mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
            // The step-up counter is reset whenever a new task is scheduled.
            count = 0;
        }
    }

    /**
     * 查询是否可进行美颜
     */
    public static boolean isSupportBeauty() {
        return GLCameraInput.isSupportBeauty;
    }

    /**
     * 设置媒体参数
     */
    private void setMediaSetting(MediaSettings mediaSetting) {
        int retCode = -1;
        if (mediaSetting != null && mPublish != null) {
            retCode = Publish.setMediaSetting(mPublish.getSessionID(), mediaSetting);
        }
        if (retCode != 0) {
            if (mPublish != null) {
                doErrorCallback(mPublish.getSessionID(), 10, retCode);
            } else {
                doErrorCallback(0, 10, retCode);
            }
        }
    }

    /**
     * 设置session
     */
    private int setSession(int sessionId) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "setSession");
        }
        int retCode = -1;
        if (mPublish == null) {
            mPublish = new Publish();
        }
        if (mPublish != null && Publish.isSessionCreate(sessionId)) {
            retCode = 0;
            mPublish.setSessionID(sessionId);
            mPublish.setPublishCallBack(this);
            playState = PLAY_LIVE_INIT;
        }
        return retCode;
    }

    /**
     * 设置是否可进行美颜
     */
    public static boolean setSupportBeauty(boolean isSupportBeauty) {
        if (isSupportBeauty) {
            if (Build.VERSION.SDK_INT < 17) {
                isSupportBeauty = false;
            }
        }
        GLCameraInput.isSupportBeauty = isSupportBeauty;
        return GLCameraInput.isSupportBeauty;
    }

    /**
     * 实时计算上传速度
     */
    final void speedTimer() {
        // The body runs only every speedTime ticks, so speedTime 3 skips two ticks and measures on
        // the third.
        if (++speedTick < speedTime) {
            return;
        }
        speedTick = 0;
        // One info object is created lazily and refilled on each measurement.
        if (mMediaTransportInfo == null) {
            mMediaTransportInfo = new MediaTransportInfo();
        }
        getMediaTansportInfo(mMediaTransportInfo);
        // Bytes sent since the last update, per second, then reported in KB. For example, 300000
        // bytes over 1 s gives 292. Positive traffic under 1024 reports 1, so it never reads as 0.
        // The first tick counts the whole running total, since lastSendByte starts at 0.
        long uploadBytes = (mMediaTransportInfo.getBytes_sent() - lastSendByte) / speedTime;
        lastSendByte = mMediaTransportInfo.getBytes_sent();
        if (uploadBytes <= 0) {
            speed = 0;
        } else if (uploadBytes < 1024) {
            speed = 1;
        } else {
            speed = (int) (uploadBytes / 1024);
        }
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "speed = " + speed);
        }
    }


    /**
     * 反初始化推流引擎
     */
    public static int unInit() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "unInit");
        }
        return Publish.unInitPublish();
    }

    /**
     * 反初始化定时器。
     */
    private void unInitTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 选择特效
     */
    public int chooseEffect(Context context, String path) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "chooseEffect");
        }
        if (mVideoInput != null) {
            mVideoInput.chooseEffect(context, path);
        } else {
            if (Logger.LOG_ENABLE) {
                Logger.d(TAG, "chooseEffect,mVideoInput == null");
            }
        }
        return 0;
    }

    /**
     * 创建推流会话
     *
     * @param publishSetting 推流设置
     */
    public int createSession(PublishSettings publishSetting) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "createSession");
        }
        int sessionId = -1;
        if (publishSetting == null) {
            if (Logger.LOG_ENABLE) {
                Logger.e(TAG, "publishsetting is null!");
            }
            return sessionId;
        }
        if (mLiveCloudConfig == null) {
            if (Logger.LOG_ENABLE) {
                Logger.e(TAG, "LiveCloudConfig is null!");
            }
            return sessionId;
        }
        if (Logger.LOG_ENABLE && Logger.LOG_ENABLE) {
            Logger.d(TAG, "cid : " + mLiveCloudConfig.getCid());
        }
        if (mPublish == null) {
            mPublish = new Publish();
        }
        sessionId = mPublish.createPublishSesion(publishSetting);
        mPublish.setPublishCallBack(this);
        if (sessionId > 0) {
            playState = PLAY_LIVE_INIT;
        }
        return sessionId;
    }

    /**
     * 禁用特效
     */
    public int disableEffect() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "disableEffect");
        }
        if (mVideoInput != null) {
            mVideoInput.disableEffect();
        } else {
            if (Logger.LOG_ENABLE) {
                Logger.d(TAG, "disableEffect,mVideoInput == null");
            }
        }
        return 0;
    }

    /**
     * 设置水印
     *
     * @param enable  水印开关
     * @param bitmap  水印图标
     * @param marginX 水印x轴位置
     * @param marginY 水印y轴位置
     */
    public void enableWaterMark(boolean enable, Bitmap bitmap, int marginX, int marginY) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "enableWaterMark enable : " + enable + " left : " + marginX + " top : " + marginY);
        }
        if (enable) {
            WaterMarker wateMark = new WaterMarker();
            wateMark.setMediaSetting(mMediaSettings);
            wateMark.enableWaterMark(true, bitmap, marginX, marginY, 0);
        }
    }

    /**
     * 获取推流config
     */
    public LiveCloudConfig getConfig() {
        return mLiveCloudConfig;
    }

    /**
     * 获取媒体传输信息
     */
    public int getMediaTansportInfo(MediaTransportInfo mediaTransportInfo) {
        int retCode = -1;
        if (mPublish != null) {
            retCode = mPublish.getMediaTransportInfo(mediaTransportInfo);
        }
        return retCode;
    }

    /**
     * 获取当前上传网速
     *
     * @param second 统计间隔时间
     * @return 网速 单位kb/s
     */
    public int getUploadSpeed(int second) {
        if (second <= 0) {
            speedTime = 1;
        } else {
            speedTime = second;
        }
        return speed;
    }

    /**
     * Relays the decoder's mix state to the client's decode callback, if one is set.
     */
    public void mixState(int resultcode, int state) {
        if (decodeCallback != null) {
            decodeCallback.mixState(resultcode, state);
        }
    }

    /**
     * 音乐混流，打开指定音频文件
     *
     * @param filepath 音频文件路径
     */
    public int openAudioFile(String filepath) {
        stopPlayAudio();
        int rms =  AudioDecode.getInstance().openDataSource(filepath);
        if (AudioDecode.getAudioDecode() != null) {
            AudioDecode.getAudioDecode().setOnDecodeCallback(this);
        }
        return rms;
    }

    /**
     * 暂停/重启音乐播放
     *
     * @param paused true 暂停；false 恢复播放
     */
    public void pausePlayAudio(boolean paused) {
        if (AudioDecode.getAudioDecode() != null) {
            isAudioPause = paused;
            AudioDecode.getAudioDecode().pause(paused);
        }
    }

    /**
     * 录制暂停
     * 对采集相关服务进行暂停
     */
    public void pauseRecorder() {
        if (playState != PLAY_LIVE_PAUSE) {
            playState = PLAY_LIVE_PAUSE;
            if (mAudioInput != null) {
                mAudioInput.stop();
                mAudioInput.unInit();
                mAudioInput = null;
            }
        }
        // 暂停播放
        if (AudioDecode.getAudioDecode() != null) {
            AudioDecode.getAudioDecode().pause(true);
        }
    }

    /**
     * 获取推流调度
     */
    public int prepare() {
        int reconnectTime = -1;

        if (mLiveCloudConfig == null) {
            if (callBack != null) {
                callBack.scheduleCallback(mPublish != null ? mPublish.getSessionID() : 0, reconnectTime, null, null);
            }
            return reconnectTime;
        }
        Schedule.schdulePrepare(getConfig().getSid(), mUrl, 1, mProto, mLiveCloudConfig.getToken(),
                new ScheduleCallBack() {
                    @Override
                    public void scheduleCallback(String sid, int code, String clientip, String sugurl) {
                        if (callBack != null) {
                            callBack.scheduleCallback(mPublish != null ? mPublish.getSessionID() : 0, code, clientip, sugurl);
                        }
                    }
                }, null);
        Schedule.scheduleDoscheduling(getConfig().getSid());
        return reconnectTime;
    }

    /**
     * 音乐混流进度回调
     *
     * @param progress 当前播放时间
     * @param end      总播放时
     * @param state    状态
     */
    @Override
    public void progress(int progress, int end, int state) {
        if (decodeCallback != null) {
            decodeCallback.progress(progress, end, state);
        }
    }

    /**
     * 录制器状态回调
     *
     * @param sessionId 会话id
     * @param type      错误类型
     * @param code      错误码
     */
    @Override
    public void recorderState(int sessionId, int type, int code) {
        if (callBack != null) {
            callBack.recorderState(sessionId, type, code);
        }
    }

    /**
     * 资源释放
     */
    public void release() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "release");
        }
        playState = PLAY_LIVE_UNINIT;
        if (displayView != null) {
            displayView = null;
        }
        mCloudRecorder = null;
    }

    /**
     * 录制继续
     * 对采集相关服务进行恢复
     */
    public void resumeRecorder() {
        // Acts only from PLAY_LIVE_PAUSE while an audio input exists, and returns to
        // PLAY_LIVE_START.
        if ((playState == PLAY_LIVE_PAUSE) && mAudioInput != null) {
            mAudioInput.setInputCallBack(mAudioInputCallBack);
            mAudioInput.start();
            playState = PLAY_LIVE_START;
        }
        // 恢复播放
        pausePlayAudio(isAudioPause);
    }

    /**
     * 推流预处理调度回调，此处不做处理
     */
    @Override
    public void scheduleCallback(int sessionId, int code, String clientIp, String sugUrl) {

    }

    /**
     * 设置自适应码率模式
     *
     * @param state 自适应模式
     */
    public void setAutoAdjustState(int state) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "setAutoAdjustState : " + state);
        }
        if (mPublish != null) {
            mPublish.setAutoAdjust(state);
        }
    }

    /**
     * 美颜（磨皮）等级
     */
    public void setBeautyLevel(float level) {
        if (mVideoInput != null && mVideoInput instanceof GLCameraInput) {
            ((GLCameraInput) mVideoInput).setBeautyLevel(level);
        }
    }

    /**
     * 录制状态回调，错误状态回调
     */
    public void setCallBack(RecorderCallBack callBack) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "setCallBack");
        }
        this.callBack = callBack;
    }

    /**
     * 摄像头回调
     */
    public void setCloudPreviewCallback(CloudPreviewCallback mCloudPreviewCallback) {
        this.mCloudPreviewCallback = mCloudPreviewCallback;
    }

    /**
     * 设置LiveCloudConfig参数
     */
    public void setConfig(LiveCloudConfig config) {
        mLiveCloudConfig = config;
    }

    /**
     * 设置输入，视频输入数据 以及 视频参数输入
     */
    public void setInput(
            Context context, int videoInputType,
            Camera camera, MediaSettings mediaSettings
    ) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "setInput");
        }
        if (mediaSettings == null) {
            return;
        }
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "inputVideoType = " + inputVideoType);
        }
        // A changed type discards the old video input so that the matching class is created below.
        if (inputVideoType != -1 && inputVideoType != videoInputType) {
            if (mVideoInput != null) {
                mVideoInput.stop();
                mVideoInput.unInit();
                mVideoInput = null;
            }
        }
        inputVideoType = videoInputType;

        if (inputVideoType == 0) {
            // GL相机输入源
            if (mVideoInput == null) {
                mVideoInput = new GLCameraInput();
            }
        } else if (inputVideoType == 1) {
            // 普通相机输入源
            if (mVideoInput == null) {
                mVideoInput = new CameraInput();
            }
            if (camera != null) {
                camera.startPreview();
            }
        }

        // 创建录音输入源
        if (mAudioInput == null) {
            mAudioInput = new AudioInput();
        }

        // 将媒体参数进行传递
        setMediaSetting(mediaSettings);
        mediaSettings.setCamera(camera);

        //内部回调实现
        initCallBack();
        this.mMediaSettings = mediaSettings;

        //预览渲染至display
        doPreview(context, camera);

        mVideoInput.init(context, mediaSettings);
        mAudioInput.init(context, mediaSettings);
    }

    /**
     * 设置日志地址
     */
    public void setLogPath(String path) {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "setLogPath : " + path);
        }
        if (mPublish != null) {
            mPublish.setLogPath(path);
        }
    }

    /**
     * 设置自己的音频不发送
     */
    public void setMute(boolean mute) {
        if (mAudioInput != null) {
            mAudioInput.setMute(mute);
        }
    }

    /**
     * 设置音频混流监听回调
     */
    AudioDecodeCallback decodeCallback = null;
    public void setOnDecodeCallback(AudioDecodeCallback callback) {
        decodeCallback = callback;
    }

    /**
     * 设置预览view
     */
    public void setPreviewDisplay(Context context, View view) {
        displayView = view;
        if (displayView instanceof GLSurfaceView && inputVideoType == 0) {
            if (mVideoInput == null) {
                mVideoInput = new GLCameraInput();
            }
            mVideoInput.setDisplayView(context, displayView);
        }
    }

    /**
     * 设置协议
     */
    public void setProto(int proto) {
        mProto = proto;
    }


    /**
     * 设置推流服务url
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * 序列号回调
     *
     * @param code 错误码
     * @param sn   序列号
     */
    @Override
    public void snCallback(int code, String sn) {
        if (callBack != null) {
            callBack.snCallback(code, sn);
        }
    }

    /**
     * 录制开始接口
     * 对采集相关服务进行开始
     */
    public void start() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "start");
        }
        if (playState == PLAY_LIVE_INIT) {
            if (mLiveCloudConfig != null) {
                Stats.pubOpen(mLiveCloudConfig.getSid());
            }
            initTimer();

            if (mVideoInput != null) {
                mVideoInput.start();
            }
            if (mAudioInput != null) {
                mAudioInput.start();
            }
            playState = PLAY_LIVE_START;
            connect();
        }
    }

    /**
     * 播放本地音频文件进行混流
     *
     * @param audioDecodeSetting 音乐文件相关参数设置
     */
    public void startPlayAudio(AudioDecodeSetting audioDecodeSetting) {
        if (AudioDecode.getAudioDecode() != null) {
            AudioDecode.getAudioDecode().start(audioDecodeSetting);
        }
    }

    /**
     * 停止播放音乐文件并释放解码器
     */

    public void stopPlayAudio() {
        if (AudioDecode.getAudioDecode() != null) {
            AudioDecode.getAudioDecode().stop();
            AudioDecode.getAudioDecode().release();
        }
    }

    /**
     * 结束录制接口
     * 对采集相关服务进行结束
     */
    public synchronized void stop() {
        if (Logger.LOG_ENABLE) {
            Logger.d(TAG, "stop");
        }
        if (playState != PLAY_LIVE_STOP) {
            if (mLiveCloudConfig != null) {
                Stats.pubDestroy(mLiveCloudConfig.getSid());
            }
            playState = PLAY_LIVE_STOP;
            if (mVideoInput != null) {
                mVideoInput.stop();
                mVideoInput.unInit();
                mVideoInput = null;
            }
            if (mVideoInputCallBack != null) {
                mVideoInputCallBack = null;
            }
            // The field is cleared before the thread runs, so later calls cannot reach the input
            // being torn down.
            final AudioInput audioInput = mAudioInput;
            mAudioInput = null;
            new Thread() {
                @Override
                public void run() {
                    if (audioInput != null) {
                        audioInput.stop();
                        audioInput.unInit();
                    }
                }
            }.start();
            final Publish publish = mPublish;
            if (publish != null) {
                // A fresh Publish replaces the old one, so later calls that check mPublish still
                // find an instance.
                mPublish = new Publish();
            }
            new Thread() {
                @Override
                public void run() {
                    if (publish != null) {
                        // The session id is read before the disconnect and then used to destroy
                        // that session.
                        int session = publish.getSessionID();
                        publish.disConnect();
                        publish.destroy(session);
                    }
                }
            }.start();
        }
        unInitTimer();
    }

    /**
     * 切换功能特效滤镜
     */
    public void switchGPUFilter(int switchTag) {
        if (GLCameraInput.isSupportBeauty) {
            if (Logger.LOG_ENABLE) {
                Logger.d(TAG, "switchGPUFilter");
            }
            if (mVideoInput != null) {
                mVideoInput.switchFilter(switchTag);
            } else {
                if (Logger.LOG_ENABLE) {
                    Logger.d(TAG, "switchGPUFilter,mVideoInput == null " + switchTag);
                }
            }
        }
    }

    /**
     * 视频输入数据
     */
    public void videoInput(byte[] indata, int size) {
        if (mPublish != null) {
            mPublish.encode(indata, size, 1, System.currentTimeMillis());
        }
    }

    /**
     * 摄像头预览帧回调
     */
    public interface CloudPreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }
}
