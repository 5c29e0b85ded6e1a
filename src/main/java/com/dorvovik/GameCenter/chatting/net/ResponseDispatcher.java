/*
 * Turns the reply string of an HTTP request into a Message for the caller's Handler, choosing the
 * message code from the request name cut from the URL. dispatchResponse screens out failures and
 * bad JSON with code 2000; dispatchJson then routes the parsed object by that name.
 */
package com.dorvovik.GameCenter.chatting.net;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDispatcher {
    public static void dispatchResponse(String json, String fileName, Handler handler) {
        // Every HttpHelper failure string contains "exception" and sends 2000. Null also sends
        // 2000 and shows a toast. Invalid JSON is logged and also sends 2000.
        if (json != null) {
            if (json.contains("exception")) {
                Logger2.logConsole("http error " + json);
                if (handler != null)
                    handler.sendEmptyMessage(2000);

            } else {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    dispatchJson(jsonObject, fileName, handler);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (handler != null)
                        handler.sendEmptyMessage(2000);
                }

            }
        } else {
            if (handler != null)
                handler.sendEmptyMessage(2000);
            // Null comes from postRequest only when no connection could be opened, and this is the
            // one case that shows the network error toast.
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getText(R.string.http_net_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A name not listed here sends no message at all. The eight group requests pass the whole
     * object, each with its own code from 65432 to 65439; logoutgroup gets 65434 and querygroup
     * gets 65435.
     */
    private static void dispatchJson(JSONObject jsonObject, String fileName, Handler handler) {
        if ("creategroup".equals(fileName)) {
            // Message.obtain takes a pooled message, and the handler owns it once sendMessage is
            // called.
            Message msg = Message.obtain();
            msg.what = 65432;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("joingroup".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65433;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("querygroup".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65435;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("logoutgroup".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65434;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("searchpublicgroups".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65436;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("deletegroup".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65437;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("forbidspeak".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65438;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("querymember".equals(fileName)) {
            Message msg = Message.obtain();
            msg.what = 65439;
            msg.obj = jsonObject;
            handler.sendMessage(msg);
        } else if ("getpackagename".equals(fileName)) {
            Message msg = Message.obtain();
            if ("0".equals(jsonObject.optString("code", "0"))) {
                msg.obj = jsonObject.optJSONArray("data");
                msg.what = 100;
            } else {
                msg.what = 1000;
                msg.obj = jsonObject.optString("msg");
            }
            handler.sendMessage(msg);
        } else if ("iconuploading".equals(fileName)) {
            Message msg = Message.obtain();
            if ("0".equals(jsonObject.optString("code", "0"))) {
                msg.what = 100;
                // On success obj is a two-element array with msg first and then times, each an
                // empty string when absent.
                msg.obj = new String[]{jsonObject.optString("msg", ""), jsonObject.optString("times", "")};
            } else {
                msg.what = 101;
                msg.obj = jsonObject.optString("msg", "");
            }
            handler.sendMessage(msg);
        } else if ("getusersicon".equals(fileName)) {
            Message msg = Message.obtain();
            if (jsonObject.optString("code", "0").equals("0")) {
                msg.what = 100;
                msg.obj = jsonObject.optJSONArray("data");
            } else {
                msg.what = 101;
                msg.obj = jsonObject.optString("msg", "");
            }
            handler.sendMessage(msg);
        } else if ("getselcontent".equals(fileName)) {
            Message msg = Message.obtain();
            if (jsonObject.optString("code", "0").equals("0")) {
                msg.what = 100;
                // The type field goes into arg1 as an int and defaults to 1 when missing; the
                // value must be a decimal integer for parseInt.
                msg.arg1 = Integer.parseInt(jsonObject.optString("type", "1"));
                msg.obj = jsonObject.optJSONArray("data");
            } else {
                msg.what = 101;
                msg.obj = jsonObject.optString("msg", "");
            }
            handler.sendMessage(msg);
        }
    }
}
