// Stand-in for the live-cloud SDK's decoder input parameters (filled by the native decoder,
// which does not run here).
package com.qihoo.livecloud.audio;

public class AudioInputParam {
	public int sampleRate;
	public int channel;
	public int depth;
}
