/*
 * Shows a full-screen message popup after a purchase; touching it closes it. setMessage stores
 * text that createPopupWindow applies when non-empty. createFallbackWindow writes the text again
 * onto the existing view and returns the same popupWindow3. SuccessTouchListener reads the
 * package-private popupWindow3 and listener fields.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

/**
 * 夺宝购买成功弹窗
 */
public class SuccessPopup extends BasePopupWindow {
    private TextView messageText;
    private String message;
    DismissListener listener;

    public SuccessPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public PopupWindow createPopupWindow() {
        View contentView = View.inflate(activity, R.layout.pop_indiana_buy_success, null);
        messageText = (TextView)contentView.findViewById(R.id.tv);
        popupWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        if(!TextUtils.isEmpty(message))
            messageText.setText(message);
        contentView.setOnTouchListener(new SuccessTouchListener(this));
        return popupWindow3;
    }

    public void setMessage(String m){
        this.message = m;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Unlike createPopupWindow, this sets the text even when message is null or empty.
        messageText.setText(message);
        return popupWindow3;
    }

    PopupWindow popupWindow3;
}
