/*
 * A pay-type row with an icon, a name and a radio mark that acts like one radio button. A click
 * only ever checks it, and the OnCheckListener hears each unchecked-to-checked change together
 * with the row's type number. The icon, name and starting check come from XML attributes read when
 * the view is built.
 */
package com.bralefen.sdk.hjpay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

public class ChargeTypeView extends RelativeLayout implements View.OnClickListener {
    private ImageView iconView;
    private ImageView radioView;
    private TextView nameView;
    private boolean checked = false;
    private int iconRes = R.drawable.hj_ui_ic_pay_wechat;
    private OnCheckListener checkListener;
    /**
     * This value is sent to the listener and stays 1 unless setType changes it.
     */
    private int type = 1;

    public ChargeTypeView(Context context) {
        this(context, null);
    }

    public ChargeTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChargeTypeView(Context context,
                          AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Child views are inflated before the attributes are applied, because the icon, name and
        // radio are set on them.
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hj_ui_PayChargeType);

        // Missing attributes keep the field defaults: the default icon resource and unchecked.
        iconRes = typedArray.getResourceId(R.styleable.hj_ui_PayChargeType_hj_ui_payIcon, iconRes);
        String str = typedArray.getString(R.styleable.hj_ui_PayChargeType_hj_ui_payName);
        checked = typedArray.getBoolean(R.styleable.hj_ui_PayChargeType_hj_ui_payCheck, checked);
        iconView.setImageResource(iconRes);
        nameView.setText(str);
        radioView.setSelected(checked);

        // The TypedArray is recycled once all values are read, as the platform requires.
        typedArray.recycle();
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.hj_pay_charge_type_layout, this);
        view.setBackgroundResource(R.drawable.hj_ui_charge_type_bg);
        setOnClickListener(this);
        iconView = ((ImageView) view.findViewById(R.id.charge_type_icon));
        radioView = ((ImageView) view.findViewById(R.id.charge_type_radio));
        nameView = ((TextView) view.findViewById(R.id.charge_type_name));
    }

    public void onClick(View view) {
        // Clicking a row that is already checked does nothing, so the user cannot uncheck it.
        if (!checked) {
            checked = true;
            radioView.setSelected(true);
            if (checkListener != null)
                checkListener.onCheck(view, type);
        }
    }

    public void setChecked(boolean isChecked) {
        // Changes only the mark and the state, without calling the listener.
        if (radioView != null) {
            radioView.setSelected(isChecked);
            checked = isChecked;
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }

    public void setType(int chargeType) {
        type = chargeType;
    }

    /**
     * Told when a pay type row goes from unchecked to checked, with the row's type.
     */
    public interface OnCheckListener {
        void onCheck(View view, int type);
    }
}
