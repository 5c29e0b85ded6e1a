// Stand-in for the live-cloud SDK's player schedule callback.
package com.qihoo.livecloud;

public interface ScheduleCallback {
	void onScheduleFinished(int resultCode, int proto, String relayUrl);
}
