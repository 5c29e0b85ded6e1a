/*
 * Passed as the callback of the unmute request; it only keeps the listener that created it.
 */
package com.dorvovik.GameCenter.chat;

import com.dorvovik.GameCenter.chatting.GroupCallback;

class ForbidSendCallback implements GroupCallback {
	final UnforbidClickListener parent;

	ForbidSendCallback(UnforbidClickListener parent) {
		this.parent = parent;
	}
}
