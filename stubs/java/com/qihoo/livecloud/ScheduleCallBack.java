// Stand-in for the live-cloud SDK's recorder schedule callback.
package com.qihoo.livecloud;

public interface ScheduleCallBack {
	void scheduleCallback(String sid, int code, String clientIp, String sugUrl);
}
