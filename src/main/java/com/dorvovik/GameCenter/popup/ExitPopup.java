/*
 * Builds the full-screen exit confirmation popup. createPopupWindow assigns the inherited
 * popupWindow through initView. createFallbackWindow refreshes and returns that same window, or
 * returns null if none was built.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class ExitPopup extends BasePopupWindow {
    private View contentView;
    private Button exitButton;
    private Button cancelButton;

    public ExitPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public PopupWindow createPopupWindow() {
        initView();
        return popupWindow;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        if(popupWindow != null)
            popupWindow.update();
        return popupWindow;
    }

    /**
     * Each call inflates fresh views and replaces popupWindow with a new window, so any earlier
     * window reference is dropped.
     */
    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_exit_layout, null);
        exitButton = (Button)contentView.findViewById(R.id.btnExit);
        exitButton.setOnClickListener(new ExitClickListener(this));
        cancelButton = (Button)contentView.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ExitClickListener(this));
        // The window is created without content; the inflated view is attached afterwards with
        // setContentView.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(contentView);
    }
}
