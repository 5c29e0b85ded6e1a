package com.bralefen.sdk.imchat.push.callback;

/**
 * Receives the pushes of one task type registered with PushManager.
 */
public interface PushCallback {
    void onPush(int taskType, Object task);
}
