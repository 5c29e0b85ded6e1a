/*
 * Holds what a request needs until build() turns it into an OkHttp Request. A GET carries only the
 * URL and headers; a POST also sends the collected parameters as a form body. Subclasses decide
 * what a response becomes through onResponse and onFailure.
 */
package com.bralefen.sdk.hjbase.network;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of the SDK: method (GET 0, POST 1), URL, headers and form parameters. Subclasses turn
 * the response into what their listener expects.
 */
public abstract class HttpRequest {
    public static final int GET = 0;
    public static final int POST = 1;

    protected final int method;
    protected String url;
    /**
     * Insertion-ordered, so headers and form fields go out in the order they were added; adding a
     * key again replaces its value but keeps its position.
     */
    protected final Map<String, String> headers = new LinkedHashMap<String, String>();
    protected final Map<String, String> postParams = new LinkedHashMap<String, String>();

    public HttpRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMethod() {
        return method;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void addPostParameter(String key, String value) {
        // A null value is stored as an empty string, so FormBody never receives a null.
        postParams.put(key, value == null ? "" : value);
    }

    Request build() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // Parameters of a GET are never sent, whatever addPostParameter received.
        if (method == POST) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : postParams.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
            builder.post(body.build());
        }
        return builder.build();
    }

    public abstract void onFailure(HttpError error);

    public abstract void onResponse(Response response);
}
