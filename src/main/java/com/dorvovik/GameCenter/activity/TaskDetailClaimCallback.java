/*
 * Handles accepting a task from the detail screen. Unlike the list version, success relabels the
 * detail button on the UI thread instead of reloading a list.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ThreadUtil;
import com.dorvovik.GameCenter.util.ToastUtils2;

class TaskDetailClaimCallback extends HttpResponseHandler {
    final TaskDetailActivity activity;

    TaskDetailClaimCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the base no-network handling first, then adds the busy-retry toast that onError also
     * shows.
     */
    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        ToastUtils2.showTextDefault("领取任务失败，正在领取此任务的人数过多，请稍后再试");
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // A missing or non-zero code shows the server's message; only success changes the button.
        if (TextUtils.isEmpty(code) || !code.equals("0")) {
            showToast(msg);
        } else {
            ToastUtils2.showTextDefault("领取任务成功");
            ThreadUtil.runOnUiThread(new ClaimedTextRunnable(this));
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils2.showTextDefault("领取任务失败，正在领取此任务的人数过多，请稍后再试");
    }

}
