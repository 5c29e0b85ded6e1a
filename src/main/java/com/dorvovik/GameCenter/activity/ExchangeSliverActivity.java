/*
 * Converts the agent's gold into silver coins. loadData copies the gold balance from the intent
 * extras into the shared config, parses both gold and silver into doubles and shows the gold
 * label. showLoading shows a security-question popup tied to the input field. onRefresh shows a
 * loading popup and posts "chargesilvercoin" with the amount. The amount and the flags come from
 * the watcher and listeners built in initListeners, which get this activity.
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
import com.dorvovik.GameCenter.popup.AnswerPopup;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class ExchangeSliverActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private Button submitButton;
    TextView goldText, sliverText;
    EditText exchangeInput;
    boolean sending;
    /**
     * Starts true. This class only declares it.
     */
    boolean inputValid = true;
    /**
     * goldAmount and sliverAmount come from the config in loadData. exchangeAmount is not assigned
     * in this class.
     */
    double exchangeAmount, sliverAmount, goldAmount;

    private AnswerPopup answerPopup;
    SharedPreferences prefs;
    LoadingPopup loadingPopup;
    AppConfig2 config;

    String amount;
    private ArrayMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_sliver_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        goldText = (TextView) findViewById(R.id.tv_gold);
        sliverText = (TextView) findViewById(R.id.tv_sliver);
        exchangeInput = (EditText) findViewById(R.id.et_exchange);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        AppUtils.hideSoftInput(exchangeInput);
        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new ExchangeSliverBackListener(this));
        submitButton.setOnClickListener(new SliverExchangeClickListener(this));
        exchangeInput.addTextChangedListener(new SliverInputWatcher(this));
    }

    @Override
    public void loadData() {
        config = BaseApplication.getInstance().getConfig();
        prefs = activity.getSharedPreferences("zshd_gc", 0);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras overwrite agentMoney, defaulting to "0".
            config.agentMoney = extras.getString("goldNum", "0");
        }

        // Both parses throw on non-numeric strings. playerMoney is never set here, so an earlier
        // screen must have filled it.
        goldAmount = Double.parseDouble(config.agentMoney);
        sliverAmount = Double.parseDouble(config.playerMoney);
        params = new ArrayMap<>();
        // The label shows the raw agentMoney string, not the parsed double.
        goldText.setText(getString(R.string.exchange_current_money_symbol) + config.agentMoney);
        loadingPopup = new LoadingPopup(activity);
    }

    @Override
    public void onRefresh() {
        // The loading popup is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            loadingPopup.showAtGravity(Gravity.CENTER);
        }
        params.put("amount", amount);
        // The same params map is reused on each call, and "amount" is replaced each time.
        httpClient.request(activity, "chargesilvercoin", params, new SliverExchangeCallback(this));
    }

    public void showLoading() {
        // Built once, using the securityQuestion at the first call, and given exchangeInput as its
        // third argument. Later calls reuse this popup.
        if (answerPopup == null) {
            answerPopup = new AnswerPopup(config.securityQuestion, activity, exchangeInput);
        }
        // The callback is replaced on every call.
        answerPopup.setCallback(new SliverDialogConfirmListener(this));
        if (!activity.isFinishing()) {
            answerPopup.showAtGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
