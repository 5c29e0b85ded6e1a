// Stand-in for the live-cloud SDK's player interface (the methods ALiveCloudPlayer implements).
package com.qihoo.livecloud;

import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.qihoo.livecloud.view.LiveCloudPlayView;

public interface ILiveCloudPlayer {
	int getCurrentPosition();
	int getDuration();
	OnLiveCloudCallback getOnLiveCloudCallback();
	int getVideoHeight();
	int getVideoWidth();
	boolean isInitialized();
	boolean isMute();
	boolean isPlaying();
	void pause();
	void prepareAsync();
	void release();
	void reset();
	void seekTo(int position);
	void setConfig(LiveCloudConfig config);
	void setDataSource(String dataSource, int type);
	void setDecoderMode(int mode);
	void setDisplay(LiveCloudPlayView view);
	void setLogPrint(int mode, int level, String path);
	void setScreenOnWhilePlaying(boolean screenOn);
	void setTransportLog(String log);
	void setOnLiveCloudCallback(OnLiveCloudCallback callback);
	boolean snapshot(String path);
	void start(int seekto);
	void stop();
	void setMute(boolean mute);
	void setPlayDelayTime(int second);
}
