package com.dorvovik.GameCenter.chat;

/**
 * Given to the footer of a chat screen; it keeps the screen's controller.
 */
public class ChatFooterCallback {
	final ConversationController controller;

	ChatFooterCallback(ConversationController controller) {
		this.controller = controller;
	}
}
