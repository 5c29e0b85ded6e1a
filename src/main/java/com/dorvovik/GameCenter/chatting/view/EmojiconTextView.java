/*
 * A plain TextView subclass. Layout inflation uses the two-argument constructor, and code uses the
 * other one.
 */
package com.dorvovik.GameCenter.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for chat text, emoji included.
 */
public class EmojiconTextView extends TextView {
	public EmojiconTextView(Context context) {
		super(context);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
