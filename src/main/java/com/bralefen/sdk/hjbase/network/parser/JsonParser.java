package com.bralefen.sdk.hjbase.network.parser;

import com.google.gson.Gson;

/**
 * Parses a whole JSON text into a model; null when the text does not fit it.
 */
public class JsonParser<T> {

    private static final Gson gson = new Gson();

    public T parse(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
