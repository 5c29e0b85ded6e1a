package com.dorvovik.GameCenter.chat;

/**
 * Given to the footer of a chat screen; it keeps the screen's controller.
 */
public class ChatFooterCallback {
	final ChatController2 controller;

	ChatFooterCallback(ChatController2 controller) {
		this.controller = controller;
	}
}
