/*
 * Stand-in for the app server's account methods: checking a game-SDK sign-in (the session must be
 * one that the fly.fish stand-in handed out for that uid), the account and its balances, the
 * profile edits (stored, then answered as stored), the avatar upload (multipart; the image is kept
 * and served under /account/avatar/) and task reports. Data: stubs/data/account.json, accounts
 * keyed by the SDK's uid.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import fly.fish.aidl.OutFace;

public class AccountEndpoints {
    static final String AVATAR_PATH = "/account/avatar/";

    public static void register(final StubServer s) {
        s.on("othersdkloginvalid", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String uid = r.params.optString("uid");
                String session = r.params.optString("sessionid");
                JSONObject entry = s.data("account").getJSONObject("accounts").optJSONObject(uid);
                if (!uid.equals(OutFace.sessions.get(session)) || entry == null) {
                    return StubServer.fail("1", "登录验证失败");
                }
                JSONObject account = entry.getJSONObject("account").put("sessionid", session);
                return StubServer.ok(new JSONObject().put("account", account));
            }
        });
        s.on("getuserinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                return entry == null ? notSignedIn() : StubServer.ok(entry.getJSONObject("useraccount"));
            }
        });
        s.on("getaccountuserinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                return entry == null ? notSignedIn() : StubServer.ok(entry);
            }
        });
        s.on("postusermobile", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                if (entry == null) {
                    return notSignedIn();
                }
                entry.getJSONObject("account").put("mobile", r.params.optString("mobile"));
                return StubServer.ok(true);
            }
        });
        // The account's messages count as read.
        s.on("upmessagepush", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                if (entry == null) {
                    return notSignedIn();
                }
                entry.getJSONObject("useraccount").put("msgCount", "0").put("ischeck", "0");
                return StubServer.ok(true);
            }
        });
        s.on("postprivateinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                if (entry == null) {
                    return notSignedIn();
                }
                JSONObject account = entry.getJSONObject("account");
                for (String key : new String[]{"nickname", "mobile", "qq", "alipayaccount", "question", "answer"}) {
                    if (r.params.has(key)) {
                        account.put(key, r.params.getString(key));
                    }
                }
                return StubServer.ok(new JSONObject().put("account", account));
            }
        });
        // multipart/form-data, one part "avatar"; the reply's msg is the new image's URL.
        s.on("iconuploading", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = signedIn(s, r);
                if (entry == null) {
                    return notSignedIn();
                }
                byte[] image = filePart(r.body, r.headers.getFirst("Content-Type"));
                if (image == null || image.length == 0) {
                    return StubServer.fail("2", "上传失败");
                }
                JSONObject account = entry.getJSONObject("account");
                String id = account.getString("accountid");
                s.data("account").getJSONObject("avatars").put(id, Base64.getEncoder().encodeToString(image));
                String times = String.valueOf(account.optInt("times", 0) + 1);
                String url = "http://127.0.0.1:" + StubServer.PORT + AVATAR_PATH + id + "_120.jpeg";
                account.put("usericon", url).put("times", times);
                return new JSONObject().put("code", "0").put("msg", url).put("times", times);
            }
        });
        s.on("uptask", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                s.data("account").getJSONArray("tasks").put(r.params);
                return StubServer.ok("1");
            }
        });
        // <id>_120.jpeg and <id>.jpeg (the large image) are the same stored upload.
        s.onPath(AVATAR_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring(AVATAR_PATH.length());
                String id = name.replaceAll("[_.].*", "");
                String stored;
                synchronized (s) {
                    stored = s.data("account").optJSONObject("avatars").optString(id, "");
                }
                byte[] body = Base64.getDecoder().decode(stored);
                StubServer.send(exchange, body.length > 0 ? 200 : 404, body, "image/jpeg");
            }
        });
    }

    /** The account that the request's headers (moby_accid, moby_sessid) name, if that session is its own. */
    static JSONObject signedIn(StubServer s, StubServer.Request r) throws Exception {
        return signedIn(s, r.headers.getFirst("moby_accid"), r.headers.getFirst("moby_sessid"));
    }

    /** The account with this id, if the session is the one it was given at sign-in. */
    static JSONObject signedIn(StubServer s, String id, String session) throws Exception {
        JSONObject entry = byAccountId(s, id);
        String own = entry == null ? "" : entry.getJSONObject("account").optString("sessionid");
        return !own.isEmpty() && own.equals(session) ? entry : null;
    }

    /** The signed-in account's id, or null. */
    static String signedInId(StubServer s, StubServer.Request r) throws Exception {
        JSONObject entry = signedIn(s, r);
        return entry == null ? null : entry.getJSONObject("account").getString("accountid");
    }

    static JSONObject byAccountId(StubServer s, String id) throws Exception {
        JSONObject accounts = s.data("account").getJSONObject("accounts");
        for (String uid : StubServer.keys(accounts)) {
            JSONObject entry = accounts.getJSONObject(uid);
            if (entry.getJSONObject("account").getString("accountid").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    static JSONObject notSignedIn() throws Exception {
        return StubServer.fail("-1", "请重新登录");
    }

    /** The bytes of the file part of a multipart body. */
    static byte[] filePart(byte[] body, String contentType) {
        if (body == null || contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename="));
        int end = text.lastIndexOf("\r\n--" + boundary);
        if (start < 0 || end < start + 4) {
            return null;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
