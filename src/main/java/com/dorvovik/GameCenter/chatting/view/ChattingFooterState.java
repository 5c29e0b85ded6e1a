/*
 * Holds a mode, text and hint for the footer it wraps; mode starts at 0.
 */
package com.dorvovik.GameCenter.chatting.view;

public class ChattingFooterState {

	int mode;
	
	String text;
	
	String hint;
	
	final CCPChattingFooter2 footer;
	
	
	public ChattingFooterState(CCPChattingFooter2 footer) {
		this.footer = footer;
		mode = 0;
	}
}
