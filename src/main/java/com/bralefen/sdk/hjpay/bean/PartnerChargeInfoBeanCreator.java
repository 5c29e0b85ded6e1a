/*
 * Rebuilds PartnerChargeInfoBean objects from a Parcel through their Parcel constructor and
 * allocates typed arrays of them for unparceling.
 */
package com.bralefen.sdk.hjpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PartnerChargeInfoBeanCreator implements Parcelable.Creator
{
  public PartnerChargeInfoBean parseParcel(Parcel paramParcel)
  {
    return new PartnerChargeInfoBean(paramParcel);
  }

  public PartnerChargeInfoBean[] newTypedArray(int paramInt)
  {
    return new PartnerChargeInfoBean[paramInt];
  }

  /**
   * The raw Creator methods forward to the typed helpers, so the field order read is the one the
   * bean's Parcel constructor uses.
   */
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return parseParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}
