/*
 * Handles accepting a task from the list. Success toasts and reloads the new-task tab; no network
 * and request errors each show the busy-retry toast after the base handling.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ToastUtils2;

class TaskClaimCallback extends HttpResponseHandler {
    final TaskActivity activity;

    TaskClaimCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        ToastUtils2.showTextDefault("领取任务失败，正在领取此任务的人数过多，请稍后再试");
    }

    @Override
    public void parseResponse(String result) {
        // Called first so that code and msg reflect this response.
        super.parseResponse(result);
        // A failed code shows the server's message; on success the new-task tab is reloaded.
        if (TextUtils.isEmpty(code) || !code.equals("0")) {
            showToast(msg);
        } else {
            ToastUtils2.showTextDefault("领取任务成功");
            //刷新列表
            activity.getTasksByType(R.id.rb_new);
        }
    }

    /**
     * Runs the base error handling, then shows the same busy-retry toast as showNoNetwork.
     */
    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils2.showTextDefault("领取任务失败，正在领取此任务的人数过多，请稍后再试");
    }

}
