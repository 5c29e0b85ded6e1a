/*
 * An editable charge box where the user types a bean count and sees the matching money amount.
 * ChargeViewTextWatcher reads the typed text and writes beanCount and chargeValue straight into
 * this view's package-visible fields, using rate and virtualName, so the getters return what the
 * watcher last stored. setActive switches the box between editing and idle, and toggleKeyboard
 * shows or hides the soft keyboard for the input.
 */
package com.bralefen.sdk.hjpay.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.StringUtils;

public class ChargeView extends RelativeLayout {
    long beanCount;
    double chargeValue;
    ChargeView$OnValueChangeListener changeListener;
    EditText inputView;
    /**
     * This is the money per bean: at the default 0.1, 100 beans cost 10.0.
     */
    double rate = 0.1D;
    TextView rmbView;
    /**
     * Unit text appended after the money amount in the price line.
     */
    String virtualName = "元";
    private TextWatcher watcher = new ChargeViewTextWatcher(this);

    public ChargeView(Context paramContext) {
        super(paramContext);
        init(paramContext);
    }

    public ChargeView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public ChargeView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    private void init(Context paramContext) {
        View localView = inflate(paramContext, R.layout.hj_pay_charge_view, this);
        localView.setBackgroundResource(R.drawable.hj_ui_bg_charge);

        inputView = ((EditText) localView.findViewById(R.id.charge_value));
        inputView.setOnClickListener(new ChargeInputClickListener(this));
        setOnClickListener(new ChargeViewClickListener(this));
        // The cursor stays hidden until setActive(true) turns it on.
        inputView.setCursorVisible(false);
        rmbView = ((TextView) localView.findViewById(R.id.charge_rmb));
        // At most 7 characters, so at the default rate the largest value is 9999999 beans, or
        // 999999.9.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        inputView.addTextChangedListener(watcher);
        inputView.setOnKeyListener(new ChargeInputKeyListener(this));
    }

    public long getBeanCount() {
        return this.beanCount;
    }

    public double getChargeValue() {
        return this.chargeValue;
    }

    public void setActive(boolean paramBoolean) {
        if (inputView != null)
            inputView.setCursorVisible(paramBoolean);

        setSelected(paramBoolean);
        if (!paramBoolean) {
            // Clearing the text fires the watcher's empty branch, which zeroes beanCount and
            // chargeValue before the default price text is set again here.
            inputView.setText("");
            rmbView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_money_value, StringUtils.getString(R.string.hj_pay_charge_pay_default_value), virtualName));
        }
    }

    public void setRate(double paramDouble) {
        rate = paramDouble;
    }

    public void setValueChangeListener(ChargeView$OnValueChangeListener listener) {
        changeListener = listener;
    }

    public void setVirtualName(String paramString) {
        virtualName = paramString;
    }

    public void toggleKeyboard(boolean paramBoolean) {
        if (paramBoolean) {
            InputMethodManager localInputMethodManager2 = (InputMethodManager) getContext().getSystemService("input_method");
            // The keyboard is only toggled when the input has focus; otherwise showing does
            // nothing.
            if (inputView.isFocused()) {
                localInputMethodManager2.toggleSoftInput(0, 2);
                inputView.invalidate();
            }
        } else {
            InputMethodManager localInputMethodManager1 = (InputMethodManager) getContext().getSystemService("input_method");

            // Hiding uses the input's window token and works whether or not the input has focus.
            localInputMethodManager1.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
