/*
 * Runs on the main looper, so it can update the floating view's adapters directly. A reply counts
 * as a success only when its code is the string "0", and msg.what picks the request it answers.
 */
package com.dorvovik.GameCenter.chatting;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvovik.GameCenter.chatting.database.GroupManager;
import com.dorvovik.GameCenter.chatting.database.GroupMemberStore;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.ToastUtils2;

import org.json.JSONObject;

/**
 * Takes the group server's replies for GroupHelper: stores groups and members and shows them on
 * the side panel. Every reply closes the loading popup.
 */
class GroupResultHandler extends Handler {
	final GroupHelper owner;

	GroupResultHandler(GroupHelper owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dismissed first, so the popup also closes for non-JSON and failed replies.
		owner.dismissLoading();
		if (!(msg.obj instanceof JSONObject)) {
			return;
		}
		JSONObject reply = (JSONObject) msg.obj;
		if (!"0".equals(reply.optString("code"))) {
			Logger2.logConsole("group request " + msg.what + " failed: " + reply.optString("msg"));
			ToastUtils2.showTextDefault(reply.optString("msg"));
			return;
		}
		switch (msg.what) {
			case 65436: // searchpublicgroups
				GroupManager.saveGroups(reply.optJSONArray("data"));
				// The list is redrawn only while its adapter exists and the group list, not a
				// chat, is on screen.
				if (owner.anchorView.groupAdapter != null && !owner.anchorView.inChatMode) {
					owner.anchorView.groupAdapter.refreshGroups();
				}
				break;
			case 65433: // joingroup
				GroupManager.saveGroup(null, reply.optJSONObject("data"));
				owner.anchorView.showChat(owner.groupId);
				break;
			case 65439: // querymember
				// Members are stored under owner.queryGroupId, and the forbidden list is then read
				// again from the store rather than from the reply.
				GroupMemberStore.saveMembers(owner.queryGroupId, reply.optJSONArray("data"));
				if (owner.anchorView.forbidAdapter != null) {
					owner.anchorView.forbidUsers = GroupMemberStore.getForbiddenMembers(owner.queryGroupId);
					owner.anchorView.forbidAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}
}
