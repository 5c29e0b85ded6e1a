/*
 * Caches the views of one group row, so GroupListAdapter.getView looks them up once per inflated
 * row and reuses them afterwards; it also keeps a reference to its adapter.
 */
package com.dorvovik.GameCenter.chatting;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorvovik.GameCenter.chatting.view.EmojiconTextView;

class GroupViewHolder  {

	final GroupListAdapter adapter;

	GroupViewHolder(GroupListAdapter adapter) {
		this.adapter = adapter;
	}
	/**
	 * 群组头像
	 */
	ImageView avatarView;

	/**
	 * 群组名称
	 */
	EmojiconTextView nameView;

	/**
	 * 群组成员数
	 */
	TextView idView;

	/**
	 * 群组参与状态
	 */
	TextView stateView;

	/**
	 * 群未读消息
	 */
	TextView msgNumView;

}
