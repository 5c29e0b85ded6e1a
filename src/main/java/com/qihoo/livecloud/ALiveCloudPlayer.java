/*
 * Wraps a PlayerControl behind ILiveCloudPlayer and turns its messages into OnLiveCloudCallback
 * events. The caller sets a config, then calls setDataSource, which records the play type and
 * moves to IDLE. prepareAsync then either uses the rid directly as the play URL or asks Schedule
 * for a relay URL and protocol. start opens the stream along a path picked from that protocol and
 * the play type. Player messages arrive through onPlayerMsg and onUpdateStatus, which update
 * mCurrentState, isPlaying and buffering progress before reporting onInfo, onError or
 * onBufferingUpdate. stop closes and drops the control, so the next start builds a fresh one.
 */
package com.qihoo.livecloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.text.TextUtils;

import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.play.callback.PlayerCallback;
import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.Schedule;
import com.qihoo.livecloud.view.LiveCloudPlayView;

import java.util.Timer;
import java.util.TimerTask;

public class ALiveCloudPlayer implements ILiveCloudPlayer,PlayerCallback {
	public final static String TAG = "ALiveCloudPlayer";
	/**
	 * The numeric order of these states matters: start only proceeds when mCurrentState >=
	 * STATE_IDLE, so UNINIT (-1), ERROR (-2) and INIT (0) are refused, while IDLE, PREPARING,
	 * PREPARED, PLAYING, STOP and COMPLETED pass.
	 */
	public final static int STATE_UNINIT = -1;
	public final static int STATE_INIT = 0;
	public final static int STATE_IDLE = 1;
	public final static int STATE_PREPARING = 2;
	public final static int STATE_PREPARED = 3;
	public final static int STATE_PLAYING = 4;
	public final static int STATE_ERROR = -2;
	public final static int STATE_STOP = 6;
	public final static int STATE_COMPLETED = 7;
	private Context mContext;
	/**
	 * Created lazily by initPlayerControl and set to null by stop; start and stop lock on the
	 * current instance while opening or closing it.
	 */
	PlayerControl mPlayerControl;
	int mCurrentState = STATE_UNINIT;
	LiveCloudConfig mLiveCloudConfig;
	String mPlayUrl;
    /**
     * Protocol handed back by scheduling: 2 opens through openLivePlayer, 3 goes to rtmpLive, and
     * 4 picks a path from mPlayType; prepareAsync without scheduling forces 4.
     */
    int mReturnProto = 4;
	OnLiveCloudCallback mCallback;
	/**
	 * Set by setDataSource and compared against the fixed codes in the isXxx helpers near the end
	 * of the class.
	 */
	private int mPlayType;
	/**
	 * Passed unchanged to Schedule.schdulePrepare in doPrepare.
	 */
	private int mType = 0;
	private boolean mScreenOnWhilePlaying = false;
    private PowerManager.WakeLock mWakeLock = null;

	/**
	 * Last playertime passed to onBufferingUpdate; together with lastLoadProgress it lets
	 * replayStatusUpdate drop repeated identical reports.
	 */
	private int lastBuffering = 0;
	private int lastLoadProgress = -1; // 初始值需为-1，保证缓冲状态一定会回调

	private boolean mMute = false;
	/**
	 * Raised by setMute when the value changes, then applied and cleared on the next playing
	 * update message.
	 */
	private boolean mUpdateMute = false;
	/**
	 * Set true before the open in replay and localPlay, and by the first playing update; cleared
	 * by pause and stop. isPlaying() returns it without checking mCurrentState.
	 */
	private boolean isPlaying = false;
	/**
	 * Only the value 11 turns on hardware decoder priority in setUseHw, and setUseHw runs only on
	 * the rtmp path.
	 */
	private int mDecodeMode = 10 ;
	private int mDelaySecond = 0;
	/**
	 * Set when a format-not-supported message is reported, so the next no-init-fail message is
	 * swallowed once instead of raising a second error.
	 */
	private boolean mFormatNotSupport = false;
	/**
	 * Set by start so that the first playing update after it reports the start once.
	 */
	private boolean isNeedCallBackStart = false;
	/**
	 * Address passed to schedulePrepare; setUrl can replace it before prepareAsync.
	 */
	private String mUrl = "http://g2.live.example/";
	/**
	 * Receives every new player handle through setPlayerId.
	 */
	private LiveCloudPlayView videoView;
	
