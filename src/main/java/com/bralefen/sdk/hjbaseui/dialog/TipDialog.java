/*
 * A confirm/cancel prompt built on CommonDialog, with a title, body text and two buttons whose
 * labels callers can change. Button clicks go to TipDialogCancelListener and
 * TipDialogConfirmListener, each built with this dialog, which also holds the listener set by
 * setListener.
 */
package com.bralefen.sdk.hjbaseui.dialog;

import android.content.Context;
import android.view.View;

import com.bralefen.sdk.base.R;
import com.bralefen.views.TextViewWithFont;

public class TipDialog extends CommonDialog {
	private TextViewWithFont titleView;
	private TextViewWithFont contentView;
	private TextViewWithFont cancelButton;
	private TextViewWithFont confirmButton;
	/**
	 * Null until setListener is called, so any code reading it must allow for that.
	 */
	protected TipDialogListener listener;

	public TipDialog(Context context) {
		super(context);
		setContentView(R.layout.hj_ui_dialog_tip);
		titleView = (TextViewWithFont) findViewById(R.id.txt_title);
		contentView = (TextViewWithFont) findViewById(R.id.txt_content);
		cancelButton = (TextViewWithFont) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new TipDialogCancelListener(this));
		confirmButton = (TextViewWithFont) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(new TipDialogConfirmListener(this));
	}

	/**
	 * Uses GONE rather than INVISIBLE, so the title takes no space.
	 */
	public void hideTitle() {
		titleView.setVisibility(View.GONE);
	}

	public void setListener(TipDialogListener l) {
		listener = l;
	}

	public void setTitleText(String t) {
		titleView.setText(t);
	}

	public void setContentText(String s) {
		contentView.setText(s);
	}

	public void setConfirmText(String text) {
		confirmButton.setText(text);
	}

	public void setCancelText(String text) {
		cancelButton.setText(text);
	}
}
