/*
 * Stand-in for the app server's start-up methods (splash ad, home banners, app version check),
 * answered from stubs/data/start.json, and for the images those replies name (stubs/data/start/,
 * served under /start/).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StartEndpoints {
    public static void register(final StubServer s) {
        s.on("getindexactivity", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(s.data("start").getJSONObject("indexactivity"));
            }
        });
        s.on("getindexad", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.ok(s.data("start").getJSONArray("indexad"));
            }
        });
        // An update is offered only when the stored version is newer than the app's ("bv").
        s.on("appupdatenew", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject latest = s.data("start").getJSONObject("appversion");
                if (latest.getInt("versioncode") <= r.params.optInt("bv", 0)) {
                    return StubServer.fail("1", "已是最新版本");
                }
                return StubServer.ok(latest);
            }
        });
        s.onPath("/start/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                File file = new File(System.getProperty("stubs.dir", "stubs"),
                        "data/start/" + path.substring(path.lastIndexOf('/') + 1));
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                StubServer.send(exchange, file.isFile() ? 200 : 404, body, "image/png");
            }
        });
    }
}
