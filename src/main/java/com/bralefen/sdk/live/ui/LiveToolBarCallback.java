/*
 * Lets toolbar code query recording and mute state and trigger live actions.
 */
package com.bralefen.sdk.live.ui;

interface LiveToolBarCallback {
	boolean isRecording();
	boolean isMuted();
	boolean onToggleMute();
	boolean onHideToolBar();
	void onShowComment();
	void onStopLive();
}
