/*
 * Lets the user take an exchange as a phone top-up. loadData reads the agent's gold balance, fills
 * a grid with the options passed in the extras, pre-fills the mobile field, and then asks the
 * server about the account's mobile binding. onRefresh, also reachable through refresh, posts
 * "postsettlerequest" with the chosen way, the target mobile and the amount. Those three fields
 * are set outside this class, for example through the handler the grid adapter receives.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.ExchangeInfo;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;

public class ExchangePhoneActivity extends BaseActivity {
    private GridView gridView;
    private TitleLayout titleLayout;
    private Button submitButton;
    EditText mobileInput;
    TextView moneyText;

    private Bundle extras;

    private ArrayList<ExchangeInfo> phoneList;
    private ExchangeAdapter adapter;

    float goldAmount;
    String settleWayId, chargeMobile, settleMoney;
    private ArrayMap<String, String> params;

    /**
     * Created when the activity is constructed, so it already exists when loadData passes it to
     * the adapter.
     */
    private Handler handler = new ExchangePhoneHandler(this);

    /**
     * Starts false. This class only declares it.
     */
    boolean hasSelection = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_phone_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        gridView = (GridView) findViewById(R.id.grid_view);
        submitButton = (Button) findViewById(R.id.btn_submit);
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        moneyText = (TextView) findViewById(R.id.tv_money);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        AppUtils.hideSoftInput(mobileInput);
        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new ExchangePhoneBackListener(this));
        submitButton.setOnClickListener(new PhoneExchangeClickListener(this));
    }

    @Override
    public void loadData() {
        extras = getIntent().getExtras();
        params = new ArrayMap<>();
        // Unlike the sibling screens, this reads agentMoney straight from appConfig with no
        // extras override. It throws if the value is not numeric.
        goldAmount = Float.parseFloat(appConfig.agentMoney);

        // Without extras, no adapter is attached and the grid stays empty.
        if (extras != null) {
            phoneList = extras.getParcelableArrayList("phoneList");
            // phoneList can be null if the "phoneList" key is missing. It goes to the adapter as
            // it is.
            adapter = new ExchangeAdapter(activity, phoneList, handler, 1);
            gridView.setAdapter(adapter);
        }

        // Pre-filled with mobile, the same value onRefresh sends as "mobile".
        mobileInput.setText(appConfig.mobile);

        // The binding query runs last in loadData, before onCreate attaches the listeners.
        requestUserMobile();
    }

    @Override
    public void onRefresh() {
        // The same params map is reused on each call. Each put replaces its key's value.
        params.put("mobile", appConfig.mobile);
        params.put("settleway_id", settleWayId);
        params.put("chargemobile", chargeMobile);
        params.put("settlemoney", settleMoney);
        httpClient.request(activity, "postsettlerequest", params, new PhoneExchangeCallback(this));
    }

    /**
     * A public entry point that just runs onRefresh.
     */
    public void refresh() {
        onRefresh();
    }

    private void requestUserMobile() {
        // A separate local map, so this query never changes the settle request's params.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountid", appConfig.accountId);
        httpClient.request(activity, "getuserformobile", params, new PhoneBindStateCallback(this));
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
