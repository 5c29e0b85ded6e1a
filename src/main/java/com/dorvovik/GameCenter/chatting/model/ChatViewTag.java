package com.dorvovik.GameCenter.chatting.model;

import com.yuntongxun.ecsdk.ECMessage;

/**
 * The tag of a clickable view in a chat row: its message, what a click does (1 file, 2 voice,
 * 3 image, 4 resend) and the row's position.
 */
public class ChatViewTag {
	public ECMessage message;
	public int viewType;
	public int position;

	public ChatViewTag(ECMessage message, int viewType, int position) {
		this.message = message;
		this.viewType = viewType;
		this.position = position;
	}
}
