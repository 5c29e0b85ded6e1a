/*
 * Sends form-encoded POST requests with an AES-encrypted body and decrypts the reply. postRequest
 * does this on the caller's thread, and postAsync runs it in the background through
 * HttpRequestTask. postRequest gets its connection from openConnection, which first calls
 * updateProxy to refresh the shared static proxy and then adds device, account and session headers
 * and timeouts. Failures come back as strings containing "exception" instead of thrown errors,
 * except that a connection that could not be opened yields null.
 */
package com.dorvovik.GameCenter.chatting.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.util.AesCipher;
import com.dorvovik.GameCenter.util.AppUtils;

import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

public class HttpHelper {

    /**
     * Shared by every caller and rewritten on each openConnection, so it follows the network state
     * at the most recent request.
     */
    public static Proxy proxy = null;

    /**
     * Returns the decrypted reply, null if no connection opened, or an exception string; a 404
     * status, for example, returns "exception:error404". The body is written only for non-empty
     * params, and reply lines are joined with their line breaks dropped.
     */
    public static String postRequest(String strURL, String params, String encode) {
        StringBuffer buffer = new StringBuffer();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) openConnection(strURL);

            if (connection == null) {
                return null;
            }
            connection.setDoOutput(true);
            connection.setDoInput(true);

            connection.setRequestMethod("POST");// POST请求

            connection.setUseCaches(false);

            connection.setInstanceFollowRedirects(true);

            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            if (params != null && !params.equals("")) {
                byte[] array = null;
                // params is replaced by its encrypted form, and Content-Length counts the bytes of
                // that encrypted text in the platform default charset.
                params = AesCipher.encrypt2(params, "AES_KEY_16_CHARS");
                array = params.getBytes();
                connection.setRequestProperty("Content-Length", String.valueOf(array.length));
                DataOutputStream daos = new DataOutputStream(connection.getOutputStream());
                daos.write(array);
                daos.flush();
                daos.close();
            }

            int conn = connection.getResponseCode();

            if (conn != 200) {
                return "exception:error" + conn;
            }

            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));

            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            is.close();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return "exception SocketTimeout";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "exception MalformedURL";
        } catch (ConnectException e) {
            e.printStackTrace();
            return "exception ConnectionError";
        } catch (IOException e) {
            e.printStackTrace();
            return "exception IO";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        MLog.a(buffer.toString());
        // Any reply whose raw text contains error, exception or Fatal is not decrypted and returns
        // "exception Net" instead.
        return buffer.toString() != null && !buffer.toString().contains("error") && !buffer.toString().contains("exception") && !buffer.toString().contains("Fatal") ? AesCipher.decrypt(buffer.toString(), "AES_KEY_16_CHARS") : "exception Net";
    }

    /**
     * Returns a configured connection that has not yet connected, or null when the URL is
     * malformed or opening fails. The URL must be http or https because of the HttpURLConnection
     * cast.
     */
    public static URLConnection openConnection(String url) {
        URLConnection httpUrlConnection = null;
        updateProxy();
        try {
            URL strURL = new URL(url);
            if (proxy != null) {
                httpUrlConnection = (HttpURLConnection) strURL.openConnection(proxy);
            } else {
                httpUrlConnection = (HttpURLConnection) strURL.openConnection();
            }
            if(strURL != null && httpUrlConnection != null){
                // moby_auth carries the encoded form of the same device id sent as moby_imei. The
                // session id comes from the zshd_gc preferences and is an empty string when none
                // is stored.
                httpUrlConnection.addRequestProperty("moby_auth", AppUtils.encodeString(AppUtils.getDeviceId2(MyApplication.getAppContext())));
                httpUrlConnection.addRequestProperty("moby_imei", AppUtils.getDeviceId2(MyApplication.getAppContext()));
                httpUrlConnection.addRequestProperty("moby_sdk", "android");
                httpUrlConnection.addRequestProperty("moby_op", AppUtils.getCarrierCode());
                httpUrlConnection.addRequestProperty("moby_ua", AppUtils.getDeviceModel());
                httpUrlConnection.addRequestProperty("moby_pb", AppUtils.getPublisherId());
                httpUrlConnection.addRequestProperty("moby_bv", AppUtils.getVersionCode() + "");
                httpUrlConnection.addRequestProperty("moby_sv", "10008");
                httpUrlConnection.addRequestProperty("moby_gameid", "YOUR_GAME_ID");
                httpUrlConnection.addRequestProperty("moby_accid", BaseApplication.getInstance().getConfig().accountId);
                SharedPreferences preferences = BaseApplication.getAppContext().getSharedPreferences("zshd_gc", 0);
                String sessionId = preferences.getString("sessionId", "");
                httpUrlConnection.addRequestProperty("moby_sessid", sessionId);

                // Timeouts of 10 seconds to connect and 15 seconds to read surface as
                // SocketTimeoutException in postRequest, which then returns "exception
                // SocketTimeout".
                httpUrlConnection.setConnectTimeout(10000);
                httpUrlConnection.setReadTimeout(15000);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return httpUrlConnection;
    }

    /**
     * Uses the system default HTTP proxy only on an available mobile connection that has a default
     * host. Any other network type, no network or no host sets it to null, so connections go
     * direct.
     */
    public static void updateProxy() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                String host = android.net.Proxy.getDefaultHost();
                int port = android.net.Proxy.getDefaultPort();
                if (host != null) {
                    InetSocketAddress sa = new InetSocketAddress(host, port);
                    proxy = new Proxy(Proxy.Type.HTTP, sa);
                } else {
                    proxy = null;
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }

    }

    /**
     * Returns at once; the reply later reaches handler as a Message built by ResponseDispatcher on
     * the main thread.
     */
    @SuppressLint("NewApi")
    public static void postAsync(String url, String p, Handler handler,String encode) {
        HttpRequestTask httpRequestTask = new HttpRequestTask(handler);
        int apiLevel = Build.VERSION.SDK_INT;

        // From API 11 on, execute runs tasks one at a time, so the thread pool executor is used to
        // let several requests run together; below 11, execute already runs them in parallel.
        if (apiLevel >= 11) {
            httpRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, p,encode);
        } else {
            httpRequestTask.execute(url, p,encode);
        }
    }
}
