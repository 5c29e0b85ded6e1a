/*
 * Stand-in for the app server's messages, shipping addresses and feedback methods (getmessagepush,
 * getrpaddresslist, postaddress, postupaddress, postdladdress, postrpaddress, postuserfeedback,
 * getfeedbackinfo), which cannot be had here. They work on stubs/data/service.json, kept by
 * StubServer as state: saved, edited and deleted addresses and sent feedback stay for later calls.
 * A request that names no account is taken for the account in the app's "moby_accid" header.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServiceEndpoints {

    public static void register(final StubServer s) {
        s.on("getmessagepush", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(forAccount(s.data("service").getJSONArray("messages"), "to", account(r)));
            }
        });
        s.on("getrpaddresslist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(forAccount(s.data("service").getJSONArray("addresses"), "owner", account(r)));
            }
        });
        s.on("postaddress", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject state = s.data("service");
                int rpid = state.getInt("nextRpid");
                state.put("nextRpid", rpid + 1);
                String account = account(r);
                JSONObject address = fill(new JSONObject(), r.params).put("rpid", rpid).put("owner", account)
                        .put("rpaccountid", account.matches("\\d+") ? Integer.parseInt(account) : 0);
                state.getJSONArray("addresses").put(address);
                return StubServer.ok(true);
            }
        });
        s.on("postupaddress", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                int i = find(s, r.params.optString("rpid"), account(r));
                if (i >= 0) {
                    fill(s.data("service").getJSONArray("addresses").getJSONObject(i), r.params);
                }
                return StubServer.ok(i >= 0);
            }
        });
        s.on("postdladdress", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                int i = find(s, r.params.optString("rpid"), account(r));
                if (i >= 0) {
                    s.data("service").getJSONArray("addresses").remove(i);
                }
                return StubServer.ok(i >= 0);
            }
        });
        s.on("postrpaddress", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                int i = find(s, r.params.optString("rpid"), account(r));
                if (i < 0 || r.params.optString("id").isEmpty()) {
                    return StubServer.ok("false");
                }
                JSONObject address = s.data("service").getJSONArray("addresses").getJSONObject(i);
                s.data("service").getJSONObject("orderAddresses").put(r.params.getString("id"),
                        new JSONObject(address.toString()));
                return StubServer.ok("true");
            }
        });
        s.on("postuserfeedback", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String text = r.params.optString("uf_msg").trim();
                if (text.isEmpty()) {
                    return StubServer.fail("1", "反馈内容不能为空");
                }
                JSONObject state = s.data("service");
                int id = state.getInt("nextFeedbackId");
                state.put("nextFeedbackId", id + 1);
                state.getJSONArray("feedback").put(new JSONObject().put("id", String.valueOf(id))
                        .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()))
                        .put("content", text).put("accountid", account(r)).put("state", 2).put("fid", "0"));
                return StubServer.ok(true);
            }
        });
        s.on("getfeedbackinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(forAccount(s.data("service").getJSONArray("feedback"), "accountid", account(r)));
            }
        });
    }

    /** The request's "accountid", else the app's account header. */
    static String account(StubServer.Request r) {
        String account = r.params.optString("accountid");
        if (account.isEmpty() && r.headers.getFirst("moby_accid") != null) {
            account = r.headers.getFirst("moby_accid");
        }
        return account;
    }

    /** The items whose key names this account, or "all". */
    static JSONArray forAccount(JSONArray items, String key, String account) {
        JSONArray found = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            String owner = items.optJSONObject(i).optString(key);
            if (owner.equals("all") || (!account.isEmpty() && owner.equals(account))) {
                found.put(items.optJSONObject(i));
            }
        }
        return found;
    }

    /** Index of the account's address with this rpid, or -1. */
    static int find(StubServer s, String rpid, String account) {
        JSONArray addresses = s.data("service").optJSONArray("addresses");
        for (int i = 0; i < addresses.length(); i++) {
            JSONObject address = addresses.optJSONObject(i);
            if (String.valueOf(address.optInt("rpid")).equals(rpid) && address.optString("owner").equals(account)) {
                return i;
            }
        }
        return -1;
    }

    /** Copies the form's fields (name, region, address, mobile, code) under the list's key names. */
    static JSONObject fill(JSONObject address, JSONObject form) throws Exception {
        return address.put("rpname", form.optString("name")).put("rpregion", form.optString("region"))
                .put("rpdtaddress", form.optString("address")).put("rpmobile", form.optString("mobile"))
                .put("rppostalcode", form.optString("code"));
    }
}
