/*
 * Text view that runs every text it is given through the FaceParser singleton and displays the
 * parsed result. Constructors read the emoticon attributes first and then re-set the current text,
 * so text present at construction is shown parsed too. Null text is shown as an empty string.
 */
package com.bralefen.sdk.liveinteract.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.imchat.face.parser.FaceParser;

/** 
 * Show a text with emoticons
 * */
public class EmojiconTextView extends TextView {
	
	private int emojiconSize;
	private int textStart = 0;
	private int textLength = -1;
	private int emojiconDelta = 0;
	private int emojiconYOffset = 0;

	public EmojiconTextView(Context context) {
        super(context);
        readAttributes(null);
        init();
    }

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		init();
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		init();
	}

	private void init() {}

	private void readAttributes(AttributeSet attrs) {
		if (attrs == null) {
			// Without XML attributes, the emoticon size falls back to the current text size in
			// pixels.
			emojiconSize = (int) getTextSize();
		} else {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.hj_ui_Emojicon);
			// Missing attributes default to the text size, a start of 0 and a length of -1.
			emojiconSize = (int) a.getDimension(R.styleable.hj_ui_Emojicon_hj_ui_emojiconSize, getTextSize());
			textStart = a.getInteger(R.styleable.hj_ui_Emojicon_hj_ui_emojiconTextStart, 0);
			textLength = a.getInteger(R.styleable.hj_ui_Emojicon_hj_ui_emojiconTextLength, -1);
			a.recycle();
		}
		setText(getText());
	}
	
	public void setEmojiconSize(int pixels) {
		emojiconSize = pixels;
	}
	
	public void setEmojiconYOffset(int pixels){
		emojiconYOffset = pixels;
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		if(text == null){
		    text = "";
		}
		super.setText(FaceParser.getInstance().parse(text), type);
	}

}
