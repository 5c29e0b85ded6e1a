/*
 * Handles a reward claim made from the task detail screen. Unlike the list version, success
 * relabels the detail button rather than reloading a list.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ThreadUtil;
import com.dorvovik.GameCenter.util.ToastUtils2;

class RewardDetailCallback extends HttpResponseHandler {
    final TaskDetailActivity activity;

    RewardDetailCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the base no-network handling first, then shows the same busy-retry toast as onError.
     */
    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        ToastUtils2.showTextDefault("领取任务失败，正在领取此奖励的人数过多，请稍后再试");
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // A missing or non-zero code shows the server's message; no network and errors show the busy message.
        if (TextUtils.isEmpty(code) || !code.equals("0")) {
            showToast(msg);
        } else {
            //成功
            ToastUtils2.showTextDefault("领取奖励成功");
            // Posted through ThreadUtil so the button text is set on the UI thread.
            ThreadUtil.runOnUiThread(new RewardClaimedTextRunnable(this));
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        ToastUtils2.showTextDefault("领取任务失败，正在领取此奖励的人数过多，请稍后再试");
    }
}
