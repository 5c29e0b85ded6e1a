/*
 * Keeps a list of push callbacks for each task type and calls each of them for every object pushed
 * under that type. Registering, unregistering and snapshotting share one lock, and the callbacks
 * run outside it.
 */
package com.bralefen.sdk.imchat.push;

import com.bralefen.sdk.imchat.push.callback.PushCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each push to the callbacks registered for its task type (1: live-room chat).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<Integer, List<PushCallback>> callbacks = new HashMap<Integer, List<PushCallback>>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(int taskType, PushCallback callback) {
        List<PushCallback> list = callbacks.get(taskType);
        if (list == null) {
            list = new ArrayList<PushCallback>();
            callbacks.put(taskType, list);
        }
        // A null callback, or one already in the list, is ignored, so each callback gets a push
        // once.
        if (callback != null && !list.contains(callback)) {
            list.add(callback);
        }
    }

    public synchronized void unRegisterCallback(int taskType, PushCallback callback) {
        List<PushCallback> list = callbacks.get(taskType);
        if (list != null) {
            list.remove(callback);
        }
    }

    public void push(int taskType, Object task) {
        List<PushCallback> copy;
        synchronized (this) {
            List<PushCallback> list = callbacks.get(taskType);
            // Copies the list under the lock, so a callback can register or unregister during a
            // push without disturbing this loop; a type with no callbacks pushes nothing.
            copy = list == null ? new ArrayList<PushCallback>() : new ArrayList<PushCallback>(list);
        }
        for (PushCallback callback : copy) {
            // Runs on the pushing thread, such as ChatRoom's poller.
            callback.onPush(taskType, task);
        }
    }
}
