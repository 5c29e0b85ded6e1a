package com.bralefen.sdk.hjbase.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly, so pending messages do not keep it alive.
 */
public class WeakHandler extends Handler {

    private final WeakReference<IHandler> owner;

    public WeakHandler(IHandler owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<IHandler>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = owner.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
