/*
 * Polls a live room's chat. join sets the room and starts one daemon thread. Every 500 ms that
 * thread makes a blocking request for the messages after the saved cursor, advances the cursor and
 * pushes each parsed ChatBean to PushManager as task type 1. leave clears the room and the thread
 * reference, and the loop stops once it finds that it is no longer the current puller or that no
 * room is set. join, leave and the current-thread check share the object's lock.
 */
package com.bralefen.sdk.imchat.push;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpSyncResult;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.JsonObjectRequest;
import com.bralefen.sdk.imchat.push.bean.ChatBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The push channel of one live room. While joined it asks the message server for the room's new
 * messages (chat.pull, from the cursor it last got) and hands each to PushManager as a chat push
 * (task type 1).
 */
public class ChatRoom {
    static final String TAG = "ChatRoom";
    private static final long PULL_INTERVAL = 500;
    public static final String PULL_URL = HttpConstant.HTTPS + HttpConstant.HOST_PARTNER
            + "?sdk_module=message&sdk_method=chat.pull";

    /**
     * Volatile so that pull sees a change made by join or leave without taking the lock.
     */
    private volatile String roomId;
    /**
     * The last cursor the server returned; it is empty until the first reply and after a change of
     * room.
     */
    private String cursor = "";
    private Thread puller;

    public ChatRoom(String roomId) {
        this.roomId = roomId;
    }

    public synchronized void join(String roomId) {
        // Joining the same room again keeps the cursor, so earlier messages are not fetched again;
        // any other room starts again from an empty cursor.
        if (roomId == null || !roomId.equals(this.roomId)) {
            cursor = "";
        }
        this.roomId = roomId;
        // A live puller is reused, so repeated joins run one loop. After leave, puller is null, so
        // a new thread starts and the old one stops at its next check, because it is no longer
        // current.
        if (puller == null || !puller.isAlive()) {
            puller = new Thread(new Runnable() {
                @Override
                public void run() {
                    pullLoop(Thread.currentThread());
                }
            }, "ChatRoom-" + roomId);
            // A daemon thread, so an unfinished poll does not keep the process alive.
            puller.setDaemon(true);
            puller.start();
        }
    }

    public synchronized void leave() {
        roomId = null;
        puller = null;
    }

    /**
     * A thread keeps polling only while it is the one that join last started and a room is set.
     */
    private synchronized boolean isCurrent(Thread thread) {
        return thread == puller && roomId != null;
    }

    void pullLoop(Thread self) {
        while (isCurrent(self)) {
            pull();
            try {
                Thread.sleep(PULL_INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the loop.
                return;
            }
        }
    }

    private void pull() {
        // Reads roomId once, so a leave or a room switch during the request cannot mix rooms; the
        // check below drops such a reply.
        String room = roomId;
        if (room == null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("liveid", room);
        params.put("cursor", cursor);
        JsonObjectRequest request = new JsonObjectRequest(HttpUtils.formatUrlByMethod(PULL_URL, params), null);
        HttpSyncResult result = HttpClient.addRequestSync(request);
        // With no result this tick is skipped and the next tick tries again.
        if (result == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(result.response.body().string());
            JSONObject data = json.optJSONObject("data");
            synchronized (this) {
                // A failed reply, or one for a room that was left or changed in the meantime, is
                // dropped without moving the cursor; a reply without a cursor keeps the old one.
                if (json.optInt("errno", -1) != 0 || data == null || !room.equals(roomId)) {
                    return;
                }
                cursor = data.optString("cursor", cursor);
            }
            JSONArray messages = data.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                ChatBean bean = ChatBean.fromJson(messages.getJSONObject(i).toString());
                // Callbacks run on the poller thread, one message at a time, in reply order.
                PushManager.getInstance().push(1, bean);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "pull: " + e);
        } finally {
            // Once a result exists, the response is closed on every path, including the early
            // return above.
            result.response.close();
        }
    }
}
