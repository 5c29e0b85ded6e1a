/*
 * Shows a full-screen popup with a gift key code and cancel, copy and go-to-code buttons. All
 * three buttons share one AddressClickListener, built with this popup when the instance is
 * constructed. The code given to the constructor is kept in the package-private keyCode field, and
 * createPopupWindow builds the views through initViews and returns the new window.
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

public class GiftKeyCodePopup extends BasePopupWindow {

    private Button cancelButton;
    private Button copyButton;
    private Button goCodeButton;
    private TextView codeText;
    private AddressClickListener onClickListener = new AddressClickListener(
            this);
    String keyCode;

    public GiftKeyCodePopup(BaseActivity act, String code) {
        super(act);
        keyCode = code;
    }

    @Override
    public PopupWindow createPopupWindow() {

        initViews();

        return popupWindow;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Returns null when the window has not been built yet. Otherwise it refreshes the window
        // and returns it.
        if (popupWindow != null) {
            popupWindow.update();
        }
        return popupWindow;
    }

    public void initViews() {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.pop_gift_key_code_layout, null);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(onClickListener);
        copyButton = (Button) view.findViewById(R.id.btn_copy);
        copyButton.setOnClickListener(onClickListener);
        goCodeButton = (Button) view.findViewById(R.id.btn_go_code);
        goCodeButton.setOnClickListener(onClickListener);
        codeText = (TextView) view.findViewById(R.id.tv_code);
        // With a null code the text view keeps its layout text. Otherwise the pop_key_code label
        // is put in front of the code.
        if(keyCode!=null){
            codeText.setText(activity.getString(R.string.pop_key_code)+keyCode);
        }
  
        

        popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setContentView(view);

    }

}
