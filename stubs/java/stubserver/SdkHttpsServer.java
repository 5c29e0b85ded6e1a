/*
 * Stand-in for the live SDK's own server (https://partner.liveapp.example/api/?sdk_module=..&sdk_method=..),
 * which cannot be had here. stubs/hosts points the host name at this machine; this listener answers
 * on 127.0.0.1:443 over HTTPS with the self-signed certificate in stubs/sdk-https.jks (the JVM trusts
 * it through -Djavax.net.ssl.trustStore, set in the pom's surefire argLine). Each sdk_method is
 * answered by an endpoint in the StubServer's style; every request is also added to the StubServer's
 * request log, with the sdk_method as its method and the query and form fields as its params.
 * Paths other than /api/ serve plain files from stubs/data/sdk/ (the H5 pages).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SdkHttpsServer {
    public static final int PORT = 443;
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();
    private static SdkHttpsServer instance;

    private final StubServer server;
    private final Map<String, StubServer.Endpoint> endpoints = new HashMap<>();

    private SdkHttpsServer(StubServer server) throws Exception {
        this.server = server;
        File stubs = new File(System.getProperty("stubs.dir", "stubs"));
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(stubs, "sdk-https.jks"))) {
            store.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = bind();
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        final File pages = new File(stubs, "data/sdk");
        https.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(pages, exchange.getRequestURI().getPath());
                boolean found = file.isFile() && file.getCanonicalPath().startsWith(pages.getCanonicalPath());
                StubServer.send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file.toPath()) : new byte[0],
                        file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
            }
        });
        https.start();
    }

    /** Another test run on this machine may hold the port for a while: wait for it. */
    private static HttpsServer bind() throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT);
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpsServer.create(address, 0);
            } catch (BindException e) {
                if (attempt >= 300) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /** Starts the listener once, for the StubServer whose state and request log it shares. */
    public static synchronized SdkHttpsServer start(StubServer server) {
        if (instance == null) {
            try {
                instance = new SdkHttpsServer(server);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public synchronized void on(String sdkMethod, StubServer.Endpoint endpoint) {
        endpoints.put(sdkMethod, endpoint);
    }

    /** The SDK's reply shape. */
    public static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("errno", 0).put("errmsg", "").put("data", data == null ? new JSONObject() : data);
    }

    public static JSONObject fail(int errno, String errmsg) throws Exception {
        return new JSONObject().put("errno", errno).put("errmsg", errmsg);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = StubServer.readAll(exchange.getRequestBody());
        JSONObject params = new JSONObject();
        try {
            putFields(params, exchange.getRequestURI().getRawQuery());
            putFields(params, new String(body, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String method = params.optString("sdk_method");
        StubServer.Request request = new StubServer.Request(method, params, exchange.getRequestHeaders(), body);
        server.requests.add(request);
        StubServer.Endpoint endpoint;
        synchronized (this) {
            endpoint = endpoints.get(method);
        }
        if (endpoint == null) {
            StubServer.send(exchange, 404, ("no stand-in for " + method).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        try {
            JSONObject result;
            synchronized (server) {
                result = endpoint.handle(request);
            }
            StubServer.send(exchange, 200, result.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            StubServer.send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void putFields(JSONObject params, String encoded) throws Exception {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The value of a cookie the request carries, or null. */
    public static String cookie(StubServer.Request request, String name) {
        String header = request.headers.getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }
}
