/*
 * Stand-in for the chat's group server (the app's groupServerUrl, see chatting/net/HttpHelper and
 * chatting/GroupHelper), which cannot be had here. It is served by StubServer under /groupinterface/
 * (groupUrl()): POST <groupUrl><method>.php with a JSON body AES-encoded under the group client's
 * own key, answered the same way. Groups and their members are stubs/data/chat.json, kept as
 * state; the IM stand-in (com.yuntongxun.ecsdk.IMCloud) delivers group messages to the members
 * listed here.
 */
package stubserver;

import com.dorvovik.GameCenter.util.AesCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.yuntongxun.ecsdk.IMCloud;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatEndpoints {
    private static final String KEY = "AES_KEY_16_CHARS";
    private static final String PATH = "/groupinterface/";

    /** The address to put into the app's groupServerUrl. */
    public static String groupUrl() {
        return "http://127.0.0.1:" + StubServer.PORT + PATH;
    }

    public static void register(final StubServer s) {
        s.onPath(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(s, exchange);
            }
        });
        IMCloud.directory = new IMCloud.GroupDirectory() {
            @Override
            public List<String> membersOf(String groupId) {
                synchronized (s) {
                    JSONObject group = find(s, groupId);
                    return group == null ? null : strings(group.optJSONArray("members"));
                }
            }
        };
    }

    static JSONObject handle(StubServer s, String method, JSONObject p) throws Exception {
        String account = p.optString("account", p.optString("accountId"));
        JSONObject group = find(s, p.optString("groupId"));
        JSONArray groups = s.data("chat").getJSONArray("groups");
        switch (method) {
            case "searchpublicgroups": {
                JSONArray found = new JSONArray();
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject g = groups.getJSONObject(i);
                    if (g.getString("name").contains(p.optString("name"))) {
                        found.put(describe(g, account));
                    }
                }
                return StubServer.ok(found);
            }
            case "querygroup":
                return group == null ? StubServer.fail("1", "no such group") : StubServer.ok(describe(group, account));
            case "creategroup": {
                JSONObject created = new JSONObject().put("groupId", "g" + s.data("chat").getInt("nextId"))
                        .put("name", p.getString("name")).put("owner", account).put("type", p.optInt("type"))
                        .put("permission", p.optInt("permission")).put("members", new JSONArray().put(account))
                        .put("forbid", new JSONArray());
                s.data("chat").put("nextId", s.data("chat").getInt("nextId") + 1);
                groups.put(created);
                return StubServer.ok(describe(created, account));
            }
        }
        if (group == null) {
            return StubServer.fail("1", "no such group");
        }
        boolean owner = group.getString("owner").equals(account);
        switch (method) {
            case "joingroup":
                if (!strings(group.getJSONArray("members")).contains(account)) {
                    group.getJSONArray("members").put(account);
                }
                return StubServer.ok(describe(group, account));
            case "logoutgroup":
                remove(group.getJSONArray("members"), account);
                return StubServer.ok(describe(group, account));
            case "deletegroup":
                if (!owner) {
                    return StubServer.fail("2", "not the owner");
                }
                for (int i = 0; i < groups.length(); i++) {
                    if (groups.getJSONObject(i) == group) {
                        groups.remove(i);
                    }
                }
                return StubServer.ok(new JSONObject());
            case "forbidspeak": {
                if (!owner) {
                    return StubServer.fail("2", "not the owner");
                }
                String member = p.getString("member");
                remove(group.getJSONArray("forbid"), member);
                if ("1".equals(p.optString("confirm"))) {
                    group.getJSONArray("forbid").put(member);
                }
                return StubServer.ok(new JSONObject().put("member", member).put("confirm", p.optString("confirm")));
            }
            case "querymember": {
                JSONArray members = new JSONArray();
                List<String> forbid = strings(group.getJSONArray("forbid"));
                for (String m : strings(group.getJSONArray("members"))) {
                    members.put(new JSONObject().put("member", m).put("forbid", forbid.contains(m) ? 1 : 0));
                }
                return StubServer.ok(members);
            }
            default:
                return null;
        }
    }

    private static JSONObject describe(JSONObject g, String account) throws Exception {
        List<String> members = strings(g.getJSONArray("members"));
        return new JSONObject().put("groupId", g.getString("groupId")).put("name", g.getString("name"))
                .put("owner", g.getString("owner")).put("type", g.optInt("type"))
                .put("permission", g.optInt("permission")).put("count", members.size())
                .put("joined", members.contains(account) ? 1 : 0);
    }

    private static JSONObject find(StubServer s, String groupId) {
        return StubServer.find(s.data("chat").optJSONArray("groups"), "groupId", groupId);
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private static void remove(JSONArray array, String value) {
        for (int i = array.length() - 1; i >= 0; i--) {
            if (array.optString(i).equals(value)) {
                array.remove(i);
            }
        }
    }

    private static void answer(StubServer s, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        byte[] body = StubServer.readAll(exchange.getRequestBody());
        JSONObject params = new JSONObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        byte[] reply;
        int status = 200;
        try {
            if (!text.isEmpty()) {
                params = new JSONObject(AesCipher.decrypt(text, KEY));
            }
            s.requests.add(new StubServer.Request(method, params, exchange.getRequestHeaders(), body));
            JSONObject result;
            synchronized (s) {
                result = handle(s, method, params);
            }
            if (result == null) {
                status = 404;
                reply = ("no stand-in for " + method).getBytes(StandardCharsets.UTF_8);
            } else {
                reply = AesCipher.encrypt2(result.toString(), KEY).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            reply = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }
}
