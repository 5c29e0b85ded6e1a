/*
 * Sends POST requests to one server endpoint and fills a ResultDispatcher with a status code and
 * the decrypted reply. A constructor stores the endpoint, builds the full URL through ApiUrl, and
 * keeps the query either as given or as built by buildQuery. execute calls openPostConnection,
 * which picks a proxy on WAP networks, adds the device headers and writes the encrypted query as
 * the body; execute then reads and decrypts the reply. uploadAvatar instead treats the query as a
 * file name under the image directory and streams that file as a multipart body. Both methods
 * reassign the shared connection and proxy fields on each call.
 */
package com.dorvovik.GameCenter.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.parser.NetworkHelper;
import com.dorvovik.GameCenter.util.AesCipher;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;

public class PhpPostClient {

    private HttpURLConnection connection;
    /**
     * Stays null unless configureProxy finds a WAP network with a proxy host; once set it is never
     * cleared, so later requests from the same instance keep using it.
     */
    private Proxy proxy = null;
    private String url = "";
    /**
     * For execute this is the request body before encryption; for uploadAvatar it is the file name
     * under the image directory and also the filename sent in the form part.
     */
    private String query;
    private String endpoint = "";

    /**
     * 初始化用于发送网络图片的PhpPost连接
     *
     * @param endpoint 连接的服务器
     * @param query    请求参数
     */
    public PhpPostClient(String endpoint, String query) {
        this.endpoint = endpoint;
        this.query = query;
        this.url = ApiUrl.buildUrl(endpoint);
        Logger2.logMethod(endpoint);
        // The "?" join is only for the log line; the query itself travels in the POST body, not in
        // the URL.
        Logger2.logApi(url + "?" + this.query);
    }

    /**
     * 初始化php连接
     *
     * @param endpoint 连接的服务器
     * @param query    请求参数
     */
    public PhpPostClient(String endpoint, ArrayMap<String, String> query) {
        this.endpoint = endpoint;
        // For example, a map {a=1, b=2} gives {"a":"1","b":"2"}, while a null or empty map gives
        // "", and openPostConnection then sends no body.
        this.query = buildQuery(query);
        this.url = ApiUrl.buildUrl(endpoint);
        Logger2.logMethod(endpoint);
        Logger2.logApi(url + "?" + this.query);
    }

