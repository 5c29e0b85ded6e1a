/*
 * Voice recording control for the floating icon, which remembers the current contact id.
 */
package com.dorvovik.GameCenter.chatting;

/**
 * 浮标的录音控制：记录当前聊天对象
 */
public class RecordManager extends VoiceRecordController {
	private String contactId;

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
}
