/*
 * A single-method callback that hands its implementer an id, a token and a code.
 */
package com.bralefen.sdk.hjbase.env;

public interface PartnerLoginSuccessCallback {
    void onPartnerLoginSuccess(String id, String token, String code);
}
