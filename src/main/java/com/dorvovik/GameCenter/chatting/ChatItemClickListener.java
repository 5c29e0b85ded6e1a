/*
 * Handles clicks on chat message views. It reads the ChatViewTag stored as the view's tag and
 * branches on its viewType: 1 opens the attached file's local copy, 2 toggles voice playback, and
 * 4 asks the ConversationController to resend. The chat adapter's playingPosition records which
 * row is playing; this class and PlaybackResetCallback set it back to -1 when playback stops and
 * then refresh the list. For voice clicks the context must be the FloatWindowService, because the
 * adapter is fetched through a cast.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Context;
import android.view.View;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.dorvovik.GameCenter.chat.ConversationController;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.chatting.database.ImageListManager;
import com.dorvovik.GameCenter.chatting.model.ChatViewTag;
import com.dorvovik.GameCenter.util.VoicePlayer;

import fly.fish.floatservice.FloatWindowService;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息项点击监听
 * 
 */
public class ChatItemClickListener implements View.OnClickListener {

	private ConversationController listener;
	private Context context;

	public ChatItemClickListener(Context context, ConversationController listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a ChatViewTag: any other tag throws ClassCastException, and a missing
		// tag throws NullPointerException on the next line.
		ChatViewTag wrapper = (ChatViewTag) v.getTag();
		ECMessage msg = wrapper.message;
		switch (wrapper.viewType) {
		case 1:
			ECFileMessageBody fileBody = (ECFileMessageBody) wrapper.message.getBody();
			AccountHolder.openFile(context, fileBody.getLocalUrl());
			break;
		case 2:
			if (msg != null) {
				VoicePlayer mPlayer = VoicePlayer.getInstance();
				ChatAdapter adapter = ((FloatWindowService) context).getChatAdapter();
				// Any clip already playing is stopped first, so at most one voice message plays at
				// a time.
				if (mPlayer.isPlaying()) {
					mPlayer.stop();
				}
				// 再次点击正在播放的语音时只停止播放
				if (adapter.playingPosition == wrapper.position) {
					adapter.playingPosition = -1;
					adapter.notifyDataSetChanged();
					return;
				}

				// The callback clears playingPosition when the clip ends, so the playing mark goes
				// away without another click.
				mPlayer.setOnFinishCallback(new PlaybackResetCallback(this, adapter));
				mPlayer.play(((ECVoiceMessageBody) wrapper.message.getBody()).getLocalUrl(), false);
				// Example: tapping row 5 while row 2 plays stops row 2, starts row 5 and sets
				// position 5; tapping row 5 again only stops it and resets the position to -1.
				adapter.setPlayingPosition(wrapper.position);
				adapter.notifyDataSetChanged();
			}
			break;
		case 3:
			List<String> imageIds = null;
			if (msg != null && imageIds != null && !imageIds.isEmpty()) {
				ArrayList<ViewImageInfo> images = (ArrayList<ViewImageInfo>) ImageListManager.getInstance().getImageInfos(imageIds);
				imageIds.clear();
				int position = 0;
				if (images != null && !images.isEmpty()) {
					for (; position < images.size() && (images.get(position) == null || !images.get(position).getMsgLocalId().equals(msg.getMsgId())); position++) {
					}
				}
			}
			break;
		case 4:
			listener.resendMessage(msg, wrapper.position);
			break;
		default:
			break;
		}
	}

}
