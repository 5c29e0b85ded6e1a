/*
 * Shows a full-screen, focusable notice inflated from a fixed layout, with no data bound to it.
 * Touching anywhere on the content view dismisses it through PhoneErrorTouchListener, which reads
 * the package-visible popup field.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

/**
 * 手机号错误提示弹框
 */
public class PhoneErrorPopup extends BasePopupWindow {
    /**
     * Set by createPopupWindow and null before then. The touch listener checks for that null.
     */
    PopupWindow popup;
    public PhoneErrorPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public PopupWindow createPopupWindow() {
        View popView = View.inflate(activity, R.layout.pop_order_phonenumber_error, null);
        popup = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
//        设置PopupWindow外部是否可触摸
        popup.setOutsideTouchable(true);
//        设置popup是否可以获得焦点得到点击事件
        popup.setFocusable(true);
//        设置popup是否可点击（默认为true）
        popup.setTouchable(true);
//        设置背景后，点击外部popup消失
        popup.setBackgroundDrawable(new BitmapDrawable());
        popView.setOnTouchListener(new PhoneErrorTouchListener(this));
        return popup;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // No rebuilt window is offered, so callers of this method always get null.
        return null;
    }

}
