package com.bralefen.sdk.hjpay.view;

import android.view.View;

import com.bralefen.sdk.hjpay.bean.ChargePackItem;

/**
 * Told when a charge pack tile is checked or unchecked.
 */
public interface ChargePackView$OnCheckListener {
    void onCheck(boolean checked, View view, int position, ChargePackItem item);
}
