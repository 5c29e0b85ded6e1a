/*
 * Single callback that receives horizontal and vertical scroll deltas.
 */
package com.dorvovik.GameCenter.chatting.view;

public interface OnScrollListener { 
	
	void onScrolled(int dx, int dy);
	
}
