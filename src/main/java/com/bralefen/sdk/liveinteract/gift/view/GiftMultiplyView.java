/*
 * TextView that shows a gift multiplier such as "x 3". Every constructor runs init for the shared
 * styling, and view-animation start and end events are forwarded to an optional AnimEndListener.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bralefen.sdk.base.utils.DensityUtil;
import com.bralefen.sdk.hjbase.utils.GlobalFunctions;
import com.bralefen.sdk.liveinteract.gift.callback.AnimEndListener;

public class GiftMultiplyView extends TextView {
	private AnimEndListener animEndListener;

	public GiftMultiplyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public GiftMultiplyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GiftMultiplyView(Context context) {
		super(context);
		init();
	}

	/**
	 * The global number typeface is used only when it is available. The 25 dp size is converted to
	 * pixels, which is why setTextSize is given the pixel unit.
	 */
	private void init() {
		Typeface face = GlobalFunctions.getGlobalLevelNumber();
		if (face != null) {
			this.setTypeface(face);
		}
		getPaint().setAntiAlias(true);
		setTextColor(Color.parseColor("#1dbbfe"));
		setTextSize(TypedValue.COMPLEX_UNIT_PX,
				DensityUtil.dp2px(getContext(), 25.0f));
		setShadowLayer(2, 0, 0, Color.WHITE);
		setIncludeFontPadding(false);
	}

	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
		if (this.animEndListener != null) {
			animEndListener.onEnd();
		}
	}

	@Override
	protected void onAnimationStart() {
		super.onAnimationStart();
		if (this.animEndListener != null) {
			animEndListener.onStart();
		}
	}

	public void setAnimEndListener(AnimEndListener listener) {
		animEndListener = listener;
	}

	/**
	 * A count of 5 shows "x 5". Zero or a negative count clears the text.
	 */
	public void setSize(int num) {
		if (num < 1) {
			setText("");
		} else {
			CharSequence text = String.format("x %d", num);
			setText(text);
		}
	}
}
