/*
 * Callbacks for reaching the top or bottom edge and for the end of a pull.
 */
package com.dorvovik.GameCenter.chatting.view;

public interface FooterEdgeListener {

	void onReachTop();

	void onReachBottom();
	
	void onPullEnd();
}
