/*
 * Stand-in for the app server's exchange methods: getsettlewaylist (an agent's exchange ways) and
 * getsettlewaylistforuser (a player's: those that "userWays" names), postsettlerequest (a gold
 * cash-out to an Alipay account or a phone top-up: the gold comes off the account and the request is
 * kept under "settlements"), getuserformobile (whether the account has a mobile bound),
 * chargesilvercoin (gold to silver, at the gold-to-silver way's settleway_permoney silver a gold),
 * pointsfor (integral to silver, at the integral way's settleway_permoney integral a silver) and
 * presentsilvercoin (silver from the account to the account whose id is "acceptaccount", kept under
 * "presents"). Ways: stubs/data/exchange.json. The balances are the signed-in account's own in
 * AccountEndpoints' data (useraccount "agentmoney" "金币:620" and "playermoney" "银币:35", account
 * "validtask" the integral); an amount that is not above 0 or over the balance is refused and
 * changes nothing.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ExchangeEndpoints {

    public static void register(final StubServer s) {
        s.on("getsettlewaylist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(s.data("exchange").getJSONArray("ways"));
            }
        });
        s.on("getsettlewaylistforuser", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray ways = s.data("exchange").getJSONArray("ways");
                String ids = s.data("exchange").getJSONArray("userWays").toString();
                JSONArray answer = new JSONArray();
                for (int i = 0; i < ways.length(); i++) {
                    if (ids.contains("\"" + ways.getJSONObject(i).getString("settleway_id") + "\"")) {
                        answer.put(ways.getJSONObject(i));
                    }
                }
                return StubServer.ok(answer);
            }
        });
        s.on("getuserformobile", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                boolean bound = !entry.getJSONObject("account").optString("mobile").isEmpty();
                return StubServer.ok(new JSONObject().put("state", bound));
            }
        });
        s.on("postsettlerequest", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                JSONObject way = way(s, "settleway_id", r.params.optString("settleway_id"));
                if (way == null || !"12".contains(way.getString("settleway_type"))) {
                    return StubServer.fail("2", "兑换方式不存在");
                }
                BigDecimal money = amount(r.params.optString("settlemoney"));
                BigDecimal gold = money(entry, "agentmoney");
                if (money == null || money.compareTo(gold) > 0) {
                    return StubServer.fail("3", "金币余额不足");
                }
                gold = gold.subtract(money);
                setMoney(entry, "agentmoney", "金币:", gold);
                s.data("exchange").getJSONArray("settlements").put(new JSONObject(r.params.toString())
                        .put("accountid", entry.getJSONObject("account").getString("accountid")));
                return StubServer.ok(new JSONObject().put("account", new JSONObject().put("validmoney", plain(gold))));
            }
        });
        s.on("chargesilvercoin", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                BigDecimal amount = amount(r.params.optString("amount"));
                BigDecimal gold = money(entry, "agentmoney");
                if (amount == null || amount.compareTo(gold) > 0) {
                    return StubServer.fail("3", "金币余额不足");
                }
                BigDecimal rate = new BigDecimal(way(s, "settleway_type", "4").getString("settleway_permoney"));
                setMoney(entry, "agentmoney", "金币:", gold.subtract(amount));
                setMoney(entry, "playermoney", "银币:", money(entry, "playermoney").add(amount.multiply(rate)));
                return StubServer.ok(true);
            }
        });
        s.on("pointsfor", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                BigDecimal amount = amount(r.params.optString("amount"));
                JSONObject account = entry.getJSONObject("account");
                BigDecimal integral = new BigDecimal(account.optString("validtask", "0"));
                if (amount == null || amount.compareTo(integral) > 0) {
                    return StubServer.fail("3", "积分不足");
                }
                BigDecimal rate = new BigDecimal(way(s, "settleway_type", "6").getString("settleway_permoney"));
                account.put("validtask", plain(integral.subtract(amount)));
                setMoney(entry, "playermoney", "银币:",
                        money(entry, "playermoney").add(amount.divide(rate, 3, RoundingMode.HALF_UP)));
                return StubServer.ok(true);
            }
        });
        s.on("presentsilvercoin", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                JSONObject receiver = AccountEndpoints.byAccountId(s, r.params.optString("acceptaccount"));
                if (receiver == null) {
                    return StubServer.fail("4", "对方账号不存在");
                }
                BigDecimal amount = amount(r.params.optString("amount"));
                BigDecimal silver = money(entry, "playermoney");
                if (amount == null || amount.compareTo(silver) > 0) {
                    return StubServer.fail("3", "银币余额不足");
                }
                setMoney(entry, "playermoney", "银币:", silver.subtract(amount));
                setMoney(receiver, "playermoney", "银币:", money(receiver, "playermoney").add(amount));
                s.data("exchange").getJSONArray("presents").put(new JSONObject(r.params.toString())
                        .put("accountid", entry.getJSONObject("account").getString("accountid")));
                return StubServer.ok(true);
            }
        });
    }

    /** The first way whose key has that value. */
    static JSONObject way(StubServer s, String key, String value) throws Exception {
        return StubServer.find(s.data("exchange").getJSONArray("ways"), key, value);
    }

    /** A number above 0, else null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A useraccount money field, "label:value". */
    static BigDecimal money(JSONObject entry, String key) throws Exception {
        String money = entry.getJSONObject("useraccount").optString(key, ":0");
        return new BigDecimal(money.substring(money.indexOf(':') + 1));
    }

    static void setMoney(JSONObject entry, String key, String label, BigDecimal value) throws Exception {
        entry.getJSONObject("useraccount").put(key, label + plain(value));
    }

    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
