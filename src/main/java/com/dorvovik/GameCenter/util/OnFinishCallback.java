/*
 * Single-method callback run when an operation finishes, as MediaCompletionListener does when
 * playback completes.
 */
package com.dorvovik.GameCenter.util;

public interface OnFinishCallback {

	void onFinished();
	
}
