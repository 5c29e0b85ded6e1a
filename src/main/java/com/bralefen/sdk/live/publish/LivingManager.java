/*
 * Drives one live broadcast. The constructor reads the launch Bundle, builds the camera controller
 * and the media input, and starts a one-second timer that counts liveInfo.duration. start() opens
 * the preview and creates or resumes the LiveCloudRecorder. Recorder state changes come back
 * through LivingManagerRecorderCallback as messages on messageHandler, and handleMessage either
 * reports the live to the server or ends it. Pause, resume and stop are sent to the server with
 * liveInfo.liveId, which UploadLiveInfoListener fills once the start report succeeds. Only stop()
 * and release() cancel the timer.
 */
package com.bralefen.sdk.live.publish;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.NetworkUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.location.Location;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.Request.JsonObjectRequest;
import com.bralefen.sdk.hjbase.utils.IHandler;
import com.bralefen.sdk.hjbase.utils.ITimerTask;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjbase.utils.WeakHandler;
import com.bralefen.sdk.hjbase.utils.WeakTimerTask;
import com.bralefen.sdk.live.R;
import com.bralefen.sdk.live.camera.CameraController;
import com.bralefen.sdk.live.data.LivingInfo;
import com.bralefen.sdk.live.input.MediaInput;
import com.qihoo.livecloud.LiveCloudRecorder;
import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.tools.Stats;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播业务管理类<br/>
 * <i>管理直播推流的录制、直播状态的上报，以及推流回调的处理，如【推流错误回调】等</i>
 */
public class LivingManager implements IHandler, ITimerTask {

    private final Context context;

    private final MediaInput mediaInput;
    private final CameraController controller;

    /**
     * Launch arguments; may be null, in which case readArguments leaves every field at its
     * default.
     */
    private final Bundle args;
    final LiveSessionListener callback;

    private final Timer heartbeatTimer;

    private final TimerTask heartbeatTask;

    // 是否前置摄像头
    private boolean frontCamera;
    private boolean paused;
    private boolean muted;

    private double latitude;
    private double longitude;

    private int categoryId;
    private boolean locationAllowed;
    String content;

    /**
     * Set only after the recorder starts with a video input, and cleared only by releaseRecorder.
     * It picks between creating and resuming in startOrResumeRecording, and it makes resume()
     * restart after pause().
     */
    private boolean recording;

    /**
     * LivingManagerRecorderCallback posts recorder events here with what = 1 for handleMessage.
     */
    final Handler messageHandler = new WeakHandler(this);

    final LivingInfo liveInfo;

    private LiveCloudRecorder recorder;

    /**
     * Always 1; passed as the source type to every recorder.setInput call.
     */
    private final int sourceType;

    /**
     * Taken from the recorder in createRecorder and not cleared by releaseRecorder, so stopLive
     * still reports the last session id after a release.
     */
    private LiveCloudConfig config;

    public LivingManager(Context context, Bundle args, LiveSessionListener callback, TextureView previewContainer) {
        this.context = context;
        this.args = args;

        this.liveInfo = new LivingInfo();

        // Must run before the controller is set up, because frontCamera is read from the Bundle
        // here.
        readArguments();

        this.sourceType = 1;

        controller = new CameraController(context, callback);
        controller.setFrontCamera(frontCamera);
        if (previewContainer != null) {
            controller.setPreviewView(previewContainer);
        }

        mediaInput = new MediaInput(liveInfo, controller);

        heartbeatTimer = new Timer();
        heartbeatTask = new WeakTimerTask(this);
        // First tick comes one second after construction, then one every second. A cancelled Timer
        // cannot be rescheduled, so after stop() or release() the duration stops for good.
        heartbeatTimer.schedule(heartbeatTask, 1000, 1000);

        this.callback = callback;
    }

    private void readArguments() {
        if (args != null) {
            liveInfo.loc = args.getString("LOC");
            liveInfo.sn = args.getString("SN");
            liveInfo.usign = args.getString("USIGN");
            categoryId = args.getInt("TID", 0);
            locationAllowed = args.getBoolean("IS_CAN_LOCATION", false);
            if (!TextUtils.isEmpty(AppConstants.PARTNER_TAG_NAME)) {
                // For example, a tag "X" and CONTENTS "hello" give "X hello".
                content = AppConstants.PARTNER_TAG_NAME + " " + args.getString("CONTENTS");
            } else {
                content = args.getString("CONTENTS");
            }
            frontCamera = args.getBoolean("IS_FRONT_CAMERA", false);
        }
    }

    public LivingInfo getLiveInfo() {
        return liveInfo;
    }

    /**
     * 刷新预览，并重新为recorder设置输入
     */
    public void resume() {
        paused = false;

        // pause() stopped the preview and paused the live: start() resumes it, as after a call.
        if (recording && !controller.isPreviewRunning()) {
            start();
            return;
        }

        // Here the preview is still running, so it is only refreshed and the inputs are
        // re-attached to a recorder that already exists.
        controller.refreshPreview();

        if (recorder != null) {
            mediaInput.bindRecorder(recorder);
            if (controller.getVideoInput() != null) {
                recorder.setInput(context, sourceType, controller.getVideoInput(), mediaInput.getInput());
            }
        }
    }

