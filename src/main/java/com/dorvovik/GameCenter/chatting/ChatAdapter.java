/*
 * Backs one session's chat list: rows come from MessageLog as a cursor, and each row is rebuilt
 * into an ECMessage when the list asks for it. reloadData and refreshData count the session's
 * messages and load up to limit rows, and hasMoreData compares the two. getView binds the sender,
 * the content and the failure marker, and sends taps on voice, file and failed rows to one shared
 * ChatItemClickListener.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.chat.ConversationController;
import com.dorvovik.GameCenter.chatting.base.BaseCursorAdapter;
import com.dorvovik.GameCenter.chatting.database.ConversationStore;
import com.dorvovik.GameCenter.chatting.database.MessageLog;
import com.dorvovik.GameCenter.chatting.item.ChatItemHolder;
import com.dorvovik.GameCenter.chatting.model.ChatViewTag;

import java.io.File;

/**
 * 聊天消息列表：一个会话最新的消息，每页 20 条
 */
public class ChatAdapter extends BaseCursorAdapter<ECMessage> {
	private static final int PAGE_SIZE = 20;
	private final String sessionId;
	private long conversationId;
	private final ConversationController controller;
	private final ChatItemClickListener clickListener;
	/**
	 * The number of rows asked of MessageLog; reloadData sets it back to PAGE_SIZE.
	 */
	private int limit = PAGE_SIZE;
	/** The session's stored messages, counted when the rows were last loaded. */
	private int total;
	/** The row whose voice is playing; -1 when none. */
	public int playingPosition = -1;

	public ChatAdapter(Context context, ECMessage template, String sessionId, long conversationId, ConversationController controller) {
		super(context, template);
		this.sessionId = sessionId;
		this.conversationId = conversationId;
		this.controller = controller;
		this.clickListener = new ChatItemClickListener(context, controller);
		// Runs after super, so the fields above are already set; the base constructor's
		// onDataChanged hook loads nothing here.
		reloadData();
	}

	@Override
	protected ECMessage newItemFromCursor(ECMessage item, Cursor cursor) {
		// The template item is ignored; each call builds a fresh message from the cursor's current
		// row.
		return MessageLog.fromCursor(cursor);
	}

	/** Back to the newest page. */
	public void reloadData() {
		limit = PAGE_SIZE;
		refreshData();
	}

	public void refreshData() {
		total = MessageLog.count(sessionId);
		setCursor(MessageLog.queryMessages(sessionId, limit));
	}

	public boolean hasMoreData() {
		// For example, 45 stored messages with 20 rows loaded gives true. total is only as current
		// as the last refreshData call.
		return total > getCount();
	}

	public long getConversationId() {
		return conversationId;
	}

	public long queryConversationId(String sessionId) {
		conversationId = ConversationStore.getConversationId(sessionId);
		return conversationId;
	}

	public void setPlayingPosition(int position) {
		playingPosition = position;
	}

	public void destroy() {
		closeCursor();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItemHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.chatting_item, null);
			holder = new ChatItemHolder(convertView, R.id.chat_sender, R.id.chat_content, R.id.chat_state);
			convertView.setTag(holder);
		} else {
			holder = (ChatItemHolder) convertView.getTag();
		}
		ECMessage msg = getItem(position);
		holder.getSenderView().setText(msg.getForm());
		// A recycled row may still carry a listener from a voice or file message, and clearing it
		// keeps text rows from reacting to taps.
		holder.contentView.setOnClickListener(null);
		holder.contentView.setClickable(false);
		if (msg.getType() == ECMessage.Type.TXT) {
			holder.contentView.setText(((ECTextMessageBody) msg.getBody()).getMessage());
		} else if (msg.getType() == ECMessage.Type.VOICE) {
			ECVoiceMessageBody body = (ECVoiceMessageBody) msg.getBody();
			// With playingPosition 3, row 3 shows chat_voice_playing and every other voice row
			// shows chat_voice, both filled with the duration.
			holder.contentView.setText(context.getString(position == playingPosition ? R.string.chat_voice_playing : R.string.chat_voice, body.getDuration()));
			// The tag gives the shared listener the message, a kind number and the row.
			holder.contentView.setTag(new ChatViewTag(msg, 2, position));
			holder.contentView.setOnClickListener(clickListener);
		} else if (msg.getBody() instanceof ECFileMessageBody) {
			holder.contentView.setText(new File(((ECFileMessageBody) msg.getBody()).getLocalUrl()).getName());
			holder.contentView.setTag(new ChatViewTag(msg, 1, position));
			holder.contentView.setOnClickListener(clickListener);
		}
		// Only failed messages show the state view, and it carries its own tag so that a tap there
		// reaches the listener with that message.
		if (msg.getMsgStatus() == ECMessage.MessageStatus.FAILED) {
			holder.stateView.setVisibility(View.VISIBLE);
			holder.stateView.setTag(new ChatViewTag(msg, 4, position));
			holder.stateView.setOnClickListener(clickListener);
		} else {
			holder.stateView.setVisibility(View.GONE);
		}
		controller.bindSenderClick(holder, msg, sessionId);
		return convertView;
	}
}
