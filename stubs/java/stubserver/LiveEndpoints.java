/*
 * Stand-in for the live SDK server's live-streaming methods (feed lists and info, going live,
 * praise, comments, red packets, fly-screen prices, pockets, the host's rank by the gifts its lives
 * received), answered over HTTPS by SdkHttpsServer from stubs/data/live.json, whose state the write
 * methods change; and following a host (each user's follows are kept in stubs/data/sdk.json). A
 * live room's messages (comments, praises, gifts, red packets, the end of the live) are kept per
 * room and handed out by chat.pull, the room's push channel: a joining client first gets the
 * room's recent messages, then what came after the cursor it holds.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveEndpoints {

    static final int ERRNO_NO_FEED = 3001;
    static final int ERRNO_NOT_SIGNED_IN = 1104;
    static final int ERRNO_NO_PACKET = 2901;
    static final int ERRNO_PACKET_EMPTY = 2902;
    static final int ERRNO_PACKET_TAKEN = 2903;
    static final int ERRNO_BALANCE = 2002;
    static final int RECENT = 20;

    public static void register(final StubServer s) {
        SdkHttpsServer https = SdkHttpsServer.start(s);
        https.on("feed.getFeeds", r -> {
            JSONObject data = s.data("live");
            JSONArray ids = data.getJSONObject("lists").optJSONArray(r.params.optString("name"));
            return SdkHttpsServer.ok(page(data, ids == null ? new JSONArray() : ids, r));
        });
        https.on("feed.getUserFeeds", r -> {
            JSONObject data = s.data("live");
            JSONArray ids = new JSONArray();
            for (String id : StubServer.keys(data.getJSONObject("feeds"))) {
                JSONObject author = data.getJSONObject("feeds").getJSONObject(id).optJSONObject("author");
                if (author != null && r.params.optString("uid").equals(author.optString("uid"))) {
                    ids.put(id);
                }
            }
            return SdkHttpsServer.ok(page(data, ids, r));
        });
        https.on("feed.getFeedInfo", r -> {
            JSONObject feed = s.data("live").getJSONObject("feeds").optJSONObject(r.params.optString("relateid"));
            if (feed == null) {
                return SdkHttpsServer.fail(ERRNO_NO_FEED, "no such feed");
            }
            // the author as the asking user sees it: followed or not
            JSONObject user = SdkEndpoints.signedIn(s, r);
            JSONObject info = new JSONObject(feed.toString());
            JSONObject author = info.getJSONObject("author");
            return SdkHttpsServer.ok(info.put("author", author.put("followed",
                    user != null && follows(s, user).has(author.getString("uid")))));
        });
        https.on("follow.add", r -> follow(s, r, true));
        https.on("follow.cancel", r -> follow(s, r, false));
        https.on("live.start", r -> {
            JSONObject user = SdkEndpoints.signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in");
            }
            JSONObject data = s.data("live");
            String liveId = String.valueOf(data.getInt("nextLiveId"));
            data.put("nextLiveId", data.getInt("nextLiveId") + 1);
            JSONObject feed = new JSONObject().put("type", 1)
                    .put("feed", new JSONObject().put("relateid", liveId).put("sn", r.params.optString("sn"))
                            .put("title", r.params.optString("content")).put("image", "")
                            .put("device", "phone").put("location", r.params.optString("location"))
                            .put("duration", 0).put("watches", 0).put("praises", 0))
                    .put("author", author(user))
                    .put("relay", new JSONObject().put("channel", "live_bralefen_v2").put("usign", r.params.optString("usign")));
            data.getJSONObject("feeds").put(liveId, feed);
            JSONArray live = data.getJSONObject("lists").getJSONArray("live");
            JSONArray ordered = new JSONArray().put(liveId);
            for (int i = 0; i < live.length(); i++) {
                ordered.put(live.get(i));
            }
            data.getJSONObject("lists").put("live", ordered);
            return SdkHttpsServer.ok(new JSONObject().put("live", new JSONObject().put("liveid", liveId)));
        });
        https.on("live.pause", r -> setPaused(s, r, true));
        https.on("live.resume", r -> setPaused(s, r, false));
        https.on("live.stop", r -> {
            JSONObject feed = s.data("live").getJSONObject("feeds").optJSONObject(r.params.optString("liveid"));
            if (feed == null) {
                return SdkHttpsServer.fail(ERRNO_NO_FEED, "no such feed");
            }
            feed.put("type", 2);
            feed.getJSONObject("feed").put("duration", r.params.optInt("duration"));
            push(s, r.params.optString("liveid"), new JSONObject().put("type", 3));
            return SdkHttpsServer.ok(null);
        });
        https.on("praise.add", r -> {
            JSONObject user = SdkEndpoints.signedIn(s, r);
            JSONObject feed = s.data("live").getJSONObject("feeds").optJSONObject(r.params.optString("liveid"));
            if (user == null || feed == null) {
                return user == null ? SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in")
                        : SdkHttpsServer.fail(ERRNO_NO_FEED, "no such feed");
            }
            int num = r.params.optInt("num");
            JSONObject info = feed.getJSONObject("feed");
            info.put("praises", info.optInt("praises") + num);
            push(s, r.params.optString("liveid"), new JSONObject().put("type", 8).put("num", num)
                    .put("total", info.getInt("praises")).put("anchorBean", author(user)));
            return SdkHttpsServer.ok(new JSONObject().put("total", info.getInt("praises")));
        });
        https.on("chat.send", r -> {
            JSONObject user = SdkEndpoints.signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in");
            }
            String liveId = r.params.optString("liveid");
            if (!s.data("live").getJSONObject("feeds").has(liveId)) {
                return SdkHttpsServer.fail(ERRNO_NO_FEED, "no such feed");
            }
            JSONObject message = new JSONObject().put("type", 9).put("liveid", liveId)
                    .put("text", r.params.optString("content")).put("anchorBean", author(user));
            if (r.params.has("gift")) {
                int price = flyPrice(s, r.params.optString("gift"));
                if (price < 0 || user.optInt("pocket") < price) {
                    return SdkHttpsServer.fail(ERRNO_BALANCE, "balance too low");
                }
                user.put("pocket", user.optInt("pocket") - price);
                message.put("giftComment", 1);
            }
            push(s, liveId, message);
            return SdkHttpsServer.ok(null);
        });
        https.on("chat.pull", r -> {
            JSONArray room = s.data("live").getJSONObject("rooms").optJSONArray(r.params.optString("liveid"));
            int size = room == null ? 0 : room.length();
            String cursor = r.params.optString("cursor");
            int from = cursor.isEmpty() ? Math.max(0, size - RECENT) : Math.min(Integer.parseInt(cursor), size);
            JSONArray messages = new JSONArray();
            for (int i = from; i < size; i++) {
                messages.put(room.get(i));
            }
            return SdkHttpsServer.ok(new JSONObject().put("cursor", String.valueOf(size)).put("messages", messages));
        });
        https.on("rank.getAuthorRank", r -> {
            // the senders of the gifts (type 30) in the rooms of the host's lives, by their sum
            JSONObject data = s.data("live");
            Map<String, Long> sums = new HashMap<>();
            Map<String, String> names = new HashMap<>();
            for (String liveId : StubServer.keys(data.getJSONObject("rooms"))) {
                JSONObject feed = data.getJSONObject("feeds").optJSONObject(liveId);
                if (feed == null || !r.params.optString("uid").equals(feed.getJSONObject("author").optString("uid"))) {
                    continue;
                }
                JSONArray room = data.getJSONObject("rooms").getJSONArray(liveId);
                for (int i = 0; i < room.length(); i++) {
                    JSONObject message = room.getJSONObject(i);
                    if (message.optInt("type") == 30) {
                        String sender = message.getJSONObject("sender").getString("uid");
                        sums.merge(sender, message.getJSONObject("giftInfo").optLong("amount"), Long::sum);
                        names.put(sender, message.getJSONObject("sender").optString("nickname"));
                    }
                }
            }
            List<String> senders = new ArrayList<>(sums.keySet());
            senders.sort((a, b) -> Long.compare(sums.get(b), sums.get(a)));
            JSONArray list = new JSONArray();
            for (String sender : senders) {
                list.put(new JSONObject().put("rank", list.length() + 1).put("uid", sender)
                        .put("nickname", names.get(sender)).put("amount", sums.get(sender)));
            }
            return SdkHttpsServer.ok(new JSONObject().put("list", list));
        });
        https.on("Flyscreen.getFlyscreenList", r -> SdkHttpsServer.ok(new JSONObject()
                .put("flyscreen_list", s.data("live").getJSONArray("flyscreen_list"))));
        https.on("pocket.getMyPocket", r -> {
            JSONObject user = SdkEndpoints.signedIn(s, r);
            return user == null ? SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in") : SdkHttpsServer.ok(pocket(s, user));
        });
        https.on("pocket.getPocket", r -> {
            JSONObject user = s.data("sdk").getJSONObject("users").optJSONObject(r.params.optString("userid"));
            return user == null || SdkEndpoints.signedIn(s, r) == null ? SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in")
                    : SdkHttpsServer.ok(pocket(s, user));
        });
        https.on("redpacket.receive", r -> {
            JSONObject user = SdkEndpoints.signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in");
            }
            JSONObject packet = s.data("live").getJSONObject("redpackets").optJSONObject(r.params.optString("ts_id"));
            if (packet == null || !packet.optString("sender").equals(r.params.optString("sender"))) {
                return SdkHttpsServer.fail(ERRNO_NO_PACKET, "no such red packet");
            }
            JSONObject taken = packet.getJSONObject("taken");
            if (taken.has(user.getString("uid"))) {
                return SdkHttpsServer.fail(ERRNO_PACKET_TAKEN, "already taken");
            }
            int left = packet.getInt("total");
            for (String uid : StubServer.keys(taken)) {
                left -= taken.getInt(uid);
            }
            int partsLeft = packet.getInt("count") - taken.length();
            if (partsLeft <= 0 || left <= 0) {
                return SdkHttpsServer.fail(ERRNO_PACKET_EMPTY, "none left");
            }
            int amount = partsLeft == 1 ? left : left / partsLeft;
            taken.put(user.getString("uid"), amount);
            user.put("pocket", user.optInt("pocket") + amount);
            return SdkHttpsServer.ok(new JSONObject().put("amount", amount));
        });
        https.on("redpacket.detail", r -> {
            JSONObject packet = s.data("live").getJSONObject("redpackets").optJSONObject(r.params.optString("ts_id"));
            if (packet == null) {
                return SdkHttpsServer.fail(ERRNO_NO_PACKET, "no such red packet");
            }
            JSONObject users = s.data("sdk").getJSONObject("users");
            JSONArray list = new JSONArray();
            JSONObject taken = packet.getJSONObject("taken");
            for (String uid : StubServer.keys(taken)) {
                JSONObject user = users.optJSONObject(uid);
                list.put(new JSONObject().put("uid", uid).put("amount", taken.getInt(uid))
                        .put("nickname", user == null ? uid : user.optString("nickname"))
                        .put("icon", user == null ? "" : user.optString("avatar")));
            }
            return SdkHttpsServer.ok(new JSONObject().put("total", packet.getInt("total"))
                    .put("count", packet.getInt("count")).put("received", taken.length()).put("list", list));
        });
    }

    /** Adds a message to the live's room, for its members to pull. */
    public static void push(StubServer s, String liveId, JSONObject message) throws Exception {
        JSONObject rooms = s.data("live").getJSONObject("rooms");
        if (!rooms.has(liveId)) {
            rooms.put(liveId, new JSONArray());
        }
        rooms.getJSONArray(liveId).put(message.put("roomId", liveId));
    }

    private static JSONObject page(JSONObject data, JSONArray ids, StubServer.Request r) throws Exception {
        String offset = r.params.optString("offset");
        int start = offset.isEmpty() ? 0 : Integer.parseInt(offset);
        int num = r.params.optInt("num", 20);
        JSONArray feeds = new JSONArray();
        for (int i = start; i < ids.length() && feeds.length() < num; i++) {
            feeds.put(data.getJSONObject("feeds").getJSONObject(ids.getString(i)));
        }
        int next = start + feeds.length();
        return new JSONObject().put("offset", feeds.length() == 0 ? "" : String.valueOf(next)).put("feeds", feeds);
    }

    private static JSONObject setPaused(StubServer s, StubServer.Request r, boolean paused) throws Exception {
        JSONObject feed = s.data("live").getJSONObject("feeds").optJSONObject(r.params.optString("liveid"));
        if (feed == null) {
            return SdkHttpsServer.fail(ERRNO_NO_FEED, "no such feed");
        }
        feed.put("paused", paused);
        return SdkHttpsServer.ok(null);
    }

    /** follow.add puts the uid into the signed-in user's follows, follow.cancel takes it out. */
    private static JSONObject follow(StubServer s, StubServer.Request r, boolean add) throws Exception {
        JSONObject user = SdkEndpoints.signedIn(s, r);
        if (user == null) {
            return SdkHttpsServer.fail(ERRNO_NOT_SIGNED_IN, "not signed in");
        }
        if (add) {
            follows(s, user).put(r.params.optString("uid"), true);
        } else {
            follows(s, user).remove(r.params.optString("uid"));
        }
        return SdkHttpsServer.ok(null);
    }

    /** The uids that the user follows (stubs/data/sdk.json "follows"), as keys. */
    private static JSONObject follows(StubServer s, JSONObject user) throws Exception {
        JSONObject follows = s.data("sdk").getJSONObject("follows");
        if (!follows.has(user.getString("uid"))) {
            follows.put(user.getString("uid"), new JSONObject());
        }
        return follows.getJSONObject(user.getString("uid"));
    }

    private static JSONObject author(JSONObject user) throws Exception {
        return new JSONObject().put("uid", user.getString("uid")).put("nickname", user.optString("nickname"))
                .put("avatar", user.optString("avatar")).put("level", user.optInt("level"));
    }

    private static JSONObject pocket(StubServer s, JSONObject user) throws Exception {
        return new JSONObject().put("account", new JSONObject().put("balance", user.optInt("pocket"))
                .put("income_p", s.data("live").getJSONObject("income").optInt(user.getString("uid"))));
    }

    private static int flyPrice(StubServer s, String flyId) throws Exception {
        JSONObject fly = StubServer.find(s.data("live").getJSONArray("flyscreen_list"), "flyid", flyId);
        return fly == null ? -1 : fly.optInt("amount");
    }
}
