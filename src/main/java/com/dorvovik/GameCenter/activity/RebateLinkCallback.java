/*
 * Handles the share-link reply for the agent screen, storing the link and default text and
 * updating the link view and button label. Every outcome dismisses the wait dialog, including no
 * network, failure and error.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

/**
 * 分享链接信息获取结果回调
 */
class RebateLinkCallback extends HttpResponseHandler {
    private final AgentActivity activity;

    RebateLinkCallback(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.waitDialog.dismiss();
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        // The dialog is dismissed before the code check so that it also closes on error codes and
        // empty codes.
        activity.waitDialog.dismiss();
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                JSONObject link = json.optJSONObject("data");
                // These keys have no underscores, unlike the recommendation reply, and extraText
                // is left as it was.
                activity.shareUrl = link.optString("gamerecapk", "");
                activity.defaultText = link.optString("gamerecurl", "");
                // If either value is empty, the no-link text and the activate label are shown.
                if (activity.shareUrl.equals("") || activity.defaultText.equals("")) {
                    activity.linkView.setText(R.string.rebate_link_no);
                    activity.shareButton.setText(R.string.rebate_activate);
                } else {
                    activity.linkView.setText(activity.defaultText);
                    activity.shareButton.setText(R.string.rebate_copy_and_share);
                }
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String content) {
        super.onFailure(content);
        activity.waitDialog.dismiss();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.waitDialog.dismiss();
    }
}
