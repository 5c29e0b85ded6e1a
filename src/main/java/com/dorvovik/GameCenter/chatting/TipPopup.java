/*
 * Builds a popup of a given size that shows the title 提示, the passed text and only the confirm
 * button. The constructor has to assign width, height and text before it calls createPopup and
 * fillContent, because both read those fields. fillContent fills the title, message and button
 * views that it gets from BasePopup.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvovik.GameCenter.chatting.base.BasePopup;

/**
 * 提示弹窗
 * 
 */
public class TipPopup extends BasePopup {
	private int width;
	private int height;
	private String text;

	public TipPopup(Context context, String text, int width, int height) {
		super(context);
		this.text = text;
		this.width = width;
		this.height = height;
		createPopup();
		fillContent();
	}

	@Override
	public View createContentView() {
		return null;
	}

	public void fillContent() {
		titleView.setText("提示");
		messageView.setText(text);
		cancelButton.setVisibility(View.GONE);
		confirmButton.setVisibility(View.VISIBLE);
		buttonLayout.setVisibility(View.VISIBLE);
	}

	public PopupWindow createPopup() {
		popupWindow = new PopupWindow(width, height);
		popupWindow.setContentView(contentView);
		// A background drawable is set so that touches outside the window can dismiss the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}
}
