package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;

import com.bralefen.sdk.liveinteract.emoji.Emojicon;

/**
 * EditFragment implements this, treating DELETE_KEY as a backspace.
 */
public interface OnEmojiClickListener {
	/**
	 * 表情点击事件
	 * 
	 * @param view
	 *            被点视图
	 * @param emojicon
	 *            点击的表情数据
	 */
	void onEmojiClick(View view, Emojicon emojicon);
}
