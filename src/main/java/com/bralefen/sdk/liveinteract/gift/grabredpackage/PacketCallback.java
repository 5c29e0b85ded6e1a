package com.bralefen.sdk.liveinteract.gift.grabredpackage;

/**
 * Told the user's income after a red packet was opened.
 */
public interface PacketCallback {
    void onOpenRedPackage(long income, long packId);
}
