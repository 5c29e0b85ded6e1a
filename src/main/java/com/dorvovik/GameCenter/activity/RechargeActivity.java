/*
 * Shows the recharge record page, with two tabs, recharge and regist, each having its own layout,
 * list and adapter, plus a start and end date range. onCreate binds views, wires the back, tab,
 * date and search listeners, then loadData checks the recharge tab. onRefresh sends the request
 * named by payDetailsApi with the current params, and RechargeResponseCallback receives the reply.
 * The listener and callback classes are built with this activity and can reach its package-private
 * fields.
 */
package com.dorvovik.GameCenter.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.RechargeRecordAdapter;
import com.dorvovik.GameCenter.adapter.RegistRecordAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.ExtraInfo;
import com.dorvovik.GameCenter.bean.PayRecordBean;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 我的充值记录页面
 */
public class RechargeActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private RadioButton rechargeRadio;
    private RadioButton registRadio;

    TextView startDateText;
    TextView endDateText;

    ListView rechargeList;
    ListView registList;

    LinearLayout rechargeLayout;
    LinearLayout registLayout;

    private RadioGroup tabGroup;
    private Button searchButton;

    /**
     * Kept in fields instead of being attached to a view. initListeners creates both before the
     * date text click listeners are wired.
     */
    DatePickerDialog.OnDateSetListener startDateListener;
    DatePickerDialog.OnDateSetListener endDateListener;

    List<PayRecordBean> records;
    List<ExtraInfo> payDetails;

    /**
     * Not set in this class. onRefresh sends it as it stands, so the query is whatever was put
     * here last.
     */
    ArrayMap<String, String> params;

    RechargeRecordAdapter rechargeAdapter;
    RegistRecordAdapter registAdapter;
    String payDetailsApi = "getpaydetails";

    /**
     * Dates are handled as yyyy-MM-dd text. Both calendars start at the moment the activity object
     * is built.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
    Calendar endCalendar = Calendar.getInstance(Locale.CHINA);

    /**
     * Hides both tabs' layouts and lists together, leaving the caller to show the one it wants.
     */
    final void hideLists(){
        rechargeLayout.setVisibility(View.GONE);
        registLayout.setVisibility(View.GONE);
        rechargeList.setVisibility(View.GONE);
        registList.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        rechargeRadio = (RadioButton) findViewById(R.id.rb_recharge);
        registRadio = (RadioButton) findViewById(R.id.rb_regist);
        startDateText = (TextView) findViewById(R.id.tv_date_start);
        endDateText = (TextView) findViewById(R.id.tv_date_end);
        rechargeList = (ListView) findViewById(R.id.list_recharge);
        registList = (ListView) findViewById(R.id.list_regist);
        rechargeLayout = (LinearLayout) findViewById(R.id.lay_recharge);
        registLayout = (LinearLayout) findViewById(R.id.lay_regist);
        tabGroup = (RadioGroup) findViewById(R.id.rg_earn);
        searchButton = (Button) findViewById(R.id.btn_search);
    }

    @Override
    public void initListeners() {
        startDateListener = new StartDateSetListener(this);

        titleLayout.setBackClickListener(new RechargeBackClickListener(RechargeActivity.this));

        endDateListener = new EndDateSetListener(this);

        tabGroup.setOnCheckedChangeListener(new RechargeTypeCheckListener(this));

        startDateText.setOnClickListener(new StartDatePickerClickListener(this));

        endDateText.setOnClickListener(new EndDatePickerClickListener(this));

        searchButton.setOnClickListener(new RechargeQueryClickListener(this));
    }

    @Override
    public void loadData() {
        // Checking a RadioButton inside a RadioGroup fires the group's OnCheckedChangeListener, so
        // initListeners must run first for this tab selection to be handled.
        rechargeRadio.setChecked(true);
    }

    @Override
    public void onRefresh() {
        httpClient.request(activity, payDetailsApi, params,
                new RechargeResponseCallback(RechargeActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_layout);
        initViews();
        initListeners();
        loadData();
    }

}
