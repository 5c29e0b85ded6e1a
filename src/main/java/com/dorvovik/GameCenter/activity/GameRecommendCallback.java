/*
 * Reads the first game recommendation from the reply into the agent screen's share fields. It then
 * sets the link text and the share button label to match.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

/**
 * 游戏推荐信息获取结果回调
 */
class GameRecommendCallback extends HttpResponseHandler {
    private final AgentActivity activity;

    GameRecommendCallback(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                // A missing data array and an empty one both fall through to an empty object, so
                // every field below becomes "".
                JSONObject rec = json.optJSONArray("data") == null ? null
                        : json.optJSONArray("data").optJSONObject(0);
                if (rec == null) {
                    rec = new JSONObject();
                }
                activity.extraText = rec.optString("game_reccomment", "");
                activity.shareUrl = rec.optString("game_recapk", "");
                activity.defaultText = rec.optString("game_recurl", "");
                activity.gameId = rec.optString("game_id", "");
                activity.shareSubject = rec.optString("game_name", "");
                // This check uses extraText and defaultText. For example, an empty extraText shows
                // the no-link text and the activate label even when shareUrl is set.
                if (activity.extraText.equals("") || activity.defaultText.equals("")) {
                    activity.linkView.setText(R.string.rebate_link_no);
                    activity.shareButton.setText(R.string.rebate_activate);
                } else {
                    activity.linkView.setText(activity.defaultText);
                    activity.shareButton.setText(R.string.rebate_copy_and_share);
                }
            } else {
                // A non-zero code shows the server message and leaves the share fields unchanged;
                // an empty code does nothing here.
                showToast(msg);
            }
        }
    }
}
