package com.bralefen.sdk.hjpay.view;

import android.view.View;

/**
 * Told when a pay type row goes from unchecked to checked, with the row's type.
 */
public interface ChargeTypeView$OnCheckListener {
    void onCheck(View view, int type);
}
