/*
 * Sends silver coins to another account. loadData copies the silver balance from the extras into
 * the shared config, parses it and shows it. showLoading shows a security-question popup whose
 * confirm listener receives this activity. onRefresh posts "presentsilvercoin" with the target
 * account and amount. It shows no loading popup, unlike the other exchange screens.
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
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class ExchangeSliverSendActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private Button submitButton;
    TextView sliverText;
    EditText acceptIdInput;
    EditText sliverInput;
    /**
     * Set once in loadData. It does not follow later changes to playerMoney.
     */
    double sliverAmount;
    /**
     * Sent as "acceptaccount". No code in this class assigns it.
     */
    String acceptAccount;
    private AnswerPopup answerPopup;
    /**
     * Sent as "amount". No code in this class assigns it.
     */
    String amount;

    SharedPreferences prefs;
    AppConfig2 config;

    private ArrayMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_sliver_send_layout);
        initViews();
        loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        sliverText = (TextView) findViewById(R.id.tv_sliver);
        acceptIdInput = (EditText) findViewById(R.id.et_id);
        sliverInput = (EditText) findViewById(R.id.et_sliver);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        if (acceptIdInput.isFocused()) {
            AppUtils.hideSoftInput(acceptIdInput);
        }
        if (sliverInput.isFocusable()) {
            AppUtils.hideSoftInput(sliverInput);
        }

        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new SliverSendBackListener(this));
        submitButton.setOnClickListener(new SliverSendClickListener(this));
    }

    @Override
    public void loadData() {
        config = BaseApplication.getInstance().getConfig();
        prefs = activity.getSharedPreferences("zshd_gc", 0);
        // Created before the extras are read, and reused by every onRefresh call.
        params = new ArrayMap<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras overwrite the shared config's playerMoney, defaulting to "0". Other screens
            // reading playerMoney see this value.
            config.playerMoney = extras.getString("sliverNum", "0");
        }

        // Throws if playerMoney is not numeric. The label below shows the raw string, not this
        // double.
        sliverAmount = Double.parseDouble(config.playerMoney);
        sliverText.setText(getString(R.string.exchange_for_sliver_symbol) + config.playerMoney);
    }

    @Override
    public void onRefresh() {
        // Both values are sent exactly as they stand when this runs, and may be null.
        params.put("acceptaccount", acceptAccount);
        params.put("amount", amount);
        HttpManager.getInstance().request(activity, "presentsilvercoin", params, new SliverSendCallback(this));
    }

    public void showLoading() {
        // Built once with the security question read at that time. Later calls reuse the same
        // popup.
        if (answerPopup == null) {
            answerPopup = new AnswerPopup(config.securityQuestion, activity, null);
        }
        answerPopup.setCallback(new SliverSendDialogConfirmListener(this));
        // The popup is not shown while the activity is finishing.
        if (!activity.isFinishing()) {
            answerPopup.showAtGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
