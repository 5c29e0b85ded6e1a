/*
 * Shows a full-screen, focusable prize notice with two buttons whose click handlers are supplied
 * by the caller. setSureListener and setCancelListener only store the handlers, so they must be
 * called before createPopupWindow for the handlers to take effect.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class PrizePopup extends BasePopupWindow {
	private Button sureButton;
	private Button cancelButton;
	
	private View.OnClickListener sureListener;
	private View.OnClickListener cancelListener;
	private PopupWindow popup;

	public PrizePopup(BaseActivity activity) {
		super(activity);
	}

	@Override
	public PopupWindow createPopupWindow() {
		View popView = View.inflate(activity, R.layout.pop_win_prize, null);
        cancelButton = (Button) popView.findViewById(R.id.btn_cancel);
        sureButton = (Button) popView.findViewById(R.id.btn_sure);

        popup = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());

        // A null handler leaves its button with no click listener; no default is put in its place.
        if(sureListener != null) {
        	sureButton.setOnClickListener(sureListener);
        }
        if(cancelListener != null) {
        	cancelButton.setOnClickListener(cancelListener);
        }
		return popup;
	}
	
	public void setSureListener(View.OnClickListener sureListener) {
		this.sureListener = sureListener;
	}


	@Override
	public PopupWindow createFallbackWindow() {
		// Returns the window built earlier unchanged, or null if createPopupWindow has not run.
		return popup;
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}
}
