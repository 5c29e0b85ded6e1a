package com.bralefen.sdk.hjbase.env;

/** Set by the partner app for its own payment; the SDK names only the type. */
public interface PartnerPaymentCallback {
}
