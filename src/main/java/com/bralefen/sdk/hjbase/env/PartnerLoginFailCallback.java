/*
 * A single-method callback that hands its implementer an id and a token.
 */
package com.bralefen.sdk.hjbase.env;

public interface PartnerLoginFailCallback {
    void onPartnerLoginFail(String id, String token);
}
