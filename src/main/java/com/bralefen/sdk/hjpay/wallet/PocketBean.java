/*
 * Holds one wallet account's balances, income figures, lock flag and timestamps as public fields,
 * and moves them across Android Parcels. The Parcel constructor and writeToParcel must handle the
 * fields in the same order: BaseBean state first, then uid, then the numbers and timestamps, which
 * differs from the order the fields are declared in. CREATOR hands reading to PocketBeanCreator,
 * which calls the Parcel constructor.
 */
package com.bralefen.sdk.hjpay.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralefen.sdk.hjbase.base.BaseBean;

public class PocketBean extends BaseBean {

	// 本账户余额
	public long balance;
	// 金币收益
	public long income;
	// 收益金额
	public float charge;
	public long dealwith;
	// 每1颗让播币兑换的RMB
	public float dealwith_rmb;
	// 锁定状态 1锁定
	public int locked;
	// 创建时间(注册时间)
	public String addtime;
	// 最后修改时间
	public String modtime;
	// 让播币余额
	public long balance_p;
	// 提现并且处理完成的让播币
	public long frozen;
	public long income_b;
	// 让播币总收益
	public long income_p;
	// 用户ID
	public String uid;

	/**
	 * Leaves every number at 0 and every string, uid included, at null.
	 */
	public PocketBean(){

	}

    /**
     * Reads in exactly the order writeToParcel writes, and super(in) must consume the BaseBean
     * part first; a new field has to be added at the same position in both methods or every later
     * value is read from the wrong bytes.
     */
    protected PocketBean(Parcel in) {
        super(in);
        uid = in.readString();
        balance = in.readLong();
        income = in.readLong();
        charge = in.readFloat();
        dealwith = in.readLong();
        dealwith_rmb = in.readFloat();
        locked = in.readInt();
        addtime = in.readString();
        modtime = in.readString();
        balance_p = in.readLong();
        frozen = in.readLong();
        income_b = in.readLong();
        income_p = in.readLong();
    }

    /**
     * Sets only uid; all other fields keep their defaults of 0 or null.
     */
    public PocketBean(String uid){
		this.uid = uid;
	}

    @Override
    public int describeContents() {
        return 0;
    }

	/**
	 * Returns income_p rather than the field named income, so this getter and the income field can
	 * report different values.
	 */
	public long getIncome(){
		return income_p;
	}

    @Override
    public String toString() {
        return "PocketBean{" +
                "uid='" + uid + '\'' +
                ", balance=" + balance +
                ", income=" + income +
                ", charge=" + charge +
                ", dealwith=" + dealwith +
                ", dealwith_rmb=" + dealwith_rmb +
                ", locked=" + locked +
                ", addtime='" + addtime + '\'' +
                ", modtime='" + modtime + '\'' +
                ", balance_p=" + balance_p +
                ", frozen=" + frozen +
                ", income_b=" + income_b +
                ", income_p=" + income_p +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the BaseBean state first lets super(in) in the Parcel constructor read it back
        // before uid.
        super.writeToParcel(dest, flags);
        dest.writeString(uid);
        dest.writeLong(balance);
        dest.writeLong(income);
        dest.writeFloat(charge);
        dest.writeLong(dealwith);
        dest.writeFloat(dealwith_rmb);
        dest.writeInt(locked);
        dest.writeString(addtime);
        dest.writeString(modtime);
        dest.writeLong(balance_p);
        dest.writeLong(frozen);
        dest.writeLong(income_b);
        dest.writeLong(income_p);
    }

    /**
     * Android finds this static field by name when unparcelling a PocketBean.
     */
    public static final Parcelable.Creator<PocketBean> CREATOR = new PocketBeanCreator();

}
