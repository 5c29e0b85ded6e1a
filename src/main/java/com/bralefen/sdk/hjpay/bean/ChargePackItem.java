package com.bralefen.sdk.hjpay.bean;

/**
 * One charge pack: amount of virtual money for rmb yuan; virtual_rate converts the amount into the
 * partner's virtual money named virtual_name.
 */
public class ChargePackItem {
    public String id;
    public long amount;
    public String rmb;
    public String pack_desc;
    public double virtual_rate;
    public String virtual_name;

    public double getAmountValue() {
        return amount;
    }
}