	public ALiveCloudPlayer(Context context) {
		// Keeps the application context, which lives as long as the process, instead of whatever
		// context the caller passed in.
		this.mContext = context.getApplicationContext();
	}
	
	 @SuppressLint("Wakelock")
		private void initPlayerControl(int type) {
		 try{
			if (mPlayerControl == null) { // 防止重复调用
		        mPlayerControl = new PlayerControl(); 
			}
			if(mPlayerControl != null && mLiveCloudConfig != null) {
				mPlayerControl.setUri(mLiveCloudConfig.getUri());
			}
			if(mPlayerControl != null && mLiveCloudConfig != null) {
				mPlayerControl.setUid(mLiveCloudConfig.getUid());
			}
			if(mPlayerControl != null && mLiveCloudConfig != null) {
				mPlayerControl.setCid(mLiveCloudConfig.getCid());
			}
			if(mPlayerControl != null && mLiveCloudConfig != null) {
				mPlayerControl.setSN(mLiveCloudConfig.getRid());
			}
			if(mPlayerControl != null && mLiveCloudConfig != null) {
				mPlayerControl.setSid(mLiveCloudConfig.getSid());
			}
			if(type == 1001 && mPlayerControl != null) {
				mPlayerControl.setProtocol(1);
			}
			// Acquires a bright-screen wake lock at most once while it is held; stop releases it
			// only while mScreenOnWhilePlaying is still true.
			if (mScreenOnWhilePlaying && (mWakeLock == null || !mWakeLock.isHeld())) {
	            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
	            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Play Lock");
	            mWakeLock.acquire();
	        }
		 }catch(Exception e){
			 e.printStackTrace();
		 }
	}
	 
	@Override
	public int getCurrentPosition() {
		if(!isVod()) {
			return 0;
		}
		long result = 0;
		if(mPlayerControl != null) {
			result = mPlayerControl.getPosition();
		}
		if (result != 0) {
			return (int) (result >> 32);
		}
		return 0;
	}
	
	@Override
	public int getDuration() {
		if(!isVod()) {
			return 0;
		}
		long result = 0;
		if(mPlayerControl != null) {
			result = mPlayerControl.getPosition();
		}
		if (result != 0) {
			return (int) result;
		}
		return 0;
	}
	
	@Override
	public OnLiveCloudCallback getOnLiveCloudCallback() {
		return mCallback;
	}
	
	public int getPlayerId(){
		return mPlayerControl!=null?mPlayerControl.getPlayerId():0;
	}

	@Override
	public int getVideoHeight() {
		return 0;
	}
	
	@Override
	public int getVideoWidth() {
		return 0;
	}
	
