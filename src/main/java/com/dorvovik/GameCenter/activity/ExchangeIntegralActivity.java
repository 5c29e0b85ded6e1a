/*
 * Exchanges points for silver. loadData takes the point balance from the intent extras into the
 * shared config, then parses both the points and the silver balance into doubles and shows the
 * points label. onRefresh shows a loading popup and posts "pointsfor" with the current amount. The
 * amount string and the two boolean flags are set by code outside this class, such as the input
 * watcher and click listener, which get this activity.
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
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class ExchangeIntegralActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private Button submitButton;
    TextView integralText, sliverText;
    EditText exchangeInput;
    boolean isSubmitting;
    /**
     * Starts true. This class only declares it and never changes it.
     */
    boolean inputEnabled = true;
    /**
     * currentIntegral and sliverNum are set once in loadData from the config strings.
     */
    double integralRate, sliverNum, currentIntegral;

    SharedPreferences prefs;
    LoadingPopup loadingPopup;
    AppConfig2 config;

    String amount;
    /**
     * Created once in loadData and reused by each onRefresh call.
     */
    private ArrayMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_integral_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        integralText = (TextView) findViewById(R.id.tv_gold);
        sliverText = (TextView) findViewById(R.id.tv_sliver);
        exchangeInput = (EditText) findViewById(R.id.et_exchange);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        // The keyboard is hidden every time, whatever has focus.
        AppUtils.hideSoftInput(exchangeInput);
        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new ExchangeIntegralBackListener(this));
        submitButton.setOnClickListener(new IntegralExchangeClickListener(this));
        exchangeInput.addTextChangedListener(new IntegralInputWatcher(this));
    }

    @Override
    public void loadData() {
        config = BaseApplication.getInstance().getConfig();
        prefs = activity.getSharedPreferences("zshd_gc", 0);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras overwrite config.validIntegral, defaulting to "0".
            config.validIntegral = extras.getString("integral", "0");
        }

        // Both parses throw if their string is not numeric. playerMoney is not set on this screen, so
        // it must already hold a number, for example one written by ExchangeActivity from its
        // extras.
        currentIntegral = Double.parseDouble(config.validIntegral);
        sliverNum = Double.parseDouble(config.playerMoney);
        params = new ArrayMap<>();
        // The label shows the raw validIntegral string, not the parsed currentIntegral.
        integralText.setText(getString(R.string.exchange_current_integral_symbol) + config.validIntegral);
        loadingPopup = new LoadingPopup(activity);
    }

    @Override
    public void onRefresh() {
        // The loading popup is shown only while the activity is not finishing.
        if (!activity.isFinishing()) {
            loadingPopup.showAtGravity(Gravity.CENTER);
        }
        // Whatever amount holds at this point is sent, including null.
        params.put("amount", amount);
        httpClient.request(activity, "pointsfor", params, new IntegralExchangeCallback(this));
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
