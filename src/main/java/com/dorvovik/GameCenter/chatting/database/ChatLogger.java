package com.dorvovik.GameCenter.chatting.database;

import com.dorvovik.GameCenter.util.Logger2;

/**
 * Logs the chat database's work.
 */
public class ChatLogger {
	public void log(String msg) {
		Logger2.logTagged("ChatDatabase", msg);
	}
}
