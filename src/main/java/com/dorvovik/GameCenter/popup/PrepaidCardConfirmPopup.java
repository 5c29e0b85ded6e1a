/*
 * Asks the user to confirm a phone number before a prepaid card is submitted. createPopupWindow
 * inflates the layout, shows the number and wires three listeners: touching the content view
 * dismisses, cancel dismisses, and sure calls submitPrepaidCard. That method shows the loading
 * view and sends the account id, card number and phone number as a "postprepaidcard" request.
 * PrepaidRequestCallback then hides the loading view and reports the outcome through the popup and
 * loadingView fields, which are package-visible for that reason.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.view.LoadingView;

public class PrepaidCardConfirmPopup extends BasePopupWindow {
    private String cardNumber;
    private String phoneNumber;
    private TextView phoneText;
    private Button cancelButton;
    private Button sureButton;
    /**
     * Created in createPopupWindow. The listeners and the request callback dismiss through it, so
     * they depend on that method having run.
     */
    PopupWindow popup;
    LoadingView loadingView;

    public PrepaidCardConfirmPopup(BaseActivity activity, String cardNumber, String phoneNumber) {
        super(activity);
        this.cardNumber = cardNumber;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Needs createPopupWindow to have run, because loadingView is only assigned there.
     */
    final void submitPrepaidCard() {
        loadingView.showLoading("");
        ArrayMap<String, String> params = new ArrayMap();
        params.put("accountid", AppConfig2.getInstance().accountId);
        params.put("", cardNumber);
        params.put("mobile", phoneNumber);
        // The request callback, not this method, hides the loading view again.
        HttpManager.getInstance().request(activity, "postprepaidcard", params, new PrepaidRequestCallback(this));
    }

    @Override
    public PopupWindow createPopupWindow() {
        View popView = View.inflate(activity, R.layout.pop_order_phonenumber_sure, null);
        phoneText = (TextView) popView.findViewById(R.id.tv_phonenumber);
        cancelButton = (Button) popView.findViewById(R.id.btn_cancel);
        sureButton = (Button) popView.findViewById(R.id.btn_sure);
        loadingView = (LoadingView) popView.findViewById(R.id.load_view);
        phoneText.setText(phoneNumber);
        popup = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setTouchable(true);
//        设置背景后，点击外部popup消失
        popup.setBackgroundDrawable(new BitmapDrawable());
        popView.setOnTouchListener(new PrepaidTouchListener(this));
        cancelButton.setOnClickListener(new PrepaidCancelListener(this));
        sureButton.setOnClickListener(new PrepaidSureListener(this));
        return popup;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Reuses the window that was already built and only refreshes the phone text. phoneText is
        // null if createPopupWindow never ran.
        phoneText.setText(phoneNumber);
        return popup;
    }

}
