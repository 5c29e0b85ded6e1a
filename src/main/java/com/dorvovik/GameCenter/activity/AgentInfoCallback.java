/*
 * Fills the agent screen from the agent-info reply. On code "0" it hides the loading view, stores
 * the rule text and VIP list on the activity, and then has the activity render them. The
 * no-network, failure and error callbacks all switch the loading view to its no-network state, so
 * it never stays spinning.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

/**
 * 获取代理信息结果回调
 */
class AgentInfoCallback extends HttpResponseHandler {
    private final AgentActivity activity;

    AgentInfoCallback(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingView.showNoNet();
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        // A null or empty code shows the error state; a non-zero code shows it and the server
        // message.
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                activity.loadingView.hideLoading();
                JSONObject data = json.optJSONObject("data");
                // A missing agentrule2 gives an empty string, while a missing vipinfo array leaves
                // the list null.
                activity.content = data.optString("agentrule2", "");
                activity.agentList = data.optJSONArray("vipinfo");
                // Runs only after both fields above are assigned.
                activity.fillAgentInfo();
            } else {
                activity.loadingView.showNoNet();
                showToast(msg);
            }
        } else {
            activity.loadingView.showNoNet();
        }
    }

    @Override
    public void onFailure(String content) {
        super.onFailure(content);
        activity.loadingView.showNoNet();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.loadingView.showNoNet();
    }
}
