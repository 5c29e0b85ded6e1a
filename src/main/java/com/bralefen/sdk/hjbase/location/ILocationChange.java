package com.bralefen.sdk.hjbase.location;

/**
 * Told when the current location changed.
 */
public interface ILocationChange {
    void onChange();
}
