/*
 * A loading dialog in the hj_ui_CustomDialog style whose layout is inflated once in the
 * constructor; showLoading and showWithMessage make it cancelable by back or outside touch before
 * showing it, and hideLoading dismisses it.
 */
package com.bralefen.sdk.hjbaseui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

public class LoadingDialog extends Dialog {
	private Activity activity = null;
	private TextView loadingText;
	private String message;
	private Context context;

	public LoadingDialog(Context context) {
		super(context, R.style.hj_ui_CustomDialog);
		this.context = context;
		initView();
	}

	private void initView() {
		setContentView(R.layout.hj_ui_black_bg_loading_view);
		loadingText = (TextView) findViewById(R.id.black_loading_text);
	}

	public void showLoading() {
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * Stores the text and updates the label; this works before or after the dialog is shown, since
	 * the label is looked up in the constructor.
	 */
	public void setMessage(String message){
		this.message = message;
		if (loadingText != null) {
			loadingText.setText(message);
		}
	}
	
	public void hideLoading() {
		this.dismiss();
	}

	public void showWithMessage(String message) {
		setMessage(message);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		this.show();
	}

}
