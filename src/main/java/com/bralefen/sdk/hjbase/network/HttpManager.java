/*
 * Sends a POST whose form parameters are a bean's fields. Gson serializes the bean, and only JSON
 * primitives become parameters, so nested objects, arrays and null fields are dropped; for
 * example, a long 5 is sent as "5" and a boolean as "true". ModelRequest parses the reply into
 * cls.
 */
package com.bralefen.sdk.hjbase.network;

import android.os.Parcelable;

import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Posts a request bean's fields as form parameters and parses the reply into the given model.
 */
public class HttpManager {

    private static final HttpManager instance = new HttpManager();
    private final Gson gson = new Gson();

    public static HttpManager getInstance() {
        return instance;
    }

    public <T> HttpTask doFeed(String url, Parcelable req, Class<T> cls, ModelRequestListener<T> listener) {
        ModelRequest<T> request = new ModelRequest<T>(HttpRequest.POST, url, listener);
        // Overrides the model class the constructor inferred from the listener; that inference
        // falls back to BaseBean when it cannot see the listener's type argument.
        request.modelClass = cls;
        if (req != null) {
            JsonObject fields = gson.toJsonTree(req).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    request.addPostParameter(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        return HttpClient.addRequest(request);
    }
}
