// Stand-in for the live-cloud SDK's recorder constants (only the one the recorder reads).
package com.qihoo.livecloud;

public interface RecorderConstants {
	int VIDEO_ENCODE_RATE_CHANGE_UP = 1;
}
