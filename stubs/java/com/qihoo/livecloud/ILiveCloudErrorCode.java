// Stand-in for the live-cloud SDK's error codes (only the one the player reads).
package com.qihoo.livecloud;

public interface ILiveCloudErrorCode {
	int ERR_SCHEDULE_SUCCESS = 0;
}
