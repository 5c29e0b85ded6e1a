/*
 * Defines the SDK's request kinds on top of HttpRequest. TextRequest reads the body as text on the
 * thread that delivers the response, turns a non-2xx status or read error into an HttpError,
 * closes the response, and posts onText or onError to the main thread through one shared Handler.
 * deliverJson unpacks the errno envelope for JSON listeners, and ModelRequest goes one step
 * further by parsing the reply into a model class. StreamRequest skips all of this and hands over
 * the raw body stream without switching threads.
 */
package com.bralefen.sdk.hjbase.network;

import android.os.Handler;
import android.os.Looper;

import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.utils.GsonUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * The request kinds of the SDK and their listeners, which are called on the main thread. The SDK server answers
 * {"errno":0,"errmsg":"","data":{...}}; errno other than 0 is a refusal.
 */
public class Request {

    public interface ModelRequestListener<T> {
        void onResponse(T response);

        void onFailure(HttpError error, int errno, String errmsg);
    }

    public interface JsonRequestListener {
        void onResponse(JSONObject response);

        void onFailure(HttpError error, int errno, String errmsg);
    }

    /**
     * Bound to the main Looper when the class loads, so every TextRequest callback runs on the UI
     * thread in the order it was posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Base of the requests whose answer is a text body. The body is read on OkHttp's thread; the
     * listener is called on the main thread, where it may touch the screen.
     */
    abstract static class TextRequest extends HttpRequest {
        TextRequest(int method, String url) {
            super(method, url);
        }

