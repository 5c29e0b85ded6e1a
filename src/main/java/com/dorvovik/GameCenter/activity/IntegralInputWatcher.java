package com.dorvovik.GameCenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.DecimalUtils;

/**
 * 输入检测
 */
class IntegralInputWatcher implements TextWatcher {

    /**
     * The silver preview and validInput are recomputed on every change to the integral field.
     */
    final ExchangeIntegralActivity activity;

    IntegralInputWatcher(ExchangeIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            activity.inputEnabled = AppUtils.isNumeric(s.toString());
            if (activity.inputEnabled) {
                // A decimal point makes numeric input invalid, because integral must be whole.
                // This toast shows only while isSubmitting is false.
                if (s.toString().indexOf(".")>-1) {
                    activity.inputEnabled = false;
                    if (!activity.isSubmitting) {
                        activity.isSubmitting = true;
                        activity.showToastResource(R.string.exchange_input_digit_integral);
                    }
                } else {
                    // A whole number sets isSubmitting, which arms the non-numeric toast and mutes the
                    // decimal toast.
                    activity.isSubmitting = true;
                    try {
                        // The preview is the input divided by 5, with scale 3; for example, "10"
                        // gives 2. If the call throws, integralRate keeps its previous value.
                        activity.integralRate = DecimalUtils.divide2(String.valueOf(Double.parseDouble(s.toString())), String.valueOf(5.0), 3);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol) + activity.integralRate);
                }
            } else {
                // The non-numeric toast fires once per run of bad input, and the preview resets to
                // 0.
                if (activity.isSubmitting) {
                    activity.isSubmitting = false;
                    activity.showToastResource(R.string.exchange_input_right_integral);
                }
                activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol) + "0");
            }
        } else {
            // Clearing the field re-arms the toast but leaves inputEnabled as it was. The click
            // listener checks for emptiness on its own.
            activity.isSubmitting = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
