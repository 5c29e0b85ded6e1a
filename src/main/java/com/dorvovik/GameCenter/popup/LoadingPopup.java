/*
 * Shows a full-screen loading popup with a RotateLoading view and an optional tip.
 * createPopupWindow starts the loading view and stores the inherited popupWindow, and
 * createFallbackWindow refreshes and returns it. closePopup closes through the base class, then
 * calls redraw on the loading view if it still reports loading.
 */
package com.dorvovik.GameCenter.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.view.RotateLoading;

/**
 * 正常页面加载弹窗
 */
public class LoadingPopup extends BasePopupWindow{
    private RotateLoading loadingView;
    private View contentView;
    private TextView tipText;
    private String tip;

    public LoadingPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    public PopupWindow createPopupWindow() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_normal_loading_layout, null);
        loadingView = (RotateLoading)contentView.findViewById(R.id.img_load);
        tipText = (TextView)contentView.findViewById(R.id.tv_tip);
        // The tip is applied only when one is held; otherwise the layout's own text stays.
        if(tip != null)
            tipText.setText(tip);
        loadingView.startLoading();
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        return popupWindow;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        if(popupWindow != null)
            popupWindow.update();
        return popupWindow;
    }

    @Override
    public void closePopup() {
        super.closePopup();
        if(loadingView.isLoading())
            loadingView.redraw();
    }
}
