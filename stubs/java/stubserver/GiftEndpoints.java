/*
 * Stand-in for the app server's gift-list and server-opening methods: getgiftlistpub (one group per
 * game that has gifts, "data" for the games whose packages the app lists as installed in "pub",
 * "datapub" for the rest), getcodeboxinfo (the codes that the signed-in account claimed through
 * getgiftactivecodenew, read from the state that DownloadEndpoints keeps in "downloads") and
 * getopenservicelist (stubs/data/gifts.json, by open time, 20 a page).
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class GiftEndpoints {
    static final int PAGE_SIZE = 20;

    public static void register(final StubServer s) {
        s.on("getgiftlistpub", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                // "pub" is the app's list of installed packages: 'pkg1','pkg2'
                List<String> installed = Arrays.asList(r.params.optString("pub").replace("'", "").split(","));
                JSONObject downloads = s.data("downloads");
                JSONObject games = downloads.optJSONObject("games");
                JSONArray gifts = downloads.optJSONArray("gifts");
                JSONArray mine = new JSONArray();
                JSONArray others = new JSONArray();
                for (Iterator<String> ids = games == null ? new ArrayList<String>().iterator() : games.keys(); ids.hasNext(); ) {
                    JSONObject game = games.getJSONObject(ids.next());
                    int count = 0;
                    for (int i = 0; gifts != null && i < gifts.length(); i++) {
                        if (gifts.getJSONObject(i).optString("gift_gameid").equals(game.optString("game_id"))) {
                            count++;
                        }
                    }
                    if (count == 0) {
                        continue;
                    }
                    boolean isInstalled = installed.contains(game.optString("game_packagename"));
                    JSONObject group = new JSONObject();
                    for (String key : new String[]{"game_id", "game_name", "game_ico", "game_downurl", "game_packagename"}) {
                        group.put(key, game.optString(key));
                    }
                    group.put("gift_count", String.valueOf(count)).put("index", isInstalled ? "1" : "2");
                    (isInstalled ? mine : others).put(group);
                }
                return StubServer.ok(mine).put("datapub", others);
            }
        });
        s.on("getcodeboxinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = DownloadEndpoints.account(r);
                if (account.isEmpty()) {
                    return StubServer.fail("-1", "请先登录");
                }
                JSONObject downloads = s.data("downloads");
                JSONObject claimed = downloads.optJSONObject("claimed");
                JSONObject codes = claimed == null ? null : claimed.optJSONObject(account);
                JSONArray gifts = downloads.optJSONArray("gifts");
                JSONObject games = downloads.optJSONObject("games");
                JSONArray list = new JSONArray();
                for (int i = 0; codes != null && gifts != null && i < gifts.length(); i++) {
                    JSONObject gift = gifts.getJSONObject(i);
                    String code = codes.optString(gift.optString("gift_id"));
                    if (code.isEmpty()) {
                        continue;
                    }
                    JSONObject game = games == null ? null : games.optJSONObject(gift.optString("gift_gameid"));
                    String gameName = game == null ? "" : game.optString("game_name") + " ";
                    list.put(new JSONObject()
                            .put("code_name", gameName + gift.optString("gift_name"))
                            .put("code_number", code)
                            .put("code_icon", gift.optString("gift_ico"))
                            .put("code_activetime", gift.optString("timebar")));
                }
                return StubServer.ok(list);
            }
        });
        s.on("getopenservicelist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray all = s.data("gifts").getJSONArray("openservices");
                List<JSONObject> sorted = new ArrayList<>();
                for (int i = 0; i < all.length(); i++) {
                    sorted.add(all.getJSONObject(i));
                }
                sorted.sort((a, b) -> a.optString("service_time").compareTo(b.optString("service_time")));
                int from = (Math.max(1, r.params.optInt("index", 1)) - 1) * PAGE_SIZE;
                JSONArray page = new JSONArray();
                for (int i = from; i < Math.min(sorted.size(), from + PAGE_SIZE); i++) {
                    page.put(sorted.get(i));
                }
                return StubServer.ok(page);
            }
        });
    }
}
