package com.bralefen.sdk.hjbase.utils;

import com.bralefen.sdk.hjbase.base.BaseBean;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the SDK server's replies {"errno":0,"errmsg":"","data":{...}}.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The reply's "data" object as a model of the class; a BaseBean also keeps the raw data text.
     * Null when the reply does not parse.
     */
    public static <T> T parseBaseBean(String json, Class<T> cls) {
        try {
            Object data = new JSONObject(json).opt("data");
            String text = data instanceof JSONObject ? data.toString() : "{}";
            T bean = gson.fromJson(text, cls);
            if (bean instanceof BaseBean && data != null) {
                ((BaseBean) bean).data = data.toString();
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