    /**
     * 开始直播
     *
     * <p>直播开始</p>
     */
    public boolean start() {
        // Returns true whatever happens; whether the recorder really started shows only in the
        // recording flag.
        controller.startPreview();

        startOrResumeRecording();

        return true;
    }

    /**
     * 暂停直播
     *
     * <p>直播暂停</p>
     * @return {@code true} 暂停操作成功
     */
    public boolean pause() {
        // The recording flag stays set, so the next resume() or start() takes the resume path
        // instead of building a new recorder.
        requestPauseLive();
        controller.stopPreview();

        if (recorder != null) {
            recorder.pauseRecorder();
        }

        return true;
    }

    /**
     * 结束直播
     *
     * <p>停止直播</p>
     */
    public boolean stop() {
        // Reports the stop with the current duration, then cancels the timer; unlike stopLive, it
        // does not call onLiveStopped.
        finishLive();

        heartbeatTask.cancel();
        heartbeatTimer.cancel();

        return true;
    }

    /**
     * 第一次创建recorder，记录当前位置
     *
     * @return 创建了新的recorder时为 {@code true}
     */
    public boolean createRecorder() {
        if (recorder != null) {
            return false;
        }

        // Location is captured only here, on first creation, and requestUploadLiveInfo later sends
        // it as "point".
        latitude = Location.getLatitude();
        longitude = Location.getLongtitude();

        // 初始化 LiveCloudRecorder
        LiveCloudRecorder.init();
        recorder = LiveCloudRecorder.staticCreate();

        config = recorder.getConfig();

        // Recorder events go to LivingManagerRecorderCallback, which forwards them to
        // handleMessage.
        recorder.setCallBack(new LivingManagerRecorderCallback(this));
        // 添加预览回调
        recorder.setCloudPreviewCallback(new PreviewFrameListener(this));

        return true;
    }

    /**
     * Flips muted and applies it to the recorder if one exists; without a recorder only the flag
     * changes. Returns the new state, so false becomes true.
     */
    public boolean toggleMute() {
        boolean muteVideo;
        if (muted) {
            muteVideo = false;
            if (recorder != null) {
                recorder.setMute(false);
            }
        } else {
            muteVideo = true;
            if (recorder != null) {
                recorder.setMute(true);
            }
        }
        muted = muteVideo;
        return muteVideo;
    }

    public boolean isCameraReady() {
        return controller.isCameraReady();
    }

    @Override
    public void handleMessage(Message msg) {
        int event = msg.what;
        // 1 为录制状态消息
        if (event != 1) {
            return;
        }
        int eventCode = msg.arg1;
        int errorCode = msg.arg2;
        // eventCode is the id argument of recorderState. Codes -200, 0, 1, 5 and 100 are ignored
        // and 7 sends the start report. Codes 2, 3, 6 and 10, and any code not listed, end the
        // live.
        switch (eventCode) {
            case -200:
            case 0:
            case 1:
            case 5:
            case 100:
                break;
            case 2:
            case 3:
            case 6:
            case 10:
                onConnectFailed(eventCode, errorCode);
                break;
            case 7:
                requestUploadLiveInfo();
                break;
            default:
                onConnectFailed(eventCode, errorCode);
                break;
        }
    }

    private void onConnectFailed(int eventCode, int errorCode) {
        LogUtils.d("LivingManager", "connectFail: eventCode=" + eventCode + ",errorCode = " + errorCode);
        ToastUtils.showShort(context.getApplicationContext(), context.getString(R.string.hj_ui_network_disabled));
        stopLive();
    }

