/*
 * Overrides the SDK group notice message's accessors for creation time, group id and group name,
 * keeping those values in this class's own fields, so each getter returns what the matching setter
 * here last stored.
 */
package com.dorvovik.GameCenter.chatting.group;

import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

public class NoticeSystemMessage extends ECGroupNoticeMessage {

	private long dateCreated;

	private String groupId;

	private String groupName;

	@Override
	public long getDateCreated() {
		return dateCreated;
	}

	@Override
	public String getGroupId() {
		return groupId;
	}

	@Override
	public String getGroupName() {
		return groupName;
	}

	@Override
	public void setDateCreated(long dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Override
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
