/*
 * Dialog that, in onCreate, inflates the layout id it was given and binds the views it finds by
 * fixed ids: title, message, OK, cancel and a close area. Any of these missing from the layout is
 * skipped. A title or message set before creation is stored and applied when the views are bound,
 * while later calls update the views directly. A click on OK calls onConfirm and a click on cancel
 * or close calls onCancel, and then dismiss calls onDismiss(null) on the listener.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

/**
 * A helper class to show a dialog.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

	Context context;
	/* 事件处理接口 */
	private DismissListener dismissListener = null;
	private String title;
	private String message;

	public TextView mBtn_Ok;
	public TextView mBtn_Cancel;
	TextView titleView;
	TextView messageView;
	View closeView;

	/**
	 * current layout id.
	 */
	int layoutId;

	public CustomDialog(Context context) {
		super(context);
		this.context = context;
		this.initDialogAttrs(context);
	}

	public CustomDialog(Context context, int layoutId) {
		super(context);
		this.context = context;
		this.layoutId = layoutId;
		this.initDialogAttrs(context);
	}

	/**
	 * style goes to the Dialog constructor, and containerId is the layout inflated in onCreate.
	 */
	public CustomDialog(Context context, int style, int containerId) {
		super(context, style);
		this.context = context;
		this.layoutId = containerId;
		this.initDialogAttrs(context);
	}

	/**
	 * Runs from onCreate after setContentView, so findViewById can find the inflated views. An
	 * empty stored title or message leaves the layout's own text in place.
	 */
	public void InitViews() {
		mBtn_Ok = (TextView) this.findViewById(R.id.dlg_ok);
		mBtn_Cancel = (TextView) this.findViewById(R.id.dlg_cancle);
		titleView = (TextView) findViewById(R.id.dlg_title0);
		messageView = (TextView) findViewById(R.id.black_loading_text);

		if (!TextUtils.isEmpty(title)) {
			if (titleView != null) {
				titleView.setText(title);
			}
		}

		if (!TextUtils.isEmpty(message)) {
			if (messageView != null) {
				messageView.setText(message);
			}

		}

		if (mBtn_Ok != null)
			mBtn_Ok.setOnClickListener(this);
		if (mBtn_Cancel != null)
			mBtn_Cancel.setOnClickListener(this);
		closeView = findViewById(R.id.layout_close);
		if (closeView != null) {
			closeView.setOnClickListener(this);
		}
	}

	/**
	 * The listener runs before the window closes, once for every dismiss call. After an OK click,
	 * that means onConfirm and then onDismiss.
	 */
	@Override
	public void dismiss() {
		if (dismissListener != null) {
			dismissListener.onDismiss(null);
		}
		super.dismiss();
	}

	/**
	 * Runs from the constructors, before onCreate. The window wraps its content and is centred. An
	 * owner activity is set only when the context is an Activity.
	 */
	protected void initDialogAttrs(Context context) {
		// 点击空白处可取消
		setCanceledOnTouchOutside(true);

		getWindow().getAttributes().width = FrameLayout.LayoutParams.WRAP_CONTENT;
		getWindow().getAttributes().height = FrameLayout.LayoutParams.WRAP_CONTENT;
		getWindow().getAttributes().y = 0;

		getWindow().setGravity(Gravity.CENTER);
		getWindow().setAttributes(getWindow().getAttributes());
		if (context instanceof Activity) {
			this.setOwnerActivity((Activity) context);
		}
	}

	/*
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Clicks from any other view are ignored and do not dismiss the dialog.
		int id = v.getId();
		if (id == R.id.dlg_ok) {
			if (dismissListener != null) {
				this.dismissListener.onConfirm();
			}
			this.dismiss();
		} else if (id == R.id.layout_close || id == R.id.dlg_cancle) {
			if (dismissListener != null) {
				this.dismissListener.onCancel();
			}
			this.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(layoutId);
		InitViews();
	}

	/**
	 * 设置监听器
	 * 
	 * @param dl
	 *            事件处理接口
	 */
	public void setDismissListener(DismissListener dl) {
		this.dismissListener = dl;
	}

	public void setNoBack() {
	}

	/**
	 * The text is stored so that InitViews can apply it if this is called before the dialog is
	 * created.
	 */
	public void setContent(String msg) {
		message = msg;
		if (messageView != null) {
			messageView.setText(msg);
		}
	}

	/**
	 * This overloads, and does not override, Dialog's setTitle(CharSequence). A String argument
	 * picks this version, which writes to the layout's title view rather than the window title.
	 */
	public void setTitle(String title) {
		this.title = title;
		if (this.titleView != null) {
			this.titleView.setText(title);
		}
	}
}
