/*
 * Activity that requests a host's rank list and draws it once, in code, inside a scroll view. The
 * host uid comes from the intent's "uid" extra and goes into the request URL. A reply is parsed
 * for data.list. An unreadable reply, an empty list or a failed request all show a single empty
 * image. Otherwise each entry becomes one text row, and the first three rows get a medal icon.
 */
package com.bralefen.sdk.liveinteract.ranklist;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's rank list screen (extra "uid": the host): the senders of the gifts the host received
 * (rank.getAuthorRank), one row each with rank, name and amount, the first three with their
 * icons; the empty icon when there are none.
 */
public class HostRankListFragmentsActivity extends FragmentActivity implements ModelRequestListener<BaseBean> {
    /**
     * Index i holds the icon for row i, so only the first three rows get one.
     */
    private static final int[] TOP_ICONS = {R.drawable.hj_ui_rank_top1_num_icon,
            R.drawable.hj_ui_rank_top2_num_icon, R.drawable.hj_ui_rank_top3_num_icon};
    private LinearLayout listLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(listLayout);
        setContentView(scrollView);
        Map<String, String> param = new HashMap<String, String>();
        // A missing extra puts a null uid into the parameter map.
        param.put("uid", getIntent().getStringExtra("uid"));
        // This activity is the listener, so onResponse or onFailure later fills listLayout.
        HttpClient.addRequest(new ModelRequest<BaseBean>(
                HttpUtils.formatUrlByMethod(HttpConstant.RANK.getAuthorRank, param), this));
    }

    @Override
    public void onResponse(BaseBean response) {
        JSONArray list = null;
        try {
            // If data is not a JSON object, list stays null and the empty image is shown.
            list = new JSONObject(response.data).optJSONArray("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        showList(list);
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        showList(null);
    }

    private void showList(JSONArray list) {
        // Same empty view for a failed request, a missing list and a zero-length list.
        if (list == null || list.length() == 0) {
            ImageView emptyView = new ImageView(this);
            emptyView.setImageResource(R.drawable.hj_ui_host_rank_list_empty_icon);
            listLayout.addView(emptyView);
            return;
        }
        // Rows are appended in reply order, and row position decides the icon, not the rank field.
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            TextView row = new TextView(this);
            row.setBackgroundResource(R.drawable.hj_ui_bg_list_item_ranking_selector);
            // E.g. rank 1, nickname "A", amount 500 give "1  A  500"; missing fields show 0 or an
            // empty name.
            row.setText(item.optInt("rank") + "  " + item.optString("nickname") + "  " + item.optLong("amount"));
            // Rows 0, 1 and 2 get the medal icons; later rows get none.
            if (i < TOP_ICONS.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(TOP_ICONS[i], 0, 0, 0);
            }
            listLayout.addView(row);
        }
    }
}
