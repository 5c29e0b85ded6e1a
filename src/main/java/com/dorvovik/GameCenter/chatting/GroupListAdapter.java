/*
 * Binds group rows from a database cursor to list items. refreshGroups swaps in a fresh cursor
 * from GroupManager and notifies the list, and onDataChanged goes through it, so a data change
 * always requeries rather than reusing the old cursor. newItemFromCursor builds a new DemoGroup
 * for each row instead of filling the item passed in. getView recycles rows through
 * GroupViewHolder tags; groups with isSecret true show the joined or owner label and an unread
 * badge, and other groups hide both.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.chatting.base.BaseCursorAdapter;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.chatting.database.GroupManager;
import com.dorvovik.GameCenter.chatting.database.MessageLog;
import com.dorvovik.GameCenter.chatting.group.DemoGroup;
import com.dorvovik.GameCenter.chatting.view.EmojiconTextView;

/**
 * Description: 群组列表适配器
 * 
 */
public class GroupListAdapter extends BaseCursorAdapter<DemoGroup> {

	public GroupListAdapter(Context context, DemoGroup demoGroup) {
		super(context, demoGroup);
	}

	@Override
	protected DemoGroup newItemFromCursor(DemoGroup _item, Cursor cursor) {
		DemoGroup it = new DemoGroup();
		it.loadFromCursor(cursor);
		return it;
	}

	@Override
	public void refreshGroups() {
		setCursor(GroupManager.queryGroupCursor());
		super.notifyDataSetChanged();
	}

	@Override
	protected void onDataChanged() {
		refreshGroups();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// A recycled view without a holder tag is treated as if there were no view, and a new row
		// is inflated.
		if (convertView != null && convertView.getTag() != null) {
			holder = (GroupViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.group_item, null);
			holder = new GroupViewHolder(this);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.groupitem_avatar_iv);
			holder.nameView = (EmojiconTextView) convertView.findViewById(R.id.group_name);
			holder.idView = (TextView) convertView.findViewById(R.id.group_id);
			holder.stateView = (TextView) convertView.findViewById(R.id.join_state);
			holder.msgNumView = (TextView) convertView.findViewById(R.id.tv_msg_num);
			convertView.setTag(holder);
		}
		DemoGroup got = getItem(position);

		if (got != null) {
			// Falls back to the group id when the name is null or empty.
			holder.nameView.setText(TextUtils.isEmpty(got.getName()) ? got.getGroupId() : got.getName());
			// Shows the chat_member_symbol string followed by the member count, for example that
			// symbol and then 12.
			holder.idView.setText(context.getString(R.string.chat_member_symbol) + got.getCount());
			holder.stateView.setText(got.isSecret() ? context.getString(R.string.chat_joined) : "");
			holder.stateView.setVisibility(got.isSecret() ? View.VISIBLE : View.GONE);
			if (got.isSecret()) {
				holder.msgNumView.setVisibility(View.VISIBLE);
				// MessageLog is asked for the unread count on every bind of a row.
				int msgNum = MessageLog.getUnreadCount(got.getGroupId());
				holder.msgNumView.setText("" + msgNum);
				// A count of 0 hides the badge; a count of 3 shows "3".
				if (0 == msgNum) {
					holder.msgNumView.setVisibility(View.GONE);
				} else {
					holder.msgNumView.setVisibility(View.VISIBLE);
				}
				// Overrides the joined label when the signed-in account owns the group.
				if (got.getOwner() != null && got.getOwner().equals(AccountHolder.getInstance().getUserId())) {
					holder.stateView.setText(context.getString(R.string.chat_owner));
				}
			} else {
				// A recycled row may still show a badge from a joined group, so the badge is
				// hidden explicitly here.
				holder.msgNumView.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
