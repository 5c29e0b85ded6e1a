/*
 * Builds a full-screen two-button confirmation dialog from the title, body and button labels given
 * at construction. createPopupWindow inflates the layout, gives both buttons a
 * PopupButtonListener, then fills in the texts. The listener runs the matching callback and closes
 * the popup. createFallbackWindow only refreshes the existing window, so createPopupWindow must
 * have run first.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class ConfirmPopup extends BasePopupWindow {
	private BaseActivity context;
	private String title;
	private String content;
	private String okText;
	private String cancelText;
    /**
     * These are package-visible so that PopupButtonListener can read them. Either may be null, and
     * then its button just closes the popup.
     */
    ConfirmCallback okCallback;
    CancelCallback cancelCallback;
	private TextView titleView;
	private TextView contentView;
	private Button cancelButton;
	private Button okButton;
	private View popupView;
	
	public ConfirmPopup(BaseActivity context, String title, String content, String okText,
						String cancelText, ConfirmCallback okListener,
						CancelCallback cancelCallback) {
		super(context);
		this.context = context;
		this.title = title;
		this.cancelCallback = cancelCallback;
		this.okCallback = okListener;
		this.content = content;
		this.cancelText = cancelText;
		this.okText = okText;
	}
	
	@Override
	public PopupWindow createPopupWindow() {
		// The views must exist before bindData sets their text, so this order is required.
		initViews();
		bindData();
		return popupWindow;
	}
	
	@Override
	public PopupWindow createFallbackWindow() {
		popupWindow.update();
		return popupWindow;
	}
	
	public void initViews() {
		popupView = LayoutInflater.from(context).inflate(R.layout.pop_normal_layout, null);
		titleView = (TextView) popupView.findViewById(R.id.tv_title);
		contentView = (TextView)popupView.findViewById(R.id.tv_content);

		cancelButton = (Button)popupView.findViewById(R.id.btn_cancel);
		// Both buttons get the same listener class, which tells them apart by view id.
		cancelButton.setOnClickListener(new PopupButtonListener(this));	

		okButton = (Button)popupView.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new PopupButtonListener(this));
		
		popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);// width, height
		// 设置空的背景后，点击弹窗以外的区域消失了
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		popupWindow.setContentView(popupView);
	}
	
	public void bindData() {
		titleView.setText(title);
		contentView.setText(content);
		// A null cancel label keeps the layout's default text, while okText is always applied.
		if(cancelText != null) {
			cancelButton.setText(cancelText);
		}
		okButton.setText(okText);
	}
	
}
