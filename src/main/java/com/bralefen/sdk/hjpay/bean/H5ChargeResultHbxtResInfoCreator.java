/*
 * Rebuilds H5ChargeResultHbxtResInfo objects from a Parcel and allocates arrays of them for
 * Android's Parcelable unmarshalling.
 */
package com.bralefen.sdk.hjpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class H5ChargeResultHbxtResInfoCreator implements Parcelable.Creator
{
  public H5ChargeResultHbxtResInfo parseParcel(Parcel paramParcel)
  {
    return new H5ChargeResultHbxtResInfo(paramParcel);
  }

  public H5ChargeResultHbxtResInfo[] newTypedArray(int paramInt)
  {
    return new H5ChargeResultHbxtResInfo[paramInt];
  }

  /**
   * The raw Creator methods forward to the typed helpers above, so reading and array sizing each
   * go through one place.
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
