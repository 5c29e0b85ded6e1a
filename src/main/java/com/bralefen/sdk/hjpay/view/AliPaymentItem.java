/*
 * A clickable row showing one charge pack. setValue fills in the amount, price and optional gift
 * text and keeps the item. A click hands that item and the row to the listener set through
 * setBuiltInListener.
 */
package com.bralefen.sdk.hjpay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjpay.bean.ChargePackItem;

public class AliPaymentItem extends RelativeLayout implements View.OnClickListener {
    private TextView virtualValueView;
    private TextView valueView;
    private TextView giftView;
    private OnItemClickListener clickListener;
    private ChargePackItem packItem;

    public AliPaymentItem(Context context) {
        super(context);
        init();
    }

    public AliPaymentItem(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates the layout into this view itself and makes it fill the parent's width.
        View view = inflate(getContext(), R.layout.hj_pay_ali_payment_item, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        virtualValueView = ((TextView) view.findViewById(R.id.payment_item_virtual_value));
        valueView = ((TextView) view.findViewById(R.id.payment_item_value));
        giftView = ((TextView) view.findViewById(R.id.payment_item_gift));
        setClickable(true);
        setFocusable(true);
        setOnClickListener(this);
    }

    public void onClick(View view) {
        // Before setValue has run, the listener receives a null item.
        if (clickListener != null)
            clickListener.onItemClick(packItem, this);
    }

    public void setBuiltInListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setValue(ChargePackItem item) {
        packItem = item;
        // The amount is followed by a fixed unit label and the price by a yuan sign, e.g. amount
        // 60 and rmb 6 show as "60 个花椒豆" and "¥ 6".
        virtualValueView.setText(item.amount + " 个花椒豆");
        valueView.setText("¥ " + item.rmb);
        if (!TextUtils.isEmpty(item.pack_desc)) {
            giftView.setText(item.pack_desc);
            giftView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the gift slot's space, so rows with and without a
            // gift keep the same layout.
            giftView.setVisibility(INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ChargePackItem item, AliPaymentItem view);
    }
}