    /**
     * 设置代理服务器 : <br>
     * WAP网络需要使用代理服务器
     */
    private void configureProxy() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        // Only WAP networks get a proxy; on any other network the proxy field keeps whatever value
        // it already had.
        if (NetworkHelper.isWapNetwork(context)) {
            String host = NetworkHelper.getApnProxy(context);
            int port = NetworkHelper.getApnPort(context);
            // A null host leaves proxy unset, so the connection goes direct and the port is not
            // used.
            if (host != null) {
                InetSocketAddress inetSocketAddress = new InetSocketAddress(host, port);
                proxy = new Proxy(Proxy.Type.HTTP, inetSocketAddress);
            }
        }

    }

    /**
     * 为块侦听读取远程接口
     */
    public ResultDispatcher execute(ResultDispatcher dispatcher) {
        // Status 4 marks no network; it is checked before any connection is opened, so no I/O
        // happens in that case.
        if (!AppUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            dispatcher.status = 4;
            dispatcher.message = "not net Exception";
            return dispatcher;
        }
        InputStream inputStream = null;
        BufferedReader bufferReader = null;
        try {
            openPostConnection();
            // Any code other than 200, for example 404, yields status 1 with a message such as the
            // endpoint followed by " httpRespone=404".
            int httpRespone = connection.getResponseCode();
            if (httpRespone != HttpURLConnection.HTTP_OK) {
                dispatcher.status = 1;
                dispatcher.message = endpoint + " httpRespone=" + httpRespone;
                return dispatcher;
            }
            inputStream = connection.getInputStream();
            bufferReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));

            String line = null;
            StringBuffer buffer = new StringBuffer();
            // readLine drops the line breaks, so a multi-line reply is joined with no separator
            // before it is decrypted.
            while ((line = bufferReader.readLine()) != null) {
                buffer.append(line);
            }
            // Decrypts with the same key that openPostConnection uses to encrypt the request; the
            // decrypted text replaces the message.
            dispatcher.message = AesCipher.decrypt(buffer.toString(), "PLACEHOLDER_KEY_");
            Logger2.logJson(endpoint + "--" + dispatcher.message);

            // Status 0 is given only for non-empty decrypted text; a null or empty result becomes
            // status 1.
            if (!TextUtils.isEmpty(dispatcher.message)) {
                dispatcher.status = 0;
            } else {
                dispatcher.status = 1;
                dispatcher.message = endpoint + " json is empty";
            }
        } catch (SocketTimeoutException e) {
            dispatcher.status = 2;
            dispatcher.message = "SocketTimeoutException";
        } catch (ConnectException e) {
            dispatcher.status = 2;
            dispatcher.message = "ConnectException";
        } catch (ProtocolException e) {
            dispatcher.status = 2;
            dispatcher.message = "ProtocolException";
        } catch (MalformedURLException e) {
            dispatcher.status = 2;
            dispatcher.message = "MalformedURLException";
        } catch (UnknownHostException e) {
            dispatcher.status = 2;
            dispatcher.message = "UnKnownHostException";
        } catch (UnsupportedEncodingException e) {
            dispatcher.status = 2;
            dispatcher.message = "UnsupportedEncodingException";
        } catch (IOException e) {
            dispatcher.status = 2;
            dispatcher.message = "IOException " + e.toString();
        } catch (Exception e) {
            dispatcher.status = 2;
            dispatcher.message = "exception " + e.toString();
            Logger2.logException(e.toString());
        } finally {
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                    Logger2.logConsole("PHPPost close bufferReader exception " + e.toString());
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.logConsole("PHPPost close inputStream exception " + e.toString());
                }
            }
        }
        return dispatcher;
    }

    /**
     * 将参数拼成JSON字符串
     */
    public String buildQuery(ArrayMap<String, String> args) {
        String query = "";
        StringBuffer sb = new StringBuffer();
        // A null or empty map gives "" rather than "{}".
        if (args != null && !args.isEmpty()) {
            sb.append("{");
            Iterator<String> keys = args.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                String v = args.get(key);
                // Each entry becomes "key":"value" in the map's iteration order, so {user=x,
                // page=2} can give {"user":"x","page":"2"}.
                sb.append("\"" + key + "\"").append(":").append("\"" + v + "\"");
                // A comma is written only between entries, never after the last one.
                if (keys.hasNext()) {
                    sb.append(",");
                }
            }
            sb.append("}");
        }
        query = sb.toString();
        return query;
    }

    /**
     * 打开post网络请求
     */

    public void openPostConnection() throws IOException {
        // The proxy is checked again on every call, so a network change is picked up on the next
        // request.
        configureProxy();
        if (proxy != null) {
            connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        } else {
            connection = (HttpURLConnection) new URL(url).openConnection();
        }
        // Headers and properties are set before getOutputStream, because that call connects, and
        // HttpURLConnection rejects property changes once it is connected.
        addHeaders(connection);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setDefaultUseCaches(false);
        // The read timeout is 5 s and the connect timeout 10 s; when either runs out, execute
        // catches the SocketTimeoutException as status 2.
        connection.setReadTimeout(5000);// 设置读取超时
        connection.setConnectTimeout(10000);// 设置连接超时
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // An empty query sends a POST with no body at all.
        if (!query.isEmpty()) {
            //对参数进行加密
            byte[] query2 = AesCipher.encrypt2(query, "PLACEHOLDER_KEY_").getBytes();
            connection.setRequestProperty("Content-Length", "" + query2.length);
            DataOutputStream printout = new DataOutputStream(connection.getOutputStream());
            printout.write(query2);
            printout.flush();
            // Closing the stream ends the body; the reply is then read when execute calls
            // getResponseCode.
            printout.close();
        }
    }

    /**
     * 添加头参数
     */
    public void addHeaders(HttpURLConnection connection) {
        // A null connection gets no headers, with no error.
        if (connection != null) {
            // The device id is sent twice, once passed through AppUtils.encodeString and once
            // unchanged.
            connection.addRequestProperty("moby_auth", AppUtils.encodeString(AppUtils.getDeviceId2(BaseApplication.getInstance())));
            connection.addRequestProperty("moby_imei", AppUtils.getDeviceId2(BaseApplication.getInstance()));
            connection.addRequestProperty("moby_sdk", "android");
            connection.addRequestProperty("moby_op", AppUtils.getCarrierCode());
            connection.addRequestProperty("moby_ua", AppUtils.getDeviceModel());
            connection.addRequestProperty("moby_pb", AppUtils.getPublisherId());
            // Appending "" turns the numeric version code into a header string.
            connection.addRequestProperty("moby_bv", AppUtils.getVersionCode() + "");
            connection.addRequestProperty("moby_sv", "10008");
            connection.addRequestProperty("moby_gameid", "100079100130");
            connection.addRequestProperty("moby_accid", BaseApplication.getInstance().getConfig().accountId);
            // The session id comes from the "zshd_gc" preferences and is "" when none is stored.
            connection.addRequestProperty("moby_sessid", BaseApplication.getInstance().getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).getString("sessionId", ""));
        }
    }

    /**
     * 上传头像
     */
    public ResultDispatcher uploadAvatar(ResultDispatcher dispatcher) {
        // Same no-network check as execute, giving status 4 before any I/O.
        if (!AppUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            dispatcher.status = 4;
            dispatcher.message = "not net Exception";
            return dispatcher;
        }
        // The body opens with "--*****" plus CRLF and closes with "--*****--" plus CRLF, matching
        // the boundary declared in Content-Type.
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";
        DataOutputStream outStream = null;
        DataInputStream uploadFileReader = null;
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        InputStream is = null;
        StringBuffer buffer = new StringBuffer();
        try {
            configureProxy();
            if (proxy != null) {
                connection = (HttpURLConnection) new URL(url).openConnection(proxy);
            } else {
                connection = (HttpURLConnection) new URL(url).openConnection();
            }
            addHeaders(connection);

            File uploadFile = new File(AppConfig2.IMAGE_DIR, this.query);
            // A missing, non-regular or zero-length file returns at once without a request,
            // leaving status and message as the caller set them.
            if (uploadFile.isFile() && uploadFile.length() > 0) {
                Logger2.logConsole("file size=" + uploadFile.length());
                inputStream = new FileInputStream(uploadFile);
            } else {
                Logger2.logConsole("file length = 0" + uploadFile);
                return dispatcher;
            }
            // Chunked streaming lets the body be sent without knowing its total length up front;
            // it must be set before getOutputStream opens the stream.
            connection.setChunkedStreamingMode(256 * 1024);// 256KB
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            outStream = new DataOutputStream(connection.getOutputStream());
            outStream.writeBytes(twoHyphens + boundary + end);
            // The form field is named avatar, and the query string is sent as its filename.
            outStream.writeBytes("Content-Disposition: form-data; name=\"avatar\";filename=\"" + query + "\"" + end);
            outStream.writeBytes("Content-Type: image/jpeg" + end);
            outStream.writeBytes(end);
            // Each read takes up to 256 KB and only the bytes it returned are written. The loop
            // stops once a read reports end of file.
            int bufferSize = 256 * 1024;
            byte[] buffer2 = new byte[bufferSize];
            int bytesRead = inputStream.read(buffer2, 0, bufferSize);
            while (bytesRead > 0) {
                outStream.write(buffer2, 0, bytesRead);
                bytesRead = inputStream.read(buffer2, 0, bufferSize);
            }
            // The CRLF ends the file data, and the closing boundary with trailing hyphens ends the
            // multipart body.
            outStream.writeBytes(end);
            outStream.writeBytes(twoHyphens + boundary + twoHyphens + end);
            // Getting the response code finishes the upload; the reply is then read, decrypted and
            // given a status the same way as in execute.
            int re_code = connection.getResponseCode();
            if (HttpURLConnection.HTTP_OK == re_code) {
                Logger2.logConsole("success");
                is = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                dispatcher.message = AesCipher.decrypt(buffer.toString(), "PLACEHOLDER_KEY_");
                Logger2.logJson(dispatcher.message);
                if (dispatcher.message != null && !dispatcher.message.isEmpty()) {
                    dispatcher.status = 0;
                } else {
                    dispatcher.status = 1;
                    dispatcher.message = endpoint + " json is empty";
                }
            } else {
                dispatcher.status = 1;
                dispatcher.message = endpoint + " httpRespone=" + re_code;
            }
        } catch (MalformedURLException e) {
            dispatcher.status = 2;
            dispatcher.message = "MalformedURLException";
        } catch (FileNotFoundException e) {
            dispatcher.status = 2;
            dispatcher.message = "FileNotFoundException";
        } catch (IOException e) {
            dispatcher.status = 2;
            dispatcher.message = "IOException";
        } catch (Exception e) {
            dispatcher.message = "exception";
            dispatcher.status = 2;
            Logger2.logException(e.toString());
        } finally {
            // The output stream is flushed and closed here, after the response has already been
            // read, and any close failure is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger2.logException(e.toString());
                }
            }
            if (uploadFileReader != null) {
                try {
                    uploadFileReader.close();
                } catch (IOException e) {
                    Logger2.logException(e.toString());
                }
            }
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    Logger2.logException(e.toString());
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger2.logException(e.toString());
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.logException(e.toString());
                }
            }
        }
        return dispatcher;
    }

}
