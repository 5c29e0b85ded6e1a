/*
 * Turns a tap on a group row into the adapter's group at that position and passes its id to
 * onGroupSelected, which either opens the chat or sends a join request.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.chatting.group.DemoGroup;

class GroupItemClickListener implements AdapterView.OnItemClickListener {

	final ChatSidePanel panel;

	GroupItemClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DemoGroup group = panel.groupAdapter.getItem(position);
		panel.onGroupSelected(group.getGroupId());
	}
}
