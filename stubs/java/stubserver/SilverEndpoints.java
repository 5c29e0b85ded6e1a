/*
 * Stand-in for the app server's silver draw ("indiana"), lucky wheel and order methods:
 * getindianalist / getindianasoonopen / getindianaforme (the draws, those at half sold or more, the
 * account's own), getindianadetails (a draw, the account's ticket codes, its buyers, past winners),
 * getindianavolume (sells tickets from the draw's remaining volume for silver: "-1" when fewer
 * remain, "-2" when the silver is short; the last ticket opens the draw: a sold code wins, the winner
 * gets an order and a pending win), getwinning / postorderstate (the account's pending win, then
 * seen), postluckdraw (draws a weighted slot of the wheel, takes the cost from the account's silver
 * and adds the prize; drawid -1 when the silver is short), getmyorderlist (with the address that
 * ServiceEndpoints stored for an order by postrpaddress) and postprepaidcard (a card order's phone
 * number). Draws, buys, wins and orders are stubs/data/silver.json; the silver is the signed-in
 * account's own balance in AccountEndpoints' data ("playermoney"). /silver/<name>.png serves a plain
 * generated image for the goods pictures.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

public class SilverEndpoints {
    static final Random RANDOM = new Random();
    static final int FIRST_CODE = 10000001;

    public static void register(final StubServer s) {
        s.on("getindianalist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(list(s, account(s, r), 0));
            }
        });
        s.on("getindianasoonopen", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(list(s, account(s, r), 1));
            }
        });
        s.on("getindianaforme", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(list(s, account(s, r), 2));
            }
        });
        s.on("getindianadetails", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject state = s.data("silver");
                String account = account(s, r);
                JSONObject item = item(state, r.params.optString("inid"));
                if (item == null) {
                    return StubServer.fail("1", "没有这个夺宝");
                }
                JSONArray users = new JSONArray();
                List<String> codes = new ArrayList<>();
                JSONArray buys = state.getJSONArray("buys");
                for (int i = 0; i < buys.length(); i++) {
                    JSONObject buy = buys.getJSONObject(i);
                    if (!buy.getString("inid").equals(item.getString("inid"))) {
                        continue;
                    }
                    users.put(new JSONObject().put("activeaccountid", buy.getInt("accountid"))
                            .put("a_nickname", buy.optString("nickname")).put("a_usericon", buy.optString("usericon"))
                            .put("actived_time", buy.optString("time")).put("innumber", buy.getInt("number")));
                    if (buy.getString("accountid").equals(account)) {
                        for (int k = 0; k < buy.getInt("number"); k++) {
                            codes.add(String.valueOf(FIRST_CODE + buy.getInt("first") + k));
                        }
                    }
                }
                JSONArray mine = new JSONArray().put(new JSONObject().put("activecode", String.join(",", codes)));
                JSONArray wins = state.getJSONObject("oldwins").optJSONArray(item.getString("inid"));
                return StubServer.ok(new JSONArray()).put("indianadata", new JSONArray().put(shown(state, item, account)))
                        .put("mevolumedata", mine).put("indianainuser", users)
                        .put("windetails", wins == null ? new JSONArray() : wins);
            }
        });
        // The app names the account "accountid"; the buyer is the signed-in account.
        s.on("getindianavolume", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                JSONObject state = s.data("silver");
                JSONObject item = item(state, r.params.optString("inid"));
                int number = r.params.optInt("number");
                if (item == null || number <= 0 || item.getInt("inisopen") == 1 || number > item.getInt("remainvolume")) {
                    return StubServer.ok("-1");
                }
                int price = number * item.getInt("inconsumeintegral");
                int silver = silver(entry);
                if (price > silver) {
                    return StubServer.ok("-2");
                }
                setSilver(entry, silver - price);
                JSONObject account = entry.getJSONObject("account");
                int sold = item.getInt("totalvolume") - item.getInt("remainvolume");
                state.getJSONArray("buys").put(new JSONObject().put("inid", item.getString("inid"))
                        .put("accountid", account.getString("accountid")).put("nickname", account.optString("nickname"))
                        .put("usericon", account.optString("usericon")).put("first", sold).put("number", number)
                        .put("time", now()));
                item.put("remainvolume", item.getInt("remainvolume") - number);
                if (item.getInt("remainvolume") == 0) {
                    open(state, item);
                }
                return StubServer.ok("true");
            }
        });
        s.on("getwinning", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject win = pendingWin(s.data("silver"), account(s, r), null);
                return StubServer.ok(new JSONObject().put("state", win != null).put("inid", win == null ? "" : win.getString("inid")));
            }
        });
        s.on("postorderstate", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject win = pendingWin(s.data("silver"), account(s, r), r.params.optString("inid"));
                if (win == null) {
                    return StubServer.ok("false");
                }
                win.put("notified", true);
                return StubServer.ok("true");
            }
        });
        s.on("postluckdraw", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                JSONObject state = s.data("silver");
                int silver = silver(entry);
                int cost = state.getInt("cost");
                if (silver < cost) {
                    return StubServer.ok("").put("drawid", -1).put("task", silver);
                }
                JSONArray weights = state.getJSONArray("weights");
                int total = 0;
                for (int i = 0; i < weights.length(); i++) {
                    total += weights.getInt(i);
                }
                int pick = RANDOM.nextInt(total);
                int slot = 0;
                while (pick >= weights.getInt(slot)) {
                    pick -= weights.getInt(slot);
                    slot++;
                }
                int prize = state.getJSONArray("slots").getInt(slot);
                silver = silver - cost + prize;
                setSilver(entry, silver);
                String account = entry.getJSONObject("account").getString("accountid");
                state.getJSONArray("draws").put(new JSONObject().put("accountid", account).put("drawid", slot + 1));
                if (prize > 0) {
                    addOrder(state, account, 1, prize + "银币", 0, 1, 0, -1).put("ordstate", 1);
                }
                // drawid is the wheel's slot counted from 1; task is the new balance
                return StubServer.ok("").put("drawid", slot + 1).put("task", silver);
            }
        });
        s.on("getmyorderlist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = account(s, r);
                JSONArray orders = s.data("silver").getJSONArray("orders");
                JSONObject addresses = s.data("service").optJSONObject("orderAddresses");
                JSONArray mine = new JSONArray();
                for (int i = orders.length() - 1; i >= 0; i--) {
                    JSONObject order = orders.getJSONObject(i);
                    if (!order.getString("accountid").equals(account)) {
                        continue;
                    }
                    JSONObject address = addresses == null ? null : addresses.optJSONObject(order.getString("id"));
                    if (order.getInt("itname") == 3 && order.optString("ordascription").isEmpty() && address != null) {
                        order.put("ordascription", address.optString("rpname") + " " + address.optString("rpmobile") + " "
                                + address.optString("rpregion") + address.optString("rpdtaddress"));
                    }
                    mine.put(order);
                }
                return StubServer.ok(mine);
            }
        });
        // The app sends the card order's id under the key "".
        s.on("postprepaidcard", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = account(s, r);
                JSONArray orders = s.data("silver").getJSONArray("orders");
                for (int i = 0; i < orders.length(); i++) {
                    JSONObject order = orders.getJSONObject(i);
                    if (order.getString("id").equals(r.params.optString("")) && order.getString("accountid").equals(account)
                            && order.getInt("itname") == 2 && order.getInt("ordstate") == 0) {
                        order.put("ordascription", r.params.optString("mobile")).put("ordstate", 1);
                        return StubServer.ok("true");
                    }
                }
                return StubServer.ok("该订单不能充值");
            }
        });
        s.onPath("/silver/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                int rgb = new Color(0x43A047).getRGB() ^ exchange.getRequestURI().getPath().hashCode() & 0x7F7F7F;
                for (int x = 0; x < 64; x++) {
                    for (int y = 0; y < 64; y++) {
                        image.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                StubServer.send(exchange, 200, png.toByteArray(), "image/png");
            }
        });
    }

    /** The signed-in account, else the request's "accountid". */
    static String account(StubServer s, StubServer.Request r) throws Exception {
        String id = AccountEndpoints.signedInId(s, r);
        return id != null ? id : r.params.optString("accountid");
    }

    /** "playermoney" is "银币:35"; whole silver only. */
    static int silver(JSONObject entry) throws Exception {
        return ExchangeEndpoints.money(entry, "playermoney").intValue();
    }

    static void setSilver(JSONObject entry, int silver) throws Exception {
        ExchangeEndpoints.setMoney(entry, "playermoney", "银币:", BigDecimal.valueOf(silver));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    static JSONObject item(JSONObject state, String inId) throws Exception {
        return StubServer.find(state.getJSONArray("items"), "inid", inId);
    }

    /** A draw as the account sees it: sold count, progress, and sfchk 1 when it holds tickets. */
    static JSONObject shown(JSONObject state, JSONObject item, String account) throws Exception {
        int total = item.getInt("totalvolume");
        int sold = total - item.getInt("remainvolume");
        JSONObject shown = new JSONObject(item.toString()).put("inintotal", sold)
                .put("proportion", total == 0 ? 0 : sold * 100 / total).put("sfchk", holds(state, item, account) ? 1 : 0);
        shown.remove("goodstype");
        return shown;
    }

    static boolean holds(JSONObject state, JSONObject item, String account) throws Exception {
        JSONArray buys = state.getJSONArray("buys");
        for (int i = 0; i < buys.length(); i++) {
            JSONObject buy = buys.getJSONObject(i);
            if (buy.getString("inid").equals(item.getString("inid")) && buy.getString("accountid").equals(account)) {
                return true;
            }
        }
        return false;
    }

    /** kind 0: every draw; 1: open draws at half sold or more, fewest left first; 2: the account's. */
    static JSONArray list(StubServer s, String account, int kind) throws Exception {
        JSONObject state = s.data("silver");
        JSONArray items = state.getJSONArray("items");
        List<JSONObject> shown = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = shown(state, items.getJSONObject(i), account);
            if ((kind == 1 && (item.getInt("inisopen") == 1 || item.getInt("proportion") < 50))
                    || (kind == 2 && item.getInt("sfchk") == 0)) {
                continue;
            }
            shown.add(item);
        }
        if (kind == 1) {
            Collections.sort(shown, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return a.optInt("remainvolume") - b.optInt("remainvolume");
                }
            });
        }
        return new JSONArray(shown);
    }

    static JSONObject pendingWin(JSONObject state, String account, String inId) throws Exception {
        JSONArray wins = state.getJSONArray("wins");
        for (int i = 0; i < wins.length(); i++) {
            JSONObject win = wins.getJSONObject(i);
            if (win.getString("accountid").equals(account) && !win.getBoolean("notified")
                    && (inId == null || win.getString("inid").equals(inId))) {
                return win;
            }
        }
        return null;
    }

    /** The last ticket is sold: one sold code wins; the winner gets a pending win and an order. */
    static void open(JSONObject state, JSONObject item) throws Exception {
        int code = FIRST_CODE + RANDOM.nextInt(item.getInt("totalvolume"));
        JSONArray buys = state.getJSONArray("buys");
        String winner = "";
        int number = 0;
        for (int i = 0; i < buys.length(); i++) {
            JSONObject buy = buys.getJSONObject(i);
            int first = FIRST_CODE + buy.getInt("first");
            if (buy.getString("inid").equals(item.getString("inid")) && code >= first && code < first + buy.getInt("number")) {
                winner = buy.getString("accountid");
                number = buy.getInt("number");
            }
        }
        item.put("inisopen", 1).put("winaccountid", winner).put("winnumber", String.valueOf(code));
        JSONObject oldWins = state.getJSONObject("oldwins");
        if (!oldWins.has(item.getString("inid"))) {
            oldWins.put(item.getString("inid"), new JSONArray());
        }
        oldWins.getJSONArray(item.getString("inid")).put(new JSONObject().put("inid", item.getString("inid"))
                .put("inname", item.getString("inname")).put("winnumber", String.valueOf(code)).put("winaccountid", winner)
                .put("inNo", item.getString("inNo")).put("inicon", item.optString("inicon")).put("number", number));
        state.getJSONArray("wins").put(new JSONObject().put("accountid", winner).put("inid", item.getString("inid"))
                .put("notified", false));
        addOrder(state, winner, 0, item.getString("inname"), Integer.parseInt(item.getString("inNo")),
                item.getInt("goodstype"), Integer.parseInt(item.getString("inid")), code);
    }

    /** ordtype 0: a draw's prize, 1: the wheel's; itname is the goods type (1 virtual, 2 card, 3 goods). */
    static JSONObject addOrder(JSONObject state, String account, int type, String name, int inNo, int goodsType,
            int goodsId, int code) throws Exception {
        int id = state.getInt("nextOrderId");
        state.put("nextOrderId", id + 1);
        JSONObject order = new JSONObject().put("id", id).put("accountid", account).put("orderid", "").put("ordtype", type)
                .put("actived_time", now()).put("activecode", code).put("inname", name).put("inNo", inNo)
                .put("itname", goodsType).put("iftid", goodsId).put("ordstate", 0).put("ordascription", "")
                .put("ordnumber", (type == 0 ? "DB" : "ZP") + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                        + String.format(Locale.ROOT, "%04d", id));
        state.getJSONArray("orders").put(order);
        return order;
    }
}
