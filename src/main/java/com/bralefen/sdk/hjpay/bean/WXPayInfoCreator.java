/*
 * Rebuilds WXPayInfo objects from a Parcel through their Parcel constructor and allocates typed
 * arrays of them.
 */
package com.bralefen.sdk.hjpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WXPayInfoCreator implements Parcelable.Creator
{
  public WXPayInfo parseParcel(Parcel paramParcel)
  {
    return new WXPayInfo(paramParcel);
  }

  public WXPayInfo[] newTypedArray(int paramInt)
  {
    return new WXPayInfo[paramInt];
  }

  /**
   * The raw Creator methods only forward to the typed helpers, which return the concrete type.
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
