/*
 * Stand-in for the methods of the live SDK's server that the SDK's base calls (sign-in, profile,
 * tasks, remote config, SMS codes, register/bind/verify, report, blacklist, charge packs, charge),
 * answered over HTTPS by SdkHttpsServer from stubs/data/sdk.json, whose state the write methods
 * change. Payment is a billing service: a charge is recorded and answered unpaid.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

public class SdkEndpoints {

    static final int ERRNO_PARTNER_REFUSED = 1501;
    static final int ERRNO_TOKEN_INVALID = 1104;
    static final int ERRNO_REGISTERED = 1112;
    static final int ERRNO_CODE_WRONG = 1113;
    static final int ERRNO_UNPAID = 2001;

    public static void register(final StubServer s) {
        SdkHttpsServer https = SdkHttpsServer.start(s);
        https.on("user.active", r -> {
            JSONObject data = s.data("sdk");
            String id = r.params.optString("id");
            if (!r.params.optString("token").equals(data.getJSONObject("partners").optString(id, null))
                    && !gameCenterSession(s, id, r.params.optString("token"))) {
                return SdkHttpsServer.fail(ERRNO_PARTNER_REFUSED, "partner account refused");
            }
            JSONObject user = null;
            JSONObject users = data.getJSONObject("users");
            for (String uid : StubServer.keys(users)) {
                if (id.equals(users.getJSONObject(uid).optString("partner"))) {
                    user = users.getJSONObject(uid);
                }
            }
            if (user == null) {
                String uid = String.valueOf(30000 + users.length());
                user = new JSONObject().put("uid", uid).put("partner", id).put("nickname", "用户" + uid)
                        .put("avatar", "").put("level", 1).put("mobile", "").put("pocket", 0);
                users.put(uid, user);
            }
            return SdkHttpsServer.ok(signIn(data, user));
        });
        https.on("user.fastLogin", r -> {
            JSONObject user = signedIn(s, r);
            return user == null ? SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid")
                    : SdkHttpsServer.ok(signIn(s.data("sdk"), user));
        });
        https.on("user.getUserInfo", r -> {
            JSONObject user = s.data("sdk").getJSONObject("users").optJSONObject(r.params.optString("uid"));
            return user == null ? SdkHttpsServer.fail(1101, "no such user") : SdkHttpsServer.ok(profile(user));
        });
        https.on("task.execute", r -> {
            JSONObject user = signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid");
            }
            user.put("level", user.optInt("level") + 1);
            return SdkHttpsServer.ok(new JSONObject().put("uid", user.getString("uid")).put("amount", 10)
                    .put("level", user.getInt("level")).put("exp", 10 * user.getInt("level"))
                    .put("starttime", System.currentTimeMillis() / 1000 + 86400));
        });
        https.on("config.multi", r -> {
            JSONObject config = s.data("sdk").getJSONObject("config");
            JSONObject reply = new JSONObject();
            for (String key : r.params.optString("module").split(",")) {
                if (config.has(key)) {
                    reply.put(key, config.get(key));
                }
            }
            return SdkHttpsServer.ok(reply);
        });
        https.on("report.add", r -> {
            s.data("sdk").getJSONArray("reports").put(new JSONObject().put("uid", r.params.optString("uid"))
                    .put("by", String.valueOf(SdkHttpsServer.cookie(r, "token"))));
            return SdkHttpsServer.ok(null);
        });
        https.on("user.getCaptcha", r -> {
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            s.data("sdk").getJSONObject("codes").put(r.params.optString("mobile"), code);
            return SdkHttpsServer.ok(null);
        });
        https.on("user.register", r -> {
            JSONObject data = s.data("sdk");
            String mobile = r.params.optString("mobile");
            JSONObject users = data.getJSONObject("users");
            for (String uid : StubServer.keys(users)) {
                if (mobile.equals(users.getJSONObject(uid).optString("mobile"))) {
                    return SdkHttpsServer.fail(ERRNO_REGISTERED, "");
                }
            }
            if (!takeCode(data, mobile, r.params.optString("code"))) {
                return SdkHttpsServer.fail(ERRNO_CODE_WRONG, "验证码错误");
            }
            String uid = String.valueOf(30000 + users.length());
            users.put(uid, new JSONObject().put("uid", uid).put("partner", "").put("mobile", mobile)
                    .put("password", r.params.optString("password")).put("nickname", r.params.optString("nickname"))
                    .put("avatar", r.params.optString("avatar")).put("level", 1).put("pocket", 0));
            return SdkHttpsServer.ok(new JSONObject().put("uid", uid));
        });
        https.on("user.bind", r -> {
            JSONObject user = signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid");
            }
            String mobile = r.params.optString("account");
            if (!takeCode(s.data("sdk"), mobile, r.params.optString("code"))) {
                return SdkHttpsServer.fail(1115, "验证码错误");
            }
            user.put(r.params.optString("type"), mobile).put("password", r.params.optString("password"));
            return SdkHttpsServer.ok(null);
        });
        https.on("verified.modifyVerifiedInfo", r -> {
            JSONObject user = signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid");
            }
            if (!takeCode(s.data("sdk"), r.params.optString("mobile"), r.params.optString("code"))) {
                return SdkHttpsServer.fail(ERRNO_CODE_WRONG, "验证码错误");
            }
            s.data("sdk").getJSONObject("verified").put(user.getString("uid"), r.params);
            return SdkHttpsServer.ok(null);
        });
        https.on("blocked.getBlocked", r -> {
            JSONObject user = signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid");
            }
            JSONArray blocked = s.data("sdk").getJSONObject("blocked").optJSONArray(user.getString("uid"));
            return SdkHttpsServer.ok(new JSONObject().put("users", blocked == null ? new JSONArray() : blocked));
        });
        // the partner's packs (chargepack.getlist) and the default screen's (chargepack.list)
        for (String method : new String[] {"chargepack.getlist", "chargepack.list"}) {
            https.on(method, r -> SdkHttpsServer.ok(new JSONObject()
                    .put("pack_list", s.data("sdk").getJSONObject("pack_lists").getJSONArray(method))));
        }
        StubServer.Endpoint charge = r -> {
            JSONObject user = signedIn(s, r);
            if (user == null) {
                return SdkHttpsServer.fail(ERRNO_TOKEN_INVALID, "token invalid");
            }
            JSONObject record = new JSONObject().put("uid", user.getString("uid"))
                    .put("pack", r.params.optString("pack_id")).put("amount", r.params.optString("amount"))
                    .put("paid", false);
            s.data("sdk").getJSONArray("charges").put(record);
            return SdkHttpsServer.fail(ERRNO_UNPAID, "未支付");
        };
        https.on("charge.partnerCharge", charge);
        https.on("charge.chargePack", charge);
    }

    /** Issues a new token for the user; the reply carries the profile, the token and a login task ticket. */
    private static JSONObject signIn(JSONObject data, JSONObject user) throws Exception {
        String token = UUID.randomUUID().toString();
        data.getJSONObject("tokens").put(token, user.getString("uid"));
        return profile(user).put("token", token)
                .put("taskticket", new JSONArray().put(new JSONObject().put("ticket", "login-" + token)))
                .put("time", System.currentTimeMillis() / 1000);
    }

    private static JSONObject profile(JSONObject user) throws Exception {
        return new JSONObject().put("uid", user.getString("uid")).put("nickname", user.optString("nickname"))
                .put("avatar", user.optString("avatar")).put("level", user.optInt("level"));
    }

    /**
     * The game center is a partner too: its account id with the session its server gave that
     * account at sign-in (stubs/data/account.json) signs in as that partner account.
     */
    static boolean gameCenterSession(StubServer s, String accountId, String session) throws Exception {
        return AccountEndpoints.signedIn(s, accountId, session) != null;
    }

    /** The user whose token the request's cookie carries, or null. */
    static JSONObject signedIn(StubServer s, StubServer.Request r) throws Exception {
        JSONObject data = s.data("sdk");
        String uid = data.getJSONObject("tokens").optString(String.valueOf(SdkHttpsServer.cookie(r, "token")), null);
        return uid == null ? null : data.getJSONObject("users").optJSONObject(uid);
    }

    /** True when the code is the one last sent to the mobile; a code is used once. */
    private static boolean takeCode(JSONObject data, String mobile, String code) throws Exception {
        JSONObject codes = data.getJSONObject("codes");
        if (code.isEmpty() || !code.equals(codes.optString(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }
}
