/*
 * Creates and prepares a LiveCloudRecorder for publishing. The first call loads the config, starts
 * stats, creates a publish session and registers RecordingSessionCallback, which later fills
 * pushServer and playUrl and re-arms pendingStart. Later calls create a fresh recorder and only
 * prepare it. consumeStartFlag reads and clears pendingStart.
 */
package com.bralefen.sdk.live.publish;

import android.content.Context;

import com.bralefen.sdk.hjbase.LiveCloud.LiveCloudUtils;
import com.qihoo.livecloud.LiveCloudRecorder;
import com.qihoo.livecloud.recorder.setting.PublishSettings;
import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.tools.Stats;

class RecordingSession {
	static final String TAG = RecordingSession.class.getSimpleName();
    String playUrl;
	/**
	 * volatile so that writes from RecordingSessionCallback are visible to other threads reading
	 * it.
	 */
	volatile boolean pendingStart = true;//是否挂起状态
	private LiveCloudConfig config;
    String pushServer = "";
	private int sessionId;
	
	private PublishSettings buildPublishSettings() {
		// Passes a null session id while no config has been loaded.
		return LiveCloudUtils.getPublishSetting(config != null ? config.getSid() : null);
	}

	int getSessionId() {
		return sessionId;
	}

	LiveCloudRecorder prepareRecorder(Context ctx) {
        LiveCloudRecorder.init();
		LiveCloudRecorder recoder = LiveCloudRecorder.staticCreate();
		// On later calls the new recorder gets no config, session or callback from this block.
		if (config == null) {
			config = LiveCloudUtils.getConfig(ctx);
			recoder.setConfig(config);
			Stats.userStart(config.getSid(), config.getUid(),
					config.getBid(), config.getCid(), config.getVer(),
					config.getOs(), config.getNet(), config.getMid(),
					config.getRid());

			sessionId = recoder.createSession(buildPublishSettings());
			recoder.setCallBack(new RecordingSessionCallback(this));
		}
		recoder.prepare();
		
		return recoder;
	}
    String getPushServer() {
        return pushServer;
    }
    
    public String getPlayUrl() {
    	return playUrl;
    }
    
    /**
     * Returns true at most once per re-arm: true is returned and the flag cleared, then false
     * until the callback sets it again.
     */
    boolean consumeStartFlag() {
        final boolean result = pendingStart;
        if (result) {
            pendingStart = false;
        }
        return result;
    }
}
