/*
 * Builds a settle request for the agent's gold. loadData fills the gold label and account field
 * from the shared config, after the intent extras have overwritten agentMoney. onRefresh shows a
 * loading popup and posts "postsettlerequest" with the mobile, exchange id, account and amount.
 * showLoading shows a security-question popup first, and its confirm listener receives this
 * activity. onCreate runs initViews, loadData and initListeners in that order, because loadData
 * writes to views that initViews looks up.
 */
package com.dorvovik.GameCenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.popup.AnswerPopup;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class ExchangeAlipayActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private Button submitButton;
    TextView goldText;
    EditText etAlipay, etGold;

    SharedPreferences prefs;

    private String exchangeId;
    /**
     * Parsed once in loadData from agentMoney. Later changes to the config do not update it.
     */
    float goldAmount;
    /**
     * Sent in onRefresh exactly as they stand at that time. No code in this class assigns either
     * one.
     */
    String alipayAccount, settleMoney;
    private ArrayMap<String, String> params;
    private AnswerPopup loadingDialog;

    LoadingPopup progressDialog;
    AppConfig2 config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_alipay_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        goldText = (TextView) findViewById(R.id.tv_gold);
        etAlipay = (EditText) findViewById(R.id.et_alipay);
        etGold = (EditText) findViewById(R.id.et_gold);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        if (etAlipay.isFocused()) {
            AppUtils.hideSoftInput(etAlipay);
        }
        if (etGold.isFocusable()) {
            AppUtils.hideSoftInput(etGold);
        }
        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        submitButton.setOnClickListener(new AlipayExchangeClickListener(this));
        titleLayout.setBackClickListener(new ExchangeAlipayBackListener(this));
    }

    @Override
    public void loadData() {
        config = BaseApplication.getInstance().getConfig();
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = activity.getSharedPreferences("zshd_gc", 0);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras overwrite the shared config's agentMoney, defaulting to "0". With no extras,
            // exchangeId stays null and is sent as null.
            config.agentMoney = extras.getString("goldNum", "0");
            exchangeId = extras.getString("exchangeId", "0");
        }
        goldText.setText(getString(R.string.exchange_gold_symbol) + config.agentMoney);
        // Pre-fills the account field from config.alipayAccount.
        etAlipay.setText(config.alipayAccount);
        // Throws NumberFormatException if agentMoney is not numeric, and NullPointerException if
        // it is null.
        goldAmount = Float.parseFloat(config.agentMoney);
        // This map is reused by every onRefresh call. Each put replaces the value for its key, so
        // the map always holds the same four keys.
        params = new ArrayMap<>();
        progressDialog = new LoadingPopup(activity);
    }

    @Override
    public void onRefresh() {
        // The popup is not shown while the activity is finishing, since its window may already be
        // going away.
        if (!activity.isFinishing()) {
            progressDialog.showAtGravity(Gravity.CENTER);
        }
        params.put("mobile", config.mobile);
        // A null exchangeId is stored as a null value, which ArrayMap allows.
        params.put("settleway_id", exchangeId);
        params.put("alipayaccount", alipayAccount);
        params.put("settlemoney", settleMoney);
        HttpManager.getInstance().request(activity, "postsettlerequest", params, new AlipayExchangeCallback(this));
    }

    public void showLoading() {
        // The popup is built only once, using the securityQuestion value at the first call. Later
        // calls reuse it even if the config's question has changed.
        if (loadingDialog == null) {
            loadingDialog = new AnswerPopup(config.securityQuestion, activity, null);
        }
        // The callback is set again on every call, so each showing uses a new listener for this
        // activity.
        loadingDialog.setCallback(new AlipayDialogConfirmListener(this));
        if (!activity.isFinishing()) {
            loadingDialog.showAtGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishWithAnim, so the keyboard is hidden and the slide animations
        // run.
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
