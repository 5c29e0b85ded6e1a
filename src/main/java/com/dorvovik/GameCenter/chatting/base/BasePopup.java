package com.dorvovik.GameCenter.chatting.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;

/**
 * A popup with a title, a message and cancel / confirm buttons. A subclass may give its own content
 * view; createContentView returning null keeps the default one (layout tip_popup).
 */
public abstract class BasePopup {
	protected Context context;
	protected View contentView;
	protected TextView titleView;
	protected TextView messageView;
	protected View cancelButton;
	protected View confirmButton;
	protected View buttonLayout;
	protected PopupWindow popupWindow;

	public BasePopup(Context context) {
		this.context = context;
		contentView = createContentView();
		if (contentView == null) {
			contentView = LayoutInflater.from(context).inflate(R.layout.tip_popup, null);
		}
		titleView = (TextView) contentView.findViewById(R.id.tv_tip_title);
		messageView = (TextView) contentView.findViewById(R.id.tv_tip_message);
		cancelButton = contentView.findViewById(R.id.btn_tip_cancel);
		confirmButton = contentView.findViewById(R.id.btn_tip_confirm);
		buttonLayout = contentView.findViewById(R.id.ll_tip_buttons);
	}

	public abstract View createContentView();

	/**
	 * The popup closes after the listener has run.
	 */
	public void setOnConfirmListener(final View.OnClickListener listener) {
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dismiss();
			}
		});
	}

	public void setOnCancelListener(View.OnClickListener listener) {
		cancelButton.setOnClickListener(listener);
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		popupWindow.showAtLocation(parent, gravity, x, y);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}
}
