package com.dorvovik.GameCenter.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;

/**
 * The bar over the chat that tells that the IM connection is being made or has failed.
 */
public class NetWarnBannerView extends LinearLayout {
	private final TextView textView;

	public NetWarnBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textView = new TextView(context);
		textView.setTextColor(getResources().getColor(R.color.chat_banner_text));
		addView(textView);
	}

	public void setNetWarnText(String text) {
		textView.setText(text);
	}

	public void setConnecting(boolean connecting) {
		setBackgroundResource(connecting ? R.color.chat_banner_connecting : R.color.chat_banner_error);
	}

	public void hideWarning() {
		setVisibility(View.GONE);
	}
}
