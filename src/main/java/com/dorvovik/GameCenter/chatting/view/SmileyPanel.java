package com.dorvovik.GameCenter.chatting.view;

/**
 * Modes of the footer's smiley panel.
 */
public class SmileyPanel {
	/** Smileys only. */
	public static final int DEFAULT_MODE = 0;
}
