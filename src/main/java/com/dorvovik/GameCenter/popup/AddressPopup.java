/*
 * Shows a full-screen popup that displays an address and, through submitAddress, sends the related
 * ids to the server. The constructor stores the address together with the record and rp ids.
 * createPopupWindow inflates the layout, fills in the text and wires up touch and button listeners
 * that each receive this popup.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;

/**
 * 确认地址弹窗
 */
public class AddressPopup extends BasePopupWindow {
    private TextView addressText;
    private Button cancelButton;
    private Button sureButton;
    private String address;
    private String recordId;
    private String rpId;
    Action item;

    public AddressPopup(BaseActivity activity, String address, String recordId, String rpId) {
        super(activity);
        this.address = address;
        this.recordId = recordId;
        this.rpId = rpId;
    }

    /**
     * 提交地址
     */
    final void submitAddress() {
        // The account id is taken from the AppConfig2 singleton at call time, while id and rpid
        // are the values passed to the constructor. The reply goes to an AddressCallback bound to
        // this popup.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountid", AppConfig2.getInstance().accountId);
        params.put("id", recordId);
        params.put("rpid", rpId);
        HttpManager.getInstance().request(activity, "postrpaddress", params, new AddressCallback(this));
    }

    /**
     * The window is kept in popupWindow2 so that createFallbackWindow can return the same
     * instance. It is focusable, outside-touchable and has an empty BitmapDrawable background.
     */
    @Override
    public PopupWindow createPopupWindow() {
        View contentView = View.inflate(activity, R.layout.pop_address_sure, null);
        addressText = (TextView) contentView.findViewById(R.id.tv_address);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        sureButton = (Button) contentView.findViewById(R.id.btn_sure);
        addressText.setText(address);
        popupWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        contentView.setOnTouchListener(new PopupTouchListener(this));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        sureButton.setOnClickListener(new ReloadClickListener(this));
        return popupWindow2;
    }

    public void setItem(Action action) {
        this.item = action;
    }

    /**
     * Only re-sets the stored address on the existing views, so createPopupWindow must have run
     * first; otherwise addressText is null.
     */
    @Override
    public PopupWindow createFallbackWindow() {
        addressText.setText(address);
        return popupWindow2;
    }

    PopupWindow popupWindow2;
}
