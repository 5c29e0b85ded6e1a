package com.bralefen.sdk.login;

/**
 * Told how a login ended: 0 success, 1 no partner account, 3 cancelled, 5 the request failed.
 */
public interface LoginListenr {
    void onLoginResult(int code);
}
