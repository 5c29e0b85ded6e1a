/*
 * Shows the player's exchange options: loadData copies balances from the intent extras into the
 * shared config, sizes the header image to the screen width, then calls onRefresh to ask the
 * server for the list of exchange ways. parseSettleWays turns the server's JSON array into
 * ExchangeInfo entries in two lists that the class keeps. onResume reads agentMoney back from the
 * shared config, so the gold label follows changes made on other screens. onCreate must call
 * initViews before loadData, because loadData writes to bgImage and goldText.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.ExchangeListAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.bean.ExchangeInfo;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the exchange ways the server returns. isAgent == 1 decides both whether the gold text
 * shows and which request is sent in onRefresh.
 */
public class ExchangeActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private TextView goldText;
    private ImageView bgImage;
    ListView listView;

    /**
     * Created in loadData and used both to read the drawable's ratio and to set it as the
     * background.
     */
    private BitmapUtils imageHelper;

    String sliverNum, goldNum;
    AppConfig2 userInfo;
    /**
     * Holds every entry whose type is "1". Only its first entry is copied into allWays.
     */
    ArrayList<ExchangeInfo> sliverWays;
    /**
     * Entries of any other type, in server order, followed by at most one type "1" entry.
     */
    List<ExchangeInfo> allWays;

    ExchangeListAdapter adapter;
    Bundle extras;

    private String requestType = "";

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        goldText = (TextView) findViewById(R.id.tv_gold);
        listView = (ListView) findViewById(R.id.list_view);
        bgImage = (ImageView) findViewById(R.id.img_bg);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new ExchangeBackListener(this));
        listView.setOnItemClickListener(new ExchangeItemClickListener(this));
    }

    @Override
    public void loadData() {
        // Extras overwrite playerMoney and agentMoney on the shared config from BaseApplication, so
        // other screens reading that config see these values. Missing keys become "0". Without
        // extras, the config keeps its earlier values.
        extras = getIntent().getExtras();
        userInfo = BaseApplication.getInstance().getConfig();
        if (extras != null) {
            sliverNum = extras.getString("sliverNum", "0");
            goldNum = extras.getString("goldNum", "0");
            userInfo.playerMoney = sliverNum;
            userInfo.agentMoney = goldNum;
        }

        imageHelper = new BitmapUtils();
        float ratio = imageHelper.getAspectRatio(R.drawable.img_exchange_bg);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bgImage.getLayoutParams();
        // The height is the ratio times the screen width, cut to an int. For example, a ratio of
        // 0.4 and a width of 1081 px give 432.4, which becomes 432.
        lp.height = (int) (ratio * AppUtils.getScreenWidth());
        // The params are set back on the view so the new height takes effect.
        bgImage.setLayoutParams(lp);
        imageHelper.setBackgroundImage(bgImage, R.drawable.img_exchange_bg);

        if (userInfo.isAgent == 1) {
            goldText.setVisibility(View.VISIBLE);
        } else {
            goldText.setVisibility(View.INVISIBLE);
        }

        // Both lists start empty here. parseSettleWays only appends to them, so a second parse
        // without recreating them would keep the earlier entries.
        sliverWays = new ArrayList<>();
        allWays = new ArrayList<>();

        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (userInfo.isAgent == 1) {
            requestType = "getsettlewaylist";
        } else {
            requestType = "getsettlewaylistforuser";
        }
        // No request parameters are sent. The callback gets this activity.
        httpClient.request(activity, requestType, (ArrayMap<String, String>) null, new ExchangeCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the shared config on every resume, so a value written to agentMoney while
        // this screen was paused shows on return.
        goldNum = userInfo.agentMoney;
        // The symbol string is joined straight to the raw agentMoney string, with no number
        // formatting.
        goldText.setText(getString(R.string.exchange_gold_symbol) + goldNum);
    }

    public void parseSettleWays(JSONArray settleways) {
        // A null or empty array leaves both lists unchanged.
        if (settleways != null && settleways.length() > 0) {
            ExchangeInfo exchangeInfo;
            JSONObject exchangeJson;
            // For example, types ["2","1","1","3"] give sliverWays = [1a, 1b] and allWays = [2, 3,
            // 1a].
            for (int i = 0, len = settleways.length(); i < len; i++) {
                exchangeJson = settleways.optJSONObject(i);
                exchangeInfo = new ExchangeInfo();

                // Each key that is missing becomes "" rather than null.
                exchangeInfo.id = exchangeJson.optString("settleway_id", "");
                exchangeInfo.perMoney = exchangeJson.optString("settleway_permoney", "");
                exchangeInfo.name = exchangeJson.optString("settleway_name", "");
                exchangeInfo.type = exchangeJson.optString("settleway_type", "");

                // The type is compared as a string, so "", "01" and any value other than "1" go to
                // allWays.
                if (exchangeInfo.type.equals("1")) {
                    sliverWays.add(exchangeInfo);
                } else {
                    allWays.add(exchangeInfo);
                }
            }

            // only the first way of type "1" is listed
            if (!sliverWays.isEmpty()) {
                allWays.add(sliverWays.get(0));
            }
        }
    }
}
