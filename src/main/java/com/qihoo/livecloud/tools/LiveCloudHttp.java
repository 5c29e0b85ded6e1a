/*
 * Performs a blocking HTTP GET and returns the response body as a UTF-8 string, retrying a failed
 * attempt a given number of times. Each attempt records its outcome in the instance's errorCode:
 * the HTTP status, or 1 for an I/O failure, or 2 for any other exception. One instance keeps one
 * errorCode, which each call overwrites.
 */
package com.qihoo.livecloud.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LiveCloudHttp {

    public static final String TAG = "LiveCloudHttp";
    /**
     * Milliseconds, passed to setConnectTimeout; no read timeout is set, so a stalled body read
     * can block.
     */
    private int connectTimeOut = 4000;

    /**
     * -1 before any request; after a call it reflects only the last attempt made.
     */
    private int errorCode = -1;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the body on HTTP 200, otherwise null. It retries by recursion, so retryCount 2
     * allows up to 3 attempts. Any non-200 status, 204 included, counts as a failure and is
     * retried.
     */
    public String httpGet(String url, int retryCount) {

        String result = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        boolean success = false;
        try {
            URL urlRequest = new URL(url);
            conn = (HttpURLConnection) urlRequest.openConnection();
            conn.setRequestProperty("Accept-Charset", "utf-8");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(connectTimeOut);
            // This call opens the connection and sends the request, so a connect failure surfaces
            // here as an IOException.
            errorCode = conn.getResponseCode();//获得状态码
            if (Logger.LOG_ENABLE) {
                Logger.e(TAG, "httpGet responseCode:" + errorCode);
            }
            // Setting success before reading means an IOException during the body read returns
            // null with errorCode 1 and no retry.
            if (errorCode == HttpURLConnection.HTTP_OK) {
                // 一旦收到200响应，读取失败也不再重试
                success = true;
                is = conn.getInputStream();
                baos = new ByteArrayOutputStream();
                int len = -1;
                byte[] buf = new byte[4096];

                while ((len = is.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                baos.flush();
                result = new String(baos.toByteArray(), "utf-8");
            }
        } catch (IOException e) {
            errorCode = 1;
        } catch (Exception e) {
            errorCode = 2;
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (conn != null) {
                conn.disconnect();
            }
        }

        // Cleanup in finally has already run, so each retry opens a fresh connection.
        if (success == false) {
            if (retryCount > 0)
                return httpGet(url, --retryCount);
        }
        return result;
    }
}
