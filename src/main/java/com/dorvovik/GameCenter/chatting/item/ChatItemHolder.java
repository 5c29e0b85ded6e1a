package com.dorvovik.GameCenter.chatting.item;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one chat row, kept as the row's tag.
 */
public class ChatItemHolder {
	TextView senderView;
	public TextView contentView;
	public TextView stateView;

	public ChatItemHolder(View row, int senderId, int contentId, int stateId) {
		senderView = (TextView) row.findViewById(senderId);
		contentView = (TextView) row.findViewById(contentId);
		stateView = (TextView) row.findViewById(stateId);
	}

	public TextView getSenderView() {
		return senderView;
	}
}
