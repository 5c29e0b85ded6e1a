/*
 * A selectable tile for one charge pack. Each click flips it between checked and unchecked and
 * reports the new state, its position and its item to an OnCheckListener. setValue must run first:
 * it stores the item and fills in the amount and price, and clicks are ignored while no item is
 * set. The price line goes through the overridable setRMBValue, which subclasses replace.
 */
package com.bralefen.sdk.hjpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.StringUtils;
import com.bralefen.sdk.hjpay.bean.ChargePackItem;

public class ChargePackView extends RelativeLayout implements View.OnClickListener {
    protected TextView rmbView;
    private boolean checked;
    private OnCheckListener checkListener;
    private ChargePackItem packItem;
    /**
     * This is the index reported to the listener, and it stays 0 unless setPosition is called.
     */
    private int position;
    private TextView valueView;

    public ChargePackView(Context context) {
        super(context);
        init(context);
    }

    public ChargePackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChargePackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.hj_pay_charge_pack_view, this);
        view.setBackgroundResource(R.drawable.hj_ui_bg_charge);
        valueView = ((TextView) view.findViewById(R.id.charge_pack_value));
        rmbView = ((TextView) view.findViewById(R.id.charge_pack_rmb));
        setOnClickListener(this);
    }

    public ChargePackItem getPackItem() {
        return packItem;
    }

    public void onClick(View view) {
        if (packItem != null) {
            if (checked) {
                setChecked(false);
                if (checkListener != null)
                    checkListener.onCheck(false, view, position, packItem);

            } else {
                setChecked(true);
                if (checkListener != null)
                    checkListener.onCheck(true, view, position, packItem);
            }
        }
    }

    /**
     * Changes the state without calling the listener. The view's selected state is set to match,
     * so the tile's selected look follows it.
     */
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        setSelected(isChecked);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }

    public void setPosition(int pos) {
        position = pos;
    }

    /**
     * The price shown is the item's rmb field with a fixed yuan suffix, both filled into the
     * money-value format string.
     */
    protected void setRMBValue(ChargePackItem item) {
        rmbView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_money_value,
                item.rmb, "元"));
    }

    public void setValue(ChargePackItem item) {
        packItem = item;
        valueView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_hjb_value, item.amount));
        setRMBValue(item);
    }

    /**
     * Told when a charge pack tile is checked or unchecked.
     */
    public interface OnCheckListener {
        void onCheck(boolean checked, View view, int position, ChargePackItem item);
    }
}
