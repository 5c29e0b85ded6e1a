/*
 * Groups two PocketBean accounts and yesterday's income into one Parcelable bean. Each PocketBean
 * is written as a nested Parcelable around the long, after the BaseBean state, in the same order
 * the Parcel constructor reads them back.
 */
package com.bralefen.sdk.hjpay.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralefen.sdk.hjbase.base.BaseBean;

public class WalletBean extends BaseBean {

	// 让播币账户信息
	public PocketBean account;
	// 昨日收益
	public long yesterday_income;
	// 金币账户
	public PocketBean pocket;

    protected WalletBean(Parcel in) {
        super(in);
        // PocketBean's class loader lets the nested CREATOR be found; an account written as null
        // reads back as null.
        account = in.readParcelable(PocketBean.class.getClassLoader());
        yesterday_income = in.readLong();
        pocket = in.readParcelable(PocketBean.class.getClassLoader());
    }

    public WalletBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "WalletBean{" +
                "account=" + account +
                ", yesterday_income=" + yesterday_income +
                ", pocket=" + pocket +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nested beans are written with flags 0, not with the flags passed in.
        dest.writeParcelable(account, 0);
        dest.writeLong(yesterday_income);
        dest.writeParcelable(pocket, 0);
    }

    public static final Parcelable.Creator<WalletBean> CREATOR = new WalletBeanCreator();
}
