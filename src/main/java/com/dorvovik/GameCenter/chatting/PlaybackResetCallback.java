/*
 * Runs when voice playback finishes. It sets the adapter's playingPosition to -1 and refreshes the
 * list, so no row stays marked as playing.
 */
package com.dorvovik.GameCenter.chatting;

import com.dorvovik.GameCenter.util.OnFinishCallback;

class PlaybackResetCallback implements OnFinishCallback {
	final ChatItemClickListener clickListener;
	final ChatAdapter adapter;

	PlaybackResetCallback(ChatItemClickListener chatItemClickListener,
			ChatAdapter adapter) {
		clickListener = chatItemClickListener;
		this.adapter = adapter;
	}

	@Override
	public void onFinished() {
		adapter.playingPosition = -1;
		adapter.notifyDataSetChanged();
	}
}
