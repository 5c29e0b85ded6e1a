/*
 * Wraps one OkHttp call and forwards its callbacks to the HttpRequest it carries. The request is
 * set first; enqueue then accepts only a non-null call, and only once. Results reach the request
 * only if one was set.
 */
package com.bralefen.sdk.hjbase.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpTask implements Callback {

    protected HttpRequest mRequest;
    protected Call mCall;


    /**
     * 更改request请求,只有在enqueue之后才对call部分进行赋值操作
     */
    public void setRequest(HttpRequest request) {
        this.mRequest = request;
    }

    public HttpRequest getRequest() {
        return mRequest;
    }

    public boolean enqueue(Call call) {
        boolean suc = false;
        // A second enqueue, or a null call, returns false and leaves the first call in place.
        if (null != call && null == mCall) {
            mCall = call;
            mCall.enqueue(this);
            suc = true;
        }
        return suc;
    }

    public boolean isCanceled() {
        return null != mCall && mCall.isCanceled();
    }

    /**
     * 取消http请求
     */
    public void cancel() {
        if (null != mCall && !mCall.isCanceled()) {
            mCall.cancel();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (null != mRequest) {
            mRequest.onFailure(new HttpError(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (null != mRequest) {
            mRequest.onResponse(response);
        }
    }

}
