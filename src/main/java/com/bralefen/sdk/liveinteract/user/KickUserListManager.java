package com.bralefen.sdk.liveinteract.user;

import java.util.HashSet;
import java.util.Set;

/**
 * The users the host kicked out of the current live; their messages are not shown.
 */
public class KickUserListManager {
    private static final KickUserListManager INSTANCE = new KickUserListManager();
    private final Set<String> kicked = new HashSet<String>();

    public static KickUserListManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String uid) {
        kicked.add(uid);
    }

    public synchronized boolean contains(String uid) {
        return uid != null && kicked.contains(uid);
    }

    public synchronized void clear() {
        kicked.clear();
    }
}
