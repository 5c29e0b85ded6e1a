/*
 * Lets the user pick a ticket count with plus and minus buttons around a number field, then
 * submits the purchase. setIds must be called before submitting, since it stores the account and
 * item ids and creates the SuccessPopup that BuyCallback later shows and closes. This instance
 * handles all three button clicks by view id. createPopupWindow must run before any click or close
 * because it creates the views.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.util.AppUtils;

/**
 * 夺宝购买夺宝组合弹窗
 */
public class IndianaBuyPopup extends BasePopupWindow implements View.OnClickListener{
    private EditText numberEdit;
    private ImageButton addButton, decreaseButton;
    private Button sureButton;
    private View contentView;
    /**
     * -1 means there is no upper limit; only a positive constructor argument sets a cap.
     */
    private int maxCount = -1;
    private String accountId;
    private String inId;
    SuccessPopup successPopup;

    public IndianaBuyPopup(BaseActivity activity) {
        super(activity);
    }

    public IndianaBuyPopup(BaseActivity activity, int maxCount) {
        super(activity);
        if(maxCount > 0)
            this.maxCount = maxCount;
    }

    private void prepareWindow(){
    }

    private PopupWindow createBuyPopup(){
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_indiana_buy, null);
        decreaseButton = (ImageButton)contentView.findViewById(R.id.ib_decrease);
        addButton = (ImageButton)contentView.findViewById(R.id.ib_add);
        numberEdit = (EditText)contentView.findViewById(R.id.et_num);
        numberEdit.requestFocus();
        sureButton = (Button)contentView.findViewById(R.id.btn_sure);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        return window;
    }

    /**
     * 提交购买夺宝次数
     */
    private void submitBuy(){
        // Empty or non-numeric text leaves num at 0 and shows the prompt instead of sending a
        // request. Text "3" sends number "3" to getindianavolume with a BuyCallback holding 3.
        String count = numberEdit.getText().toString().trim();
        int num = 0;
        try{
            num = Integer.valueOf(count);
        }catch (NumberFormatException ex){}
        if(num <= 0){
            activity.showToast("请输入想要购买的奖券数目");
        }else{
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("accountid", accountId);
            params.put("inid", inId);
            params.put("number", num + "");
            HttpManager.getInstance().request(activity, "getindianavolume", params, new BuyCallback(this, num));
        }
    }

    /**
     * 减少购买夺宝的份数
     */
    private void decreaseNumber(){
        // Empty text becomes "0". Otherwise the value drops by one, so "3" gives "2", while a
        // value of 0 or less, or non-numeric text, is left unchanged.
        String sc = numberEdit.getText().toString().trim();
        if(TextUtils.isEmpty(sc)) {
            numberEdit.setText("0");
        }else{
            int c = 0;
            try{
                c = Integer.valueOf(sc);
            }catch (NumberFormatException ex){}
            if(c > 0)
                numberEdit.setText(c - 1 + "");
        }
    }

    /**
     * 增加购买夺宝的份数
     */
    private void increaseNumber(){
        // Empty text becomes "1", and non-numeric text counts as 0 and becomes "1". With a cap of
        // 5, "4" gives "5", and both "5" and "9" give "5", so a value above the cap is pulled down
        // to it.
        String sc = numberEdit.getText().toString().trim();
        if(TextUtils.isEmpty(sc)) {
            numberEdit.setText("1");
        }else{
            int c = 0;
            try{
                c = Integer.valueOf(sc);
            }catch (NumberFormatException ex){}
            if(maxCount > 0 && c >= maxCount)
                c = maxCount;
            else
                c ++;
            numberEdit.setText(c + "");
        }
    }

    @Override
    public PopupWindow createPopupWindow() {
        PopupWindow window = createBuyPopup();
        prepareWindow();
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        return window;
    }

    public void setIds(String accountId, String inId){
        this.accountId = accountId;
        this.inId = inId;
        // Each call replaces successPopup with a new instance bound to the same activity.
        successPopup = new SuccessPopup(this.activity);
    }
    @Override
    public PopupWindow createFallbackWindow() {
        return null;
    }

    @Override
    public void closePopup() {
        numberEdit.clearFocus();
        AppUtils.hideSoftInput(numberEdit);
        super.closePopup();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_add:
                increaseNumber();
                break;
            case R.id.ib_decrease:
                decreaseNumber();
                break;
            case R.id.btn_sure:
                submitBuy();
                break;
        }
    }
}
