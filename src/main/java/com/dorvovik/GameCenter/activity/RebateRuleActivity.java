/*
 * Shows the rebate rules page. onCreate binds views, wires the reload, agent-button and back
 * listeners, then loadData sizes the background image and sends a getplayerdeclarenew request to
 * RebateRuleCallback, which is built with this activity. fillRuleInfo lays the &&-separated
 * ruleInfo text into fixed title and point views, fills the rule list from ruleArray and stretches
 * the list to the height of all its rows. The static ruleType decides whether the agent button
 * shows.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.AgentAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import org.json.JSONArray;

/**
 * 返利页面
 */
public class RebateRuleActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private ScrollView scrollView;

    private TextView title1Text;
    private TextView title2Text;
    private TextView title3Text;

    private TextView point1Text;
    private TextView point2Text;
    private TextView point3Text;
    private TextView point4Text;

    private TextView part2Point1Text;
    private TextView part3Point1Text;

    private AgentAdapter ruleAdapter;
    private ListView ruleList;
    private Button agentButton;
    private ImageView bgImage;

    JSONArray ruleArray;
    String ruleInfo;

    LoadingView loadingView;
    /**
     * Static, so its value is shared by every instance and outlives the activity. Only "0" hides
     * the agent button.
     */
    public static String ruleType = "0";

    private BitmapUtils imageHelper;

    final void fillRuleInfo() {
        if (ruleType.equals("0")) {
            agentButton.setVisibility(View.GONE);
        } else {
            agentButton.setVisibility(View.VISIBLE);
        }

        // Text without "&&" leaves every text view and the list untouched; only the button
        // visibility has been set by then.
        String[] infoArray;
        if (ruleInfo.contains("&&")) {
            infoArray = ruleInfo.split("&&");
        } else {
            infoArray = null;
        }
        if (infoArray == null) {
            return;
        }
        // Parts sit at fixed indexes: title1 at 0, the points at 2, 4, 6 and 8, title2 at 10, then
        // optional parts at 11, 12 and 13. Odd indexes up to 9 are not shown. At least 11 parts
        // are needed because index 10 is read without a length check. String.split drops trailing
        // empty parts, so text ending in "&&" yields a shorter array.
        title1Text.setText(infoArray[0]);
        title2Text.setText(infoArray[10]);
        // Example: 12 parts (indexes 0 to 11) hide title3, set part2 from index 11 and leave part3
        // as it was.
        if (infoArray.length > 12) {
            title3Text.setVisibility(View.VISIBLE);
            title3Text.setText(infoArray[12]);
        } else {
            title3Text.setVisibility(View.GONE);
        }
        point1Text.setText(infoArray[2]);
        point2Text.setText(infoArray[4]);
        point3Text.setText(infoArray[6]);
        point4Text.setText(infoArray[8]);
        if (infoArray.length > 11) {
            part2Point1Text.setText(infoArray[11]);
        }
        if (infoArray.length > 13) {
            part3Point1Text.setText(Html.fromHtml("<font color=red>" + infoArray[13] + "</font>"));
        }

        ruleAdapter = new AgentAdapter(activity, ruleArray);
        ruleList.setAdapter(ruleAdapter);

        // The list sits in a ScrollView, so it is given the full height of every row and doesn't
        // scroll by itself. Heights are added onto the current params.height, so the starting
        // height counts and each further call makes the list taller.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ruleList.getLayoutParams();

        int count = ruleAdapter.getCount();
        for (int i=0; i<count; i++){
            View listItem = ruleAdapter.getView(i, null ,ruleList);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            params.height += listItem.getMeasuredHeight();
        }
        // One divider sits between each pair of rows: 3 rows of 40 px with 2 px dividers add 120
        // plus 4.
        params.height += ruleList.getDividerHeight() * (count - 1);

        ruleList.setLayoutParams(params);
    }

    private void setupBackground() {
        imageHelper = new BitmapUtils();
        //按图片宽高比和屏幕宽度计算背景图高度
        float ratio = imageHelper.getAspectRatio(R.drawable.img_rebate_bg);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bgImage.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = (int) (ratio * AppUtils.getScreenWidth());
        bgImage.setLayoutParams(params);
        imageHelper.setBackgroundImage(bgImage, R.drawable.img_rebate_bg);
    }

    @Override
    public void initViews() {
        scrollView = (ScrollView) findViewById(R.id.container);
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);

        title1Text = (TextView) findViewById(R.id.tv_title1);
        title2Text = (TextView) findViewById(R.id.tv_title2);
        title3Text = (TextView) findViewById(R.id.tv_title3);

        point1Text = (TextView) findViewById(R.id.tv_part1_point1);
        point2Text = (TextView) findViewById(R.id.tv_part1_point2);
        point3Text = (TextView) findViewById(R.id.tv_part1_point3);
        point4Text = (TextView) findViewById(R.id.tv_part1_point4);

        part2Point1Text = (TextView) findViewById(R.id.tv_part2_point1);
        part3Point1Text = (TextView) findViewById(R.id.tv_part3_point1);

        ruleList = (ListView) findViewById(R.id.list_view);
        agentButton = (Button) findViewById(R.id.btn_agent);
        bgImage = (ImageView) findViewById(R.id.img_bg);
        loadingView = (LoadingView) findViewById(R.id.load_view);
    }

    @Override
    public void initListeners() {
        loadingView.setClickLoading(new RebateRuleReloadListener(this));

        agentButton.setOnClickListener(new RebateAgentClickListener(this));

        titleLayout.setBackClickListener(new RebateRefreshClickListener(this));
    }

    @Override
    public void loadData() {
        setupBackground();
        loadingView.showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadingView.showLoading();
        // The cast gives the null argument a type so Java can pick among request overloads.
        httpClient.request(activity, "getplayerdeclarenew", (ArrayMap<String, String>) null,
                new RebateRuleCallback(RebateRuleActivity.this));
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(0, 0);
        scrollView = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_rebate_rule_layout);
        initViews();
        initListeners();
        loadData();
    }
}
