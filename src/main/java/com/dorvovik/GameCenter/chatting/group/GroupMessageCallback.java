package com.dorvovik.GameCenter.chatting.group;

/**
 * Told of a group notice.
 */
public interface GroupMessageCallback {
	void onGroupMessage(GroupNotice groupNotice);
}
