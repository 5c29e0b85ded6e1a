/*
 * Resolves a coordinate pair to a province, city, district and place name. start stores the
 * coordinates in Location at once with empty names and then asks the server's location endpoint;
 * onResponse fills in the names and notifies the listener. If the request fails, or the reply has
 * no data object, the coordinates-only entry stays in place.
 */
package com.bralefen.sdk.hjbase.location;

import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonObjectRequest;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

/**
 * Turns coordinates into a place through the SDK server's map service (map.getLocation), keeps
 * it as the current Location and tells the listener.
 */
public class AMap implements HttpListener {
    private final ILocationChange listener;
    private double latitude;
    private double longitude;

    public AMap(ILocationChange listener) {
        this.listener = listener;
    }

    public void start(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Stored before the reply arrives, so readers of Location see the new coordinates even if
        // the lookup never answers.
        Location.set(latitude, longitude, "", "", "", "");
        HttpClient.addRequest(new JsonObjectRequest(HttpConstant.Other.location
                + "&lat=" + latitude + "&lng=" + longitude, this));
    }

    @Override
    public void onResponse(Object response) {
        JSONObject data = ((JSONObject) response).optJSONObject("data");
        if (data == null) {
            return;
        }
        // optString gives an empty string for any missing name; the coordinates stored are those
        // of the most recent start call.
        Location.set(latitude, longitude, data.optString("province"), data.optString("city"),
                data.optString("district"), data.optString("location"));
        if (listener != null) {
            listener.onChange();
        }
    }

    @Override
    public void onFailure(HttpError error) {
    }
}