    /**
     * With recording set, it asks the server to resume and re-attaches the inputs before resuming
     * the recorder. Otherwise it creates the recorder (which does nothing if one exists), binds
     * the media input and starts only when the controller has a video input. Without one,
     * recording stays false and the next call tries again with the same recorder.
     */
    private void startOrResumeRecording() {
        if (recording) {
            requestResumeLive();
            if (recorder != null) {
                recorder.setInput(context, sourceType, controller.getVideoInput(), mediaInput.getInput());
                // 恢复录制
                recorder.resumeRecorder();
            }
        } else {
            createRecorder();
            if (recorder != null) {
                //配置当前的media input
                mediaInput.bindRecorder(recorder);
                //设置录制输入
                if (controller.getVideoInput() != null) {
                    recorder.setInput(context, sourceType, controller.getVideoInput(), mediaInput.getInput());
                    // 开启流程,并开始录制
                    recorder.start();

                    recording = true;
                }
            }
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {

            // Audio playback, the stream and then the recorder itself are released in this order.
            // Nulling the reference and clearing recording lets the next start() build a fresh
            // recorder, and a second call does nothing.
            recorder.stopPlayAudio();

            recorder.stop();

            recorder.release();

            recorder = null;

            recording = false;
        }
    }

    /**
     * Ends the live after a failure: stops stats for the session, tells the listener, then
     * releases and reports like stop(), but leaves the duration timer running.
     */
    final void stopLive() {
        if (config != null) {
            Stats.userStop(config.getSid());
        }

        if (callback != null) {
            callback.onLiveStopped();
        }

        finishLive();
    }

    private void resumeController() {
        controller.resume();
    }

    private void pauseController() {
        controller.pause();
    }

    private void finishLive() {
        controller.stopPreview();
        releaseRecorder();
        // duration is the timer's count of seconds, for example 125 after about two minutes.
        reportLiveStop(liveInfo.duration);
    }

    private void requestPauseLive() {
        String liveUrl = HttpConstant.FEED.livePause;
        JsonObjectRequest request = new JsonObjectRequest(1, liveUrl,
                new PauseLiveListener(this));
        // liveId is only known once UploadLiveInfoListener has handled the start report.
        request.addPostParameter("liveid", liveInfo.liveId);
        HttpClient.addRequest(request);
    }

    private void requestResumeLive() {
        String liveUrl = HttpConstant.FEED.liveResume;
        JsonObjectRequest request = new JsonObjectRequest(1, liveUrl,
                new ResumeLiveListener(this));
        request.addPostParameter("liveid", liveInfo.liveId);
        HttpClient.addRequest(request);
    }

    private void reportLiveStop(int duration) {
        String liveUrl = HttpConstant.FEED.liveStop;
        JsonObjectRequest request = new JsonObjectRequest(1, liveUrl,
                new StopLiveListener(this));
        request.addPostParameter("liveid", liveInfo.liveId);
        request.addPostParameter("duration", String.valueOf(duration));
        HttpClient.addRequest(request);
    }

    /**
     * The token goes into the query string; UserPocketListener stores the returned income in
     * liveInfo.
     */
    final void requestUserPocket() {
        JsonObjectRequest getWalletReq = new JsonObjectRequest(HttpConstant.WALLET.getWallet + "&token=" + UserUtils.getUserToken(),
                new UserPocketListener(this));
        HttpClient.addRequest(getWalletReq);
    }

    /**
     * Sent when the recorder reports event 7; its reply supplies the liveId used by the pause,
     * resume and stop requests.
     */
    private void requestUploadLiveInfo() {
        String liveUrl = HttpConstant.FEED.liveStart;
        JsonObjectRequest request = new JsonObjectRequest(1, liveUrl,
                new UploadLiveInfoListener(this));
        request.addPostParameter("sn", liveInfo.sn);
        request.addPostParameter("usign", liveInfo.usign);
        request.addPostParameter("content", content);
        // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
        request.addPostParameter("point", longitude + "," + latitude);
        request.addPostParameter("network", NetworkUtils.getNetWorkTypeToString(context.getApplicationContext()));
        // Uses the preview size at the time of this call, not at recorder creation.
        request.addPostParameter("width", String.valueOf(controller.getPreviewSize().width));
        request.addPostParameter("height", String.valueOf(controller.getPreviewSize().height));
        request.addPostParameter("province", Location.getLocationProvince());
        request.addPostParameter("city", Location.getLocationCity());
        request.addPostParameter("district", Location.getLocationDistrict());
        request.addPostParameter("location", Location.getLocationLoc());
        request.addPostParameter("position", locationAllowed ? "Y" : "N");
        // TID defaults to 0 when absent, and 0 means no tid is sent.
        if (categoryId != 0) {
            request.addPostParameter("tid", String.valueOf(categoryId));
        }
        HttpClient.addRequest(request);
    }

    @Override
    public void timerTaskRun() {
        // Keeps counting while paused, since neither pause() nor togglePause() touches the timer.
        liveInfo.duration += 1;

        if (callback != null) {
            callback.onDurationChanged(liveInfo.duration);
        }
    }

    /**
     * Starts the live (preview, recorder and publishing).
     */
    public void init() {
        start();
    }

    /**
     * Releases the camera, the recorder and the duration timer when the live screen goes.
     */
    public void release() {
        // Same teardown as finishLive but without the stop report to the server, and it also
        // cancels the timer.
        controller.stopPreview();
        releaseRecorder();
        heartbeatTask.cancel();
        heartbeatTimer.cancel();
    }

    public boolean isFrontCamera() {
        return controller.isFrontCamera();
    }

    public boolean toggleFlash() {
        return controller.toggleFlash();
    }

    public boolean hasFrontCamera() {
        return controller.hasFrontCamera();
    }

    public void switchCamera() {
        controller.switchCamera();
    }

    public boolean isPreviewRunning() {
        return controller.isPreviewRunning();
    }

    /**
     * Pauses or resumes only the camera controller, without the server and recorder steps of
     * pause() and resume(); resume() also clears this flag. Returns the new state.
     */
    public boolean togglePause() {
        if (paused) {
            resumeController();
        } else {
            pauseController();
        }
        paused = !paused;
        return paused;
    }

}
