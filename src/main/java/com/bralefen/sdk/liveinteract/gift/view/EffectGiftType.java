package com.bralefen.sdk.liveinteract.gift.view;

/**
 * The gifts that play a full-screen effect instead of a picture.
 */
public enum EffectGiftType {
    CAR, PLANE, FLOWER, TUHAO, BJD, XIONGCHE
}
