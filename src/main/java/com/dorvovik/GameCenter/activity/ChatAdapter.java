/*
 * Builds the chat rows of CustomerServiceActivity from its messages list, which is read on every
 * call, so an append followed by notifyDataSetChanged shows up. Each row shows the message's date
 * and text, and the sender sets alignment and bubble colour.
 */
package com.dorvovik.GameCenter.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.FeedbackInfo;

/**
 * 客服对话列表适配器：state 1 为客服的消息（靠左），其余为用户发出的消息（靠右）。
 */
class ChatAdapter extends BaseAdapter {
	final CustomerServiceActivity activity;

	ChatAdapter(CustomerServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are, so text, gravity and background are all set again
		// for each message.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_service_chat, null);
		}
		FeedbackInfo item = activity.messages.get(position);
		TextView timeText = (TextView) convertView.findViewById(R.id.tv_time);
		TextView contentText = (TextView) convertView.findViewById(R.id.tv_content);
		timeText.setText(item.feedbackDate);
		contentText.setText(item.feedbackContent);
		// Any state other than 1 counts as the user's. The row's root must be a LinearLayout for
		// the cast below.
		boolean fromService = item.state == 1;
		((LinearLayout) convertView).setGravity(fromService ? Gravity.LEFT : Gravity.RIGHT);
		contentText.setBackgroundResource(fromService ? R.color.service_chat_reply : R.color.service_chat_mine);
		return convertView;
	}
}