	@Override
	public boolean isInitialized() {
		// Only PREPARING and PLAYING count; IDLE, PREPARED, STOP, ERROR and the rest report false.
		if(mCurrentState == STATE_PREPARING || mCurrentState == STATE_PLAYING) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isMute() {
		return mMute;
	}

	@Override
	public boolean isPlaying() {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "isPlaying() = " + isPlaying+" mCurrentState = "+mCurrentState);
		}
		return isPlaying;
	}
	
	@Override
	public void onPlayerMsg(int handle, int msgid, long para1, long para2,
			int user) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "handle : " + handle + " command : " + msgid + " para1 : " + para1 + " para2 : " + para2 + " user : " + user);
		}
		switch (msgid) {
		case 10:
			handleStartSuccess();
			break;

		case -975:
			mCurrentState = STATE_ERROR;
			handleConnectFailed(para1);
			break;

		case -974:
			mCurrentState = STATE_STOP;
			handleConnectComplete();
			break;

		case -996:
			handleStatusUpdate(para1, para2, user);
			break;
			
		case -999:
			handlePlayingUpdate();
			break;
			
		case -950:
			handleStartBuffering();
			break;

		case -949:
			handleStopBuffering();
			break;
			
		case -977:
			handleRecordTimer(para1);
			break;
			
		case -988:
			handleRecordEndstream();
			break;
			
		case -995:
			handleVideoSizeChanged((int)para1, (int)para2);
			break;
			
		case -899:
			handleMsgBusy();
			break;
			
		case -1000:
			mCurrentState = STATE_ERROR;
			handleSubscribeFailed();
			break;
			
		case -930:
			mCurrentState = STATE_ERROR;
			handleErrorFormatnotsupport();
			break;
			
		case -1001:
			handleNoInitFail();
			break;
			
		case -997:
			handleAudioIsSilent();
			break;
			
		case -989:
			mCurrentState = STATE_ERROR;
			handleRecordError();
			break;
			
		case -987:
			mCurrentState = STATE_ERROR;
			handleRecordInvalidFile();
			break;
			
		case -979:
			handleSessionClosed();
			break;
			
		case -978:
			handleSessionConnected();
			break;	
			
		case -998:
			handleVideoResolution();
			break;
			
		default:
			handleMsgOther(msgid);
			break;
		}
		
	}
	
	private void handleStartSuccess() {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_START_SUCCESS");
		}
	}
	
	// Reports the start once after start() and applies a pending mute change
	private void handlePlayingUpdate() {
		// mCurrentState != STATE_PLAYING plus the one-shot flag means later playing updates skip
		// this block until start is called again.
		if(mCurrentState != STATE_PLAYING && isNeedCallBackStart) {
			mCurrentState = STATE_PLAYING;
			isPlaying = true;
			isNeedCallBackStart = false;
			if(Logger.LOG_ENABLE) {
				Logger.e(TAG, "isPlaying : " + isPlaying);
			}
			// Pushes the current mute state to the newly started stream, whether or not setMute
			// changed it.
			if(mPlayerControl != null) {
				mPlayerControl.setMute(mMute);
			}
			if (mCallback != null) {
				mCallback.onInfo(104, 101L);
			}
		}
		// Applies a mute change made with setMute while playing; because the flag is cleared
		// afterwards, the call happens once per change.
		if(mUpdateMute) {
			if(Logger.LOG_ENABLE) {
				Logger.d(TAG, "setMute : " + mMute);
			}
			if(mPlayerControl != null) {
				mPlayerControl.setMute(mMute);
			}
			mUpdateMute = false;
		}
	}
	
	private void handleConnectFailed(long para1) {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_CONNECT_FAILED");
		}
		// Maps para1 to an extra code, always with what 203: 0 gives 1013, 1 gives 1030, and any
		// other value gives 1000.
		if(para1 == 0) {
			if (mCallback != null) {
				mCallback.onError(203, 1013L);
			}
		} else if(para1 == 1) {
			if (mCallback != null) {
				mCallback.onError(203, 1030L);
			}
		} else {
			if (mCallback != null) {
				mCallback.onError(203, 1000L);
			}
		}
	}
	
	private void handleConnectComplete() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_CONNECT_COMPLETE");
		}
		if (mCallback != null) {
			mCallback.onCompletion();
		}
		   
	}
	
	/**
	 * Derives a whole percent as 100 * time / length in long arithmetic, then casts it to int. For
	 * example, time 30 and length 120 give 25. A length of 0 returns early, which avoids dividing
	 * by zero. Reports only when the percent or playertime differs from the last report.
	 */
	private void replayStatusUpdate(long time,long length,int playertime){
		if (length == 0) {
			return;
		}
		int loadProgress = (int) (100 * time / length);
		if(loadProgress!=lastLoadProgress || playertime!=lastBuffering){

            if(mCallback!=null){
                // A percent of 100 or more is reported as exactly 100 and followed by
                // onSeekComplete, so values past the end are capped.
                if (loadProgress < 100) {
                    if(mCallback!=null)
                        mCallback.onBufferingUpdate(playertime,loadProgress);
                } else {
                    //缓冲0~100后回调100
                    if(mCallback!=null){
                        mCallback.onBufferingUpdate(playertime,100);
                        mCallback.onSeekComplete();
                    }
                }
            }

			// Stored after reporting, so the same pair arriving again is dropped.
			lastLoadProgress = loadProgress;
			lastBuffering = playertime;
		}
	}
		
	private void handleStatusUpdate(long para1, long para2, int user) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_STATUS_UPDATE===" + para1 + "===" + para2 + "===" + user);
		}
		
		// para1 is the loaded amount, para2 the total and user the player time, as
		// replayStatusUpdate expects.
		replayStatusUpdate(para1, para2, user);
	}
	
	private void handleStartBuffering() {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_STARTBUFFERING");
		}
		// Start-of-buffering is suppressed after an error or stop, but handleStopBuffering still
		// reports (1, 100) in those states.
		if(mCurrentState == STATE_ERROR || mCurrentState == STATE_STOP) {
			return;
		}
		if (mCallback != null) {
			mCallback.onBufferingUpdate(0, 0);
		}
		
	}
	
	private void handleStopBuffering() {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_STOPBUFFERING");
		}
		if (mCallback != null) {
			mCallback.onBufferingUpdate(1, 100);
		}
	}
	
	private void handleRecordTimer(long para1) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_RECORD_TIMER");
		}
		if (mCallback != null) {
			mCallback.onInfo(102, para1);
		}
	}
	
	private void handleRecordEndstream() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_RECORD_ENDSTREAM");
		}
		if (mCallback != null) {
			mCallback.onInfo(103, 101L);
		}
	}
	
	private void handleVideoSizeChanged(int width, int height) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_VIDEO_SIZE_CHANGE");
		}
		if (mCallback != null) {
			mCallback.onSizeChanged(width, height);
		}
		
	}
	
	private void handleMsgBusy(){
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_BUSY");
		}
	}
	
	private void handleSubscribeFailed() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_SUBSCRIBE_FAILED");
		}
		if (mCallback != null) {
			mCallback.onError(203, 1014L);
		}
	}
	
	private void handleErrorFormatnotsupport() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_ERROR_FORMATNOTSUPPORT");
		}
		// Must be set before the error callback, so a -1001 message triggered by that callback is
		// already swallowed.
		mFormatNotSupport = true;
		if (mCallback != null) {
			mCallback.onError(205, 1042L);
		}
		
	}
	
	private void handleNoInitFail() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_NO_INIT_FAIL");
		}
		// Clears the flag on the first -1001, so only one such message is swallowed per format
		// error.
		if(mFormatNotSupport) {
			mFormatNotSupport = false;
			return;
		}
		mCurrentState = STATE_ERROR;
		if (mCallback != null) {
			mCallback.onError(203, 1011L);
		}
		
	}
	
	private void handleAudioIsSilent(){
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_AUDIO_IS_SILENT");
		}
	}
	
	private void handleRecordError() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_RECORD_ERROR");
		}
		if (mCallback != null) {
			mCallback.onError(204, 1040L);
		}
	}
	
	private void handleRecordInvalidFile() {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_RECORD_INVALID_FILE");
		}
		if (mCallback != null) {
			mCallback.onError(204, 1041L);
		}
		
	}
	
	private void handleVideoResolution(){
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_VIDEO_RESOLUTION");
		}
	}
	
	private void handleMsgOther(int msgid) {
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_OTHER = " + msgid);
		}
	}
	
	private void handleSessionConnected(){
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "JPLAYER_MSG_SESSION_CONNECTED");
		}
		
	}
	private void handleSessionClosed(){
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, "JPLAYER_MSG_SESSION_CLOSED");
		}
		if (mCallback != null) {
			mCallback.onInfo(107, -979L);
		}
	}
	

	@Override
	public void onUpdateStatus(int acodec, int acurr_video_bps, int acurr_audio_bps, 
			int acurr_fps, int acurr_streamlen,
			int acycles, int afileduration, int avideowidth, int avideoheight,
			int avideocodec) {
		int size = (acurr_video_bps + acurr_audio_bps) / 1024; // KB
		if(size <= 0){
			size = 0;
		}
		if(mCallback!=null){
			if(mCurrentState == STATE_PLAYING){
				mCallback.onInfo(105, size);
				mCallback.onInfo(106, acurr_fps);
			}
		}
	}

	
	/**
	 * Opens the play URL with isLiving 1, seek position 0 and the config's IbMode, so
	 * mLiveCloudConfig must be set; a null config throws, and the exception is caught and printed
	 * here. startLive only runs for a nonzero handle, and a zero handle raises no error callback.
	 */
	private void hlsLive(){
		if(Logger.LOG_ENABLE){
			Logger.d(TAG, "hlsLive");
		}
		try {
			int isLiving = 1;
			if(mPlayerControl != null){
				int handle = mPlayerControl.openHls(mPlayUrl, isLiving, 0, true, mLiveCloudConfig.getIbMode());
				setPlayerId(handle);
				mPlayerControl.setCallback(this);
				if(handle != 0){
					mPlayerControl.startLive();
				}
				if(Logger.LOG_ENABLE){
					Logger.d(TAG, "open hls handle : " + handle);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Same open, callback and start order as hlsLive, but through openVideoUrl and without an
	 * exception guard.
	 */
	private void networkLive(){
		if(Logger.LOG_ENABLE){
			Logger.d(TAG, "networkLive");
		}
		if(mPlayerControl != null){
			int handle = mPlayerControl.openVideoUrl(mPlayUrl);
			if(Logger.LOG_ENABLE){
				Logger.d(TAG, "open video url handle : " + handle);
			}
			setPlayerId(handle);
			mPlayerControl.setCallback(this);
			if(handle != 0){
				mPlayerControl.startLive();
			}
		}
	}
	
	/**
	 * Applies the hardware decoder setting after the URL is opened and before startLive, so the
	 * mode chosen with setDecoderMode takes effect for this stream.
	 */
	private void rtmpLive(){
		if(Logger.LOG_ENABLE){
			Logger.d(TAG, "rtmpLive");
		}
		if(mPlayerControl != null){
			int handle = mPlayerControl.openVideoUrl(mPlayUrl);
			if(Logger.LOG_ENABLE){
				Logger.d(TAG, "openVideoUrl handle : " + handle);
			}
			setUseHw();
			setPlayerId(handle);
			mPlayerControl.setCallback(this);
			if(handle != 0){
				mPlayerControl.startLive();
			}
		}
	}
	
	/**
	 * Starts the timer and marks the player as playing before the open, then passes seekto through
	 * to openHls as the starting position.
	 */
	private void replay(int seekto) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "replay : " + seekto);
		}
		initTimer();
		try {
			if(mPlayerControl != null){
				isPlaying = true;
				int isLiving = 1;
				int handle = mPlayerControl.openHls(mPlayUrl, isLiving, seekto, true, mLiveCloudConfig.getIbMode());
				setPlayerId(handle);
				mPlayerControl.setCallback(this);
				if(handle != 0){
					mPlayerControl.startLive();
				}
				if(Logger.LOG_ENABLE){
					Logger.d(TAG, "open hls handle : " + handle + " seekto : " + seekto );
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Follows the same steps as replay, but calls initTimer inside the try block.
	 */
	private void localPlay(int seekto) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "localPlay : " + seekto);
		}
		try {
			initTimer();
			if(mPlayerControl != null){
				isPlaying = true;
				int isLiving = 1;
				int handle = mPlayerControl.openHls(mPlayUrl, isLiving, seekto, true, mLiveCloudConfig.getIbMode());
				setPlayerId(handle);
				mPlayerControl.setCallback(this);
				if(handle != 0){
					mPlayerControl.startLive();
				}
				if(Logger.LOG_ENABLE){
					Logger.d(TAG, "open hls handle : " + handle + " seekto : " + seekto );
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pause() {
		if(!isVod()) {
			return;
		}
		if(mPlayerControl != null) {
			mPlayerControl.pause(-1);
			isPlaying = false;
		}
	}
	
	@Override
	public void prepareAsync() {
		if(!isNeedSchedule()){
			if(mLiveCloudConfig != null){
				mPlayUrl = mLiveCloudConfig.getRid();
				mLiveCloudConfig.setUrl(mPlayUrl);
			}
			if(mCallback!=null){
				mReturnProto = 4;
				mCurrentState = STATE_PREPARING;
				mCallback.onPrepared();
			}
		}else{
			doPrepare();
		}
	}
	
	/**
	 * A missing config is reported as what 202 / extra 1002. Otherwise the prepare request is
	 * registered with a PlayerScheduleCallback and scheduling is then triggered for the same sid;
	 * the outcome arrives in onScheduleFinished.
	 */
	private void doPrepare(){
		if (mLiveCloudConfig == null) {
			if(mCallback!=null)
				mCallback.onError(202, 1002L);
			return;
		}else{
			Schedule.schdulePrepare(mLiveCloudConfig.getSid(), mUrl, mType, 1, mLiveCloudConfig.getToken(), new PlayerScheduleCallback(), null);
			Schedule.scheduleDoscheduling(mLiveCloudConfig.getSid());
		}
	}

	@Override
	public void release() {
		mCurrentState = STATE_UNINIT;
		if(mLiveCloudConfig != null) {
			mLiveCloudConfig = null;
		}
	}

	@Override
	public void reset() {
		
	}
	
	@Override
	public void seekTo(int position) {
		if(!isVod()) {
			return;
		}
		if(mPlayerControl != null) {
			mPlayerControl.seekTo(position);
		}
	}

	@Override
	public void setConfig(LiveCloudConfig config) {
		mLiveCloudConfig = config;
		if(Logger.LOG_ENABLE) {
			Logger.e(TAG, ""+mLiveCloudConfig);
		}
	}
	

	@Override
	public void setDataSource(String dataSource, int type) {
		if(mLiveCloudConfig == null) {
			if(mCallback!=null){
				mCallback.onError(201, 1001L);
			}
			return;
		}else{
			mLiveCloudConfig.setRid(dataSource);
			mLiveCloudConfig.setType(String.valueOf(type));
			mPlayType = type;
			mCurrentState = STATE_IDLE;
		}
	}

	@Override
	public void setDecoderMode(int mode) {
		mDecodeMode = mode;
		
	}

	@Override
	public void setDisplay(LiveCloudPlayView view) {
		videoView = view;
	}
	
	
	@Override
	public void setLogPrint(int mode, int level, String path) {
		if(mPlayerControl != null) {
			if(path == null) {
				path = "";
			}
			mPlayerControl.setLogPrint(mode, level, path);
		}
		
	}

	@Override
	public void setScreenOnWhilePlaying(boolean screenOn) {
		if(Logger.LOG_ENABLE) {
			Logger.d(TAG, "ScreenOnWhilePlaying : " + screenOn);
		}
		mScreenOnWhilePlaying = screenOn;
		
	}

	@Override
	public void setTransportLog(String log) {
		if(mPlayerControl != null) {
			if(log == null) {
				log = "";
			}
			if(Logger.LOG_ENABLE) {
				Logger.d(TAG, "setTransportLog : " + log);
			}
			mPlayerControl.setTransportLog(log);
		}
	}
	
	@Override
	public void setOnLiveCloudCallback(OnLiveCloudCallback callback) {
		this.mCallback = callback;
		
	}
	
	@Override
	public boolean snapshot(String path) {
		if (mPlayerControl != null) {
			return mPlayerControl.snapshot(path);
		}
		return false;
	}

	@Override
	public void start(int seekto) {
		if(mCurrentState >= STATE_IDLE) {
			isNeedCallBackStart = true;
			initPlayerControl(mPlayType);
			if(mPlayerControl != null){
				synchronized(mPlayerControl){
					if(Logger.LOG_ENABLE) {
						Logger.d(TAG, "start = "+mPlayType+"=="+mCurrentState);
					}
		        	 if(mCurrentState == STATE_PREPARING){
		        		 if(mReturnProto == 2){
		        			if(mPlayerControl != null){
			        		    // A zero id means the open failed; the state becomes ERROR and the
			        		    // caller gets what 203 / extra 1012.
			        		    int playerId = mPlayerControl.openLivePlayer(0, 0);
			        		    if(playerId!=0){
			        		    	setPlayerId(playerId);
		        		    		mPlayerControl.setCallback(this);
				        		    mPlayerControl.startLive();
			        		    }else{
			        		    	mCurrentState = STATE_ERROR;
			        		    	if(mCallback!=null){
										mCallback.onError(203, 1012L);
									}
			        		    }
			        		}
		        		}else if(mReturnProto == 3){
		        			rtmpLive();
		        		}else if(mReturnProto == 4){
		        			if(isLocalPlay()){
		        				localPlay(seekto);
		        			}else if(isHlsVod()){
		            			replay(seekto);
		            		}else if(isNetworkLive()){
		            			networkLive();
		        			}else if(isRtmpLive()){
		            			rtmpLive();
		            		}else if(isHlsLive()){
		            			hlsLive();
		            		}else if(isReplay()){
		            			replay(seekto);
		            		}
		        		}
		        	 }else{
		        		// Once a stream is open the state is usually PLAYING, so a second start
		        		// after pause lands here and resumes with pause(0).
		        		if(!isPlaying && isVod()) {
		     				if(mPlayerControl != null) {
		     					mPlayerControl.pause(0);
		     					isPlaying = true;
		     				}
		     			} 
		        	 }
				}
			}
		}
	}
	

	@Override
	 public void stop() {
		 unInitTimer();
		 mCurrentState = STATE_STOP;
		 isPlaying = false;
		 if(mPlayerControl != null) {
			 synchronized(mPlayerControl){
				 if(mPlayerControl != null) {
					mPlayerControl.close();
				 	mPlayerControl = null;
				 }
			 }
		 }
		 if(mScreenOnWhilePlaying) {
			 if(mWakeLock != null) {
				 mWakeLock.release();
			 }
			 mScreenOnWhilePlaying = false;
		 }
	 }
	
	/**
	 * Types 2000, 2001 and 4000 count as VOD. For every other type the position, duration, pause
	 * and seek calls do nothing or return 0.
	 */
	final boolean isVod() {
		return isReplay()||isHlsVod()||isLocalPlay();
	}
	private boolean isNetworkLive() {
		return mPlayType == 1002;
	}
	private boolean isRtmpLive() {
		return mPlayType == 1000;
	}
	private boolean isRelayLive() {
		return mPlayType == 1001;
	}
	private boolean isHlsLive() {
		return mPlayType == 1003;
	}
	private boolean isReplay() {
		return mPlayType == 2000;
	}
	private boolean isHlsVod(){
		return mPlayType == 2001;
	}
	private boolean isLocalPlay(){
		return mPlayType == 4000;
	}

	public void setUrl(String url){
		mUrl = url;
	}
	
	/**
	 * Local play (4000) is never scheduled. A missing config or an empty rid also returns false;
	 * otherwise Schedule decides from the rid.
	 */
	private boolean isNeedSchedule(){
		boolean ret = false;
		if(!isLocalPlay()){
			if(mLiveCloudConfig!=null && !TextUtils.isEmpty(mLiveCloudConfig.getRid())) {
				ret = Schedule.scheduleIsNecessary(mLiveCloudConfig.getRid());
				if(Logger.LOG_ENABLE){
					Logger.d(TAG, "isNeedDispatchOrNot "+ret);
				}
			}
		}
		return ret;
	}

	@Override
	public void setMute(boolean mute) {
		if(mMute != mute){
			if(Logger.LOG_ENABLE){
				Logger.d(TAG, "setMute : " + mute + " oldmute : " + mMute);
			}
			mUpdateMute = true;
			mMute = mute;
		}
	}
	
	/**
	 * Keeps the control and the display view on the same handle.
	 */
	private void setPlayerId(int id){
		if(mPlayerControl!=null)
			mPlayerControl.setPlayerId(id);
		if(videoView != null){
			videoView.setHandle(id);
		}
	}
	
	/**
	 * Only mode 11 does anything here. If the package lookup fails, an empty package name is
	 * passed to the decoder setting.
	 */
	private void setUseHw(){
		if(mDecodeMode == 11){
			if(Logger.LOG_ENABLE){
				Logger.d(TAG, "hardware decode");
			}
			String packagename = "";
			try {
	            PackageManager manager = mContext.getPackageManager();
	            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
	            packagename = info.packageName;
	        } catch (PackageManager.NameNotFoundException e) {
	            e.printStackTrace();
	        }
			if(Logger.LOG_ENABLE){
				Logger.d(TAG, "packageName : " + packagename);
			}
			if(mPlayerControl!=null){
				mPlayerControl.setUseHwDecoderPriority(1, packagename);
			}
			
			if (Logger.LOG_ENABLE) {
				Logger.d(TAG, "setUseHw end");
			}
		}
	}
	
	/**
	 * Cancels both the timer and its task and drops them, so initTimer can build fresh ones.
	 */
	final void unInitTimer(){
		if(mTimer != null){
			mTimer.cancel();
			mTimer = null;
		}
		if(mTimerTask != null){
			mTimerTask.cancel();
			mTimerTask =  null;
		}
	}
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	/**
	 * Reuses an existing timer and schedules a task only when none exists, so repeated calls do
	 * not add a second schedule. The task runs every 1000 ms, starting immediately.
	 */
	private void initTimer(){
		if(mTimer == null)
			mTimer = new Timer();
		if(mTimerTask == null){
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
				}
			};
			mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
		}
	}
	
	@Override
	public void setPlayDelayTime(int second) {
		if(Logger.LOG_ENABLE){
			Logger.d(TAG, "setPlayDelayTime second : " + second);
		}
		mDelaySecond = second;
	}

	/**
	 * On any result other than ERR_SCHEDULE_SUCCESS, the state becomes ERROR and the result code
	 * is passed as the extra with what 202. If the config was released meanwhile, success is
	 * ignored. Otherwise the relay URL and protocol are stored and the state moves to PREPARING
	 * before onPrepared is called.
	 */
	class PlayerScheduleCallback implements ScheduleCallback{
		@Override
		public void onScheduleFinished(int resultCode, int proto, String relayUrl) {
	        if (resultCode != ILiveCloudErrorCode.ERR_SCHEDULE_SUCCESS) {
	        	mCurrentState = STATE_ERROR;
	        	if(mCallback!=null){
	        		 mCallback.onError(202, resultCode);
	        	}
	        	return;
	        }
	        if (mLiveCloudConfig == null) {
	        	return;
	        }
	        mPlayUrl = relayUrl;
	        mLiveCloudConfig.setUrl(mPlayUrl);
	        mCurrentState = STATE_PREPARING;
	        mReturnProto = proto;
	        if(mCallback!=null){
        		mCallback.onPrepared();
        	}
	        
	    }
	}

}
