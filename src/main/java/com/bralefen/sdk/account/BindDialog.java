/*
 * Builds and shows a full-width confirmation dialog whose title, message and two buttons are set
 * up per BindDialogType. show stores the caller's listener and inflates a fresh layout. setupViews
 * then attaches the click handlers and styles the buttons, after which show sizes the window to
 * the screen width and displays it. The three click handlers are created once per instance with a
 * reference to it, so they can reach the public dialog and listener fields. dismiss closes
 * whichever Dialog the last show created.
 */
package com.bralefen.sdk.account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.DisplayUtils;

public class BindDialog {

	/**
	 * Kept from the constructor; every call to show builds both its Dialog and its inflater from
	 * it.
	 */
	private Context context;

	/**
	 * Null until show runs, then the most recent Dialog; ValidateCodeActivity reads it right after
	 * show to attach a dismiss listener.
	 */
	public Dialog dialog;

	/**
	 * Assigned by show before any view is wired, so it is already in place when a click can
	 * arrive.
	 */
	public BindDialogListener listener;

	public BindDialog(Context context) {
		this.context = context;
	}

	/**
	 * Field initialisers run before the constructor body, so each handler gets this instance at
	 * construction, and the same three objects serve every later show.
	 */
	private View.OnClickListener rootClickListener = new BindDialogRootClickListener(this);

	private View.OnClickListener leftClickListener = new BindDialogLeftClickListener(this);

	private View.OnClickListener rightClickListener = new BindDialogRightClickListener(this);

	/**
	 * Applies the per-type look to a freshly inflated layout. A null or empty title hides the
	 * whole title row, and the content is set as given. The type then picks button labels,
	 * backgrounds, text colours and visibility. For example, UnBind gives a gray left button and a
	 * red right one, while UnBindSuc and BindFail show a single blue left button. A type matching
	 * no branch, including null, leaves both buttons as the layout defines them.
	 */
	private void setupViews(BindDialogType type, String title,
			String content, View rootView) {
		rootView.findViewById(R.id.root_layout).setOnClickListener(
				rootClickListener);

		Button leftButton = (Button) rootView.findViewById(R.id.left_btn);
		Button rightButton = (Button) rootView.findViewById(R.id.right_btn);
		leftButton.setOnClickListener(leftClickListener);
		rightButton.setOnClickListener(rightClickListener);

		TextView titleView = (TextView) rootView
				.findViewById(R.id.dialog_title_tv);
		if (TextUtils.isEmpty(title)) {
			rootView.findViewById(R.id.dialog_title_layout).setVisibility(
					View.GONE);
		} else {
			titleView.setText(title);
		}

		TextView contentView = (TextView) rootView
				.findViewById(R.id.dialog_content_tv);
		contentView.setText(content);

		if (type == BindDialogType.GoBind) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_gray_btn_bg_selector);
			leftButton.setText("直接退出");
			leftButton.setTextColor(Color.parseColor("#808080"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			rightButton.setText("确定");
			rightButton.setTextColor(Color.parseColor("#ffffff"));
			rightButton.setVisibility(View.VISIBLE);

		} else if (type == BindDialogType.UnBind) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_gray_btn_bg_selector);
			leftButton.setText("取消");
			leftButton.setTextColor(Color.parseColor("#808080"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton
					.setBackgroundResource(R.drawable.hj_shell_round4_red_btn_bg_selector);
			rightButton.setText("解绑");
			rightButton.setTextColor(Color.parseColor("#ffffff"));
			rightButton.setVisibility(View.VISIBLE);

		} else if (type == BindDialogType.UnBindSuc) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			leftButton.setText("我知道了");
			leftButton.setTextColor(Color.parseColor("#ffffff"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.GONE);

		} else if (type == BindDialogType.BindFail) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			leftButton.setText("我知道了");
			leftButton.setTextColor(Color.parseColor("#ffffff"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.GONE);

		} else if (type == BindDialogType.Logout) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_gray_btn_bg_selector);
			leftButton.setText("取消");
			leftButton.setTextColor(Color.parseColor("#808080"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			rightButton.setText("退出");
			rightButton.setTextColor(Color.parseColor("#ffffff"));
			rightButton.setVisibility(View.VISIBLE);
		} else if (type == BindDialogType.UnBindFail) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_gray_btn_bg_selector);
			leftButton.setText("取消");
			leftButton.setTextColor(Color.parseColor("#808080"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			rightButton.setText("确定");
			rightButton.setTextColor(Color.parseColor("#ffffff"));
			rightButton.setVisibility(View.VISIBLE);
		} else if (type == BindDialogType.RegisterFail) {
			leftButton
					.setBackgroundResource(R.drawable.hj_shell_round4_gray_btn_bg_selector);
			leftButton.setText("取消");
			leftButton.setTextColor(Color.parseColor("#808080"));
			leftButton.setVisibility(View.VISIBLE);
			rightButton
					.setBackgroundResource(R.drawable.hj_shell_round4_blue_btn_bg_selector);
			rightButton.setText("立即登录");
			rightButton.setTextColor(Color.parseColor("#ffffff"));
			rightButton.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Does nothing before show or once the dialog is already hidden; it only dismisses a Dialog
	 * that exists and is showing.
	 */
	public void dismiss() {
		if ((this.dialog != null) && (this.dialog.isShowing())) {
			this.dialog.dismiss();
		}
	}

	/**
	 * Each call builds a new Dialog and view tree. setupViews runs before setContentView, so the
	 * view is complete when attached. The width is written to the window attributes after
	 * setContentView and before show, so the dialog spans the screen width that DisplayUtils
	 * reports.
	 */
	public void show(BindDialogType type, String title, String content,
			BindDialogListener listener) {
		this.listener = listener;
		this.dialog = new Dialog(this.context, R.style.hj_ui_MMTheme_DataSheet);
		View rootview = LayoutInflater.from(this.context).inflate(
				R.layout.hj_shell_dialog_bind_view, null);
		setupViews(type, title, content, rootview);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(rootview);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = DisplayUtils.getScreenWidth();
		dialogWindow.setAttributes(lp);
		dialog.show();
	}
}
