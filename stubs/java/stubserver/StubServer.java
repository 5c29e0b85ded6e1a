/*
 * Stand-in for the app's HTTP server, which cannot be had here. The app POSTs
 * <serverUrl><method>.php with an AES-encoded JSON body and reads an AES-encoded JSON reply (both
 * through the app's own AesCipher). This server listens on 127.0.0.1 only, at the port of the app's
 * fixed "getaddr" host (stubs/hosts points that host name at this machine), answers "getaddr" with
 * its own base URL, and hands every other method to the endpoints that the areas register
 * (stubserver.<Area>Endpoints), which answer from the data files in stubs/data/ and keep the state
 * that the app's write requests change.
 */
package stubserver;

import android.content.Context;

import com.dorvovik.GameCenter.util.AesCipher;
import com.dorvovik.GameCenter.util.PrefsUtils;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int PORT = 8084;
    /** The key that the app's PhpPostClient encodes requests and decodes replies with. */
    private static final String KEY = "PLACEHOLDER_KEY_";
    private static StubServer instance;

    public interface Endpoint {
        JSONObject handle(Request request) throws Exception;
    }

    public static class Request {
        public final String method;
        public final JSONObject params;
        public final Headers headers;
        public final byte[] body;

        Request(String method, JSONObject params, Headers headers, byte[] body) {
            this.method = method;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }
    }

    /** Every request received; tests read it while the server adds to it. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, JSONObject> data = new HashMap<>();
    private final HttpServer http;

    private StubServer() throws IOException {
        http = bind();
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/datainterface/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        on("getaddr", new Endpoint() {
            @Override
            public JSONObject handle(Request request) throws Exception {
                return ok(new JSONObject().put("interfaceurl", baseUrl()));
            }
        });
        StartEndpoints.register(this);
        GameEndpoints.register(this);
        DownloadEndpoints.register(this);
        GiftEndpoints.register(this);
        AccountEndpoints.register(this);
        ServiceEndpoints.register(this);
        ExchangeEndpoints.register(this);
        SilverEndpoints.register(this);
        RecordEndpoints.register(this);
        ChatEndpoints.register(this);
        SdkEndpoints.register(this);
        LiveEndpoints.register(this);
        http.start();
    }

    /** Waits while another test run on this machine holds the port. */
    private static HttpServer bind() throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            } catch (java.net.BindException e) {
                if (attempt == 600) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
    }

    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** Writes this server's URL into the app's "init_url" preference, where bean.AppConfig2 reads it. */
    public static void pointAppAt(Context context) {
        PrefsUtils.saveString(context, "init_url", start().baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + PORT + "/datainterface/";
    }

    public synchronized void on(String method, Endpoint endpoint) {
        endpoints.put(method, endpoint);
    }

    /** Plain HTTP content under a path of its own (files, images). */
    public void onPath(String pathPrefix, HttpHandler handler) {
        http.createContext(pathPrefix, handler);
    }

    /** The state of one area: stubs/data/<area>.json as loaded, with the changes made since. */
    public synchronized JSONObject data(String area) {
        JSONObject state = data.get(area);
        if (state == null) {
            File file = new File(System.getProperty("stubs.dir", "stubs"), "data/" + area + ".json");
            try {
                state = file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new JSONObject();
            } catch (Exception e) {
                throw new IllegalStateException(file.toString(), e);
            }
            data.put(area, state);
        }
        return state;
    }

    /** Drops the state and the request log, so that the next request starts from the data files. */
    public synchronized StubServer reset() {
        data.clear();
        requests.clear();
        return this;
    }

    /** The first object of the array whose key has that value, or null. */
    static JSONObject find(JSONArray array, String key, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i).optString(key).equals(value)) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    static Iterable<String> keys(JSONObject object) {
        return object::keys;
    }

    public static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("code", "0").put("msg", "success").put("data", data);
    }

    public static JSONObject fail(String code, String msg) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        byte[] body = readAll(exchange.getRequestBody());
        JSONObject params = new JSONObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            String json = AesCipher.decrypt(text, KEY);
            if (json != null) {
                try {
                    params = new JSONObject(json);
                } catch (Exception e) {
                    // not a JSON body (multipart upload): the endpoint reads the raw body
                }
            }
        }
        Request request = new Request(method, params, exchange.getRequestHeaders(), body);
        requests.add(request);
        Endpoint endpoint;
        synchronized (this) {
            endpoint = endpoints.get(method);
        }
        byte[] reply;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            reply = ("no stand-in for " + method).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                JSONObject result;
                synchronized (this) {
                    result = endpoint.handle(request);
                }
                reply = AesCipher.encrypt2(result.toString(), KEY).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                reply = e.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    /** Sends a whole reply; an empty one is sent with no body. */
    static void send(HttpExchange exchange, int status, byte[] reply, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
