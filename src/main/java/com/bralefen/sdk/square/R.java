package com.bralefen.sdk.square;

public final class R {}
