/*
 * Single callback that reports a scroll state together with a position.
 */
package com.dorvovik.GameCenter.chatting.view;

public interface OnPositionChangedListener {
	
	public void onPositionChanged(int scrollState, int position);

}
