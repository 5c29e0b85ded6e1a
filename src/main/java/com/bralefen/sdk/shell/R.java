package com.bralefen.sdk.shell;

public final class R
{
}
