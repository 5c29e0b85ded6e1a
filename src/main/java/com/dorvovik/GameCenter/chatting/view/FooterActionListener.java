/*
 * Callbacks a chat footer raises for send, text input, voice, emoji, add and keyboard events.
 */
package com.dorvovik.GameCenter.chatting.view;

public interface FooterActionListener {

	void onSendClick();
	
	void setInputText(CharSequence text);
	
	void onVoiceStart();
	
	void onVoiceEnd();
	
	void onEmojiClick();
	
	void onAddClick();
	
	void onKeyboardShow();
}
