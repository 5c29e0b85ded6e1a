package com.bralefen.sdk.hjbase.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Hands the SDK's requests to one shared OkHttp client.
 */
public class HttpEngine {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Sends the request; its answer reaches the request on OkHttp's thread. Null for no request. */
    public static HttpTask enqueue(HttpRequest request) {
        if (request == null) {
            return null;
        }
        HttpTask task = new HttpTask();
        task.setRequest(request);
        task.enqueue(client.newCall(request.build()));
        return task;
    }

    /** Runs the request on the calling thread; null when there is no request or no answer. */
    public static HttpSyncResult execute(HttpRequest request) {
        if (request == null) {
            return null;
        }
        try {
            Response response = client.newCall(request.build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            return new HttpSyncResult(response);
        } catch (IOException e) {
            return null;
        }
    }
}
