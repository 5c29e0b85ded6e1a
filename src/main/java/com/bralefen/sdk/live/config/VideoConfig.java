/*
 * Holds the encoder and preview settings for a live stream. The four size fields are filled at
 * construction by calls into the SDKCore singleton, so SDKCore.getInstance() must be usable before
 * a VideoConfig is created. Glasses mode changes only the preview size, 640x480 instead of
 * 360x640; the default size is 1280x720 in both modes.
 */
package com.bralefen.sdk.live.config;

import com.bralefen.sdk.hjbase.env.SDKCore;

public class VideoConfig {

	public int defaultWidth = this.defaultWidth();
	public int defaultHeight = this.defaultHeight();
	public int previewWidth = this.previewWidth();
	public int previewHeight = this.previewHeight();
	public int frameRate = 15;
	/**
	 * 600 * 1024 = 614400.
	 */
	public int bitRate = 600 * 1024;
	
	public int keyFrameInterval = 1;

	// Rounds to the nearest multiple of 32 (a remainder of exactly 16 rounds down)
	public static synchronized int alignToMacroblock(int value) {
	    int remainder;

	    remainder = value % 32;

	    // For example, 50 % 32 = 18 > 16, so 50 becomes 64, while 48 has remainder 16 and drops to
	    // 32. A negative input gives a negative remainder in Java, so it always takes the
	    // subtraction branch: -50 becomes -32.
	    if (remainder > 16) {
	        return value +(32 - remainder);
	    }

	    return value -remainder;
	}
	
	public VideoConfig() {
		super();
	}

	public int defaultWidth() {
		SDKCore sdkcore = SDKCore.getInstance();
		if(sdkcore.isGlassesMode){
			return 1280;
		}else{
			return 1280;
		}
	}

	public int defaultHeight() {
		SDKCore sdkcore = SDKCore.getInstance();
		if(sdkcore.isGlassesMode){
			return 720;
		}else{
			return 720;
		}
	}

	public int previewWidth() {
		SDKCore sdkcore = SDKCore.getInstance();
		if(sdkcore.isGlassesMode){
			return 640;
		}else{
			return 360;
		}
	}

	public int previewHeight() {
		SDKCore sdkcore = SDKCore.getInstance();
		if(sdkcore.isGlassesMode){
			return 480;
		}else{
			return 640;
		}
	}
}
