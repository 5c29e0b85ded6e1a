/*
 * Stand-in for the app server's game list methods, answered from stubs/data/games.json:
 * categories (getgametype), the new/hot list of one category by page (getgameindexnew), the games
 * of the installed packages (getindexcontentforpub) and the search by name (getselcontent); and
 * for the rebate methods: rule texts with the VIP table (getplayerdeclarenew, with the signed-in
 * account's agent flag from account.json; getagentdeclarenew), the game to promote with the
 * account's link once made (getearngamelist), and making that link (activegamerecurl, kept per
 * account in "links").
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameEndpoints {
    public static void register(final StubServer s) {
        registerRebates(s);
        s.on("getgametype", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(s.data("games").getJSONArray("types"));
            }
        });
        // index "0" lists the newest first, "1" the most downloaded; type -1 is every category.
        s.on("getgameindexnew", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                final String type = r.params.optString("type", "-1");
                final boolean hot = "1".equals(r.params.optString("index"));
                List<JSONObject> list = games(s);
                List<JSONObject> chosen = new ArrayList<JSONObject>();
                for (JSONObject game : list) {
                    if ("-1".equals(type) || type.equals(game.optString("game_type"))) {
                        chosen.add(game);
                    }
                }
                Collections.sort(chosen, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return hot ? Integer.compare(b.optInt("game_downtimes"), a.optInt("game_downtimes"))
                                : b.optString("uptime").compareTo(a.optString("uptime"));
                    }
                });
                int size = s.data("games").getInt("pagesize");
                int from = Math.min(chosen.size(), r.params.optInt("page", 0) * size);
                return StubServer.ok(new JSONArray(chosen.subList(from, Math.min(chosen.size(), from + size))));
            }
        });
        // pub is the app's list of installed packages: 'pkg1','pkg2'
        s.on("getindexcontentforpub", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                List<String> packages = Arrays.asList(r.params.optString("pub").replace("'", "").split(","));
                JSONArray found = new JSONArray();
                for (JSONObject game : games(s)) {
                    if (packages.contains(game.optString("game_packagename"))) {
                        found.put(game);
                    }
                }
                return StubServer.ok(found);
            }
        });
        // type "1" tells the app that nothing matched
        s.on("getselcontent", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String name = r.params.optString("name");
                JSONArray found = new JSONArray();
                for (JSONObject game : games(s)) {
                    if (!name.isEmpty() && game.optString("game_name").contains(name)) {
                        found.put(game);
                    }
                }
                return StubServer.ok(found).put("type", found.length() == 0 ? "1" : "0");
            }
        });
    }

    static void registerRebates(final StubServer s) {
        s.on("getplayerdeclarenew", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject rebate = s.data("games").getJSONObject("rebate");
                JSONObject account = AccountEndpoints.signedIn(s, r);
                return StubServer.ok(new JSONObject().put("playerule2", rebate.getString("playerule2"))
                        .put("vipinfo", rebate.getJSONArray("vipinfo"))
                        .put("isagent", account == null ? 0 : account.getJSONObject("useraccount").getInt("isagent")));
            }
        });
        s.on("getagentdeclarenew", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject rebate = s.data("games").getJSONObject("rebate");
                return StubServer.ok(new JSONObject().put("agentrule2", rebate.getString("agentrule2"))
                        .put("vipinfo", rebate.getJSONArray("vipinfo")));
            }
        });
        // the first game with a rebate; its link is the caller's own, empty until activegamerecurl made it
        s.on("getearngamelist", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray found = new JSONArray();
                for (JSONObject game : games(s)) {
                    if (!game.optString("game_btnshow").isEmpty()) {
                        String link = link(s, r, game.getString("game_id"));
                        found.put(new JSONObject().put("game_id", game.getString("game_id"))
                                .put("game_name", game.getString("game_name"))
                                .put("game_reccomment", game.optString("game_details"))
                                .put("game_recapk", link)
                                .put("game_recurl", link));
                        break;
                    }
                }
                return StubServer.ok(found);
            }
        });
        s.on("activegamerecurl", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = r.headers.getFirst("moby_accid");
                String gameId = r.params.optString("game_id");
                JSONObject game = StubServer.find(s.data("games").getJSONArray("games"), "game_id", gameId);
                if (account == null || account.isEmpty() || game == null) {
                    return StubServer.fail("1", "无法生成推广链接");
                }
                String link = s.baseUrl() + "rec.php?game=" + gameId + "&from=" + account;
                s.data("games").getJSONObject("links").put(account + "/" + gameId, link);
                return StubServer.ok(new JSONObject().put("gamerecapk", link).put("gamerecurl", link));
            }
        });
    }

    private static String link(StubServer s, StubServer.Request r, String gameId) throws Exception {
        String account = r.headers.getFirst("moby_accid");
        return s.data("games").getJSONObject("links").optString(account + "/" + gameId);
    }

    private static List<JSONObject> games(StubServer s) throws Exception {
        JSONArray array = s.data("games").getJSONArray("games");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }
}