        @Override
        public void onResponse(Response response) {
            final String body;
            try {
                // A non-2xx reply is raised as an IOException so it takes the same failure path as
                // read errors. The finally block closes the response on both paths, after the body
                // has been read into memory.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                body = response.body().string();
            } catch (IOException e) {
                onFailure(new HttpError(e));
                return;
            } finally {
                response.close();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onText(body);
                }
            });
        }

        @Override
        public final void onFailure(final HttpError error) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(error);
                }
            });
        }

        abstract void onText(String body);

        abstract void onError(HttpError error);
    }

    /** Hands the reply's envelope to a JsonRequestListener: errno 0 as success, else as refusal. */
    static void deliverJson(String body, JsonRequestListener listener) {
        if (listener == null) {
            return;
        }
        // A body that is not a JSON object is reported with errno -1 and the parse message, and a
        // missing errno also reads as -1. So {"errno":0,"data":{}} succeeds, while
        // {"errno":1001,"errmsg":"busy"} becomes onFailure(null, 1001, "busy"); a refusal carries
        // no HttpError.
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            listener.onFailure(new HttpError(e), -1, e.getMessage());
            return;
        }
        int errno = json.optInt("errno", -1);
        if (errno == 0) {
            listener.onResponse(json);
        } else {
            listener.onFailure(null, errno, json.optString("errmsg"));
        }
    }

    /**
     * Parses the reply's data into the model named by the listener's type argument (BaseBean when
     * the listener names none).
     */
    public static class ModelRequest<T> extends TextRequest {
        private final ModelRequestListener<T> listener;
        Class<?> modelClass;

        public ModelRequest(int method, String url, ModelRequestListener<T> listener) {
            super(method, url);
            this.listener = listener;
            // Inferred from the listener first; HttpManager.doFeed may overwrite it afterwards.
            this.modelClass = modelClassOf(listener);
        }

        public ModelRequest(String url, ModelRequestListener<T> listener) {
            this(GET, url, listener);
        }

        /**
         * Reads the type argument from the interfaces the listener's own class declares. This
         * works for an anonymous new ModelRequestListener<Foo>(), but a lambda, a subclass of such
         * a class, or a type variable argument finds nothing here and falls back to BaseBean.
         */
        private static Class<?> modelClassOf(Object listener) {
            if (listener != null) {
                for (Type type : listener.getClass().getGenericInterfaces()) {
                    if (type instanceof ParameterizedType
                            && ((ParameterizedType) type).getRawType() == ModelRequestListener.class) {
                        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                        if (arg instanceof Class) {
                            return (Class<?>) arg;
                        }
                    }
                }
            }
            return BaseBean.class;
        }

        @Override
        void onText(String body) {
            deliverJson(body, new JsonRequestListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onResponse(JSONObject response) {
                    if (listener != null) {
                        // The whole envelope text, not only its data part, is passed to
                        // GsonUtils.parseBaseBean; the unchecked cast relies on modelClass
                        // matching T.
                        listener.onResponse((T) GsonUtils.parseBaseBean(response.toString(), modelClass));
                    }
                }

                @Override
                public void onFailure(HttpError error, int errno, String errmsg) {
                    if (listener != null) {
                        listener.onFailure(error, errno, errmsg);
                    }
                }
            });
        }

        @Override
        void onError(HttpError error) {
            if (listener != null) {
                // Transport errors use errno -1 and the error's message, the same shape
                // deliverJson uses for bodies it cannot parse.
                listener.onFailure(error, -1, error.getMessage());
            }
        }
    }

    /** Hands the reply to an HttpListener as a JSONObject, whatever its errno. */
    public static class JsonObjectRequest extends TextRequest {
        private final HttpListener listener;

        public JsonObjectRequest(int method, String url, HttpListener listener) {
            super(method, url);
            this.listener = listener;
        }

        public JsonObjectRequest(String url, HttpListener listener) {
            this(GET, url, listener);
        }

        @Override
        void onText(String body) {
            if (listener == null) {
                return;
            }
            // Any exception from building the JSONObject, or thrown by the listener's own
            // onResponse, is reported to that same listener as onFailure.
            try {
                listener.onResponse(new JSONObject(body));
            } catch (Exception e) {
                listener.onFailure(new HttpError(e));
            }
        }

        @Override
        void onError(HttpError error) {
            if (listener != null) {
                listener.onFailure(error);
            }
        }
    }

    /**
     * A POST of account-bound parameters. An HttpListener gets the reply text as it is; a
     * JsonRequestListener gets the envelope, errno 0 as success.
     */
    public static class SecurityPostRequest extends TextRequest {
        private final HttpListener httpListener;
        private final JsonRequestListener jsonListener;

        public SecurityPostRequest(String url, HttpListener listener) {
            super(POST, url);
            this.httpListener = listener;
            this.jsonListener = null;
        }

        public SecurityPostRequest(String url, JsonRequestListener listener) {
            super(POST, url);
            this.httpListener = null;
            this.jsonListener = listener;
        }

        public void addSecurityPostParameter(String key, String value) {
            addPostParameter(key, value);
        }

        @Override
        void onText(String body) {
            // Each constructor sets one listener and leaves the other null. An HttpListener gets
            // the raw text with no errno check.
            if (httpListener != null) {
                httpListener.onResponse(body);
            } else {
                deliverJson(body, jsonListener);
            }
        }

        @Override
        void onError(HttpError error) {
            // When both listeners are null, the error is dropped.
            if (httpListener != null) {
                httpListener.onFailure(error);
            } else if (jsonListener != null) {
                jsonListener.onFailure(error, -1, error.getMessage());
            }
        }
    }

    /** The same POST under the name the wallet and pocket calls use. */
    public static class SecurityRequest extends SecurityPostRequest {
        public SecurityRequest(String url, HttpListener listener) {
            super(url, listener);
        }

        public SecurityRequest(String url, JsonRequestListener listener) {
            super(url, listener);
        }
    }

    /** A download: its listener gets the body's stream; run synchronously, the result carries it. */
    public static class StreamRequest extends HttpRequest {
        private final HttpListener listener;

        public StreamRequest(String url, HttpListener listener) {
            super(GET, url);
            this.listener = listener;
        }

        @Override
        public void onResponse(Response response) {
            // Without a listener, the response is closed at once to release the connection.
            if (listener == null) {
                response.close();
                return;
            }
            if (!response.isSuccessful()) {
                int code = response.code();
                response.close();
                onFailure(new HttpError(new IOException("HTTP " + code)));
                return;
            }
            // On success the response stays open: the listener owns the stream and must close it.
            // Unlike a TextRequest listener, it is called on the delivering thread, not the main
            // thread.
            InputStream in = response.body().byteStream();
            listener.onResponse(in);
        }

        @Override
        public void onFailure(HttpError error) {
            if (listener != null) {
                listener.onFailure(error);
            }
        }
    }
}
