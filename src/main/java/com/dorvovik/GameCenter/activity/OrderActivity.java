/*
 * Shows the current account's order list. onCreate only binds views; each onResume sends a
 * getmyorderlist request with the account id, then attaches the back listener. The reply goes to
 * OrderCallback, which is built with this activity. parseOrders turns a JSON array into RecordInfo
 * objects through parseOrder, and showOrderDialog and showLoadingDialog open centered popups.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.RecordInfo;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.popup.PhoneErrorPopup;
import com.dorvovik.GameCenter.popup.PrepaidCardConfirmPopup;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单列表页面
 */
public class OrderActivity extends BaseActivity {

    ListView orderList;
    OrderAdapter orderAdapter = new OrderAdapter(OrderActivity.this);
    TextView emptyText;
    ArrayList<RecordInfo> orders = new ArrayList<>();
    /**
     * Reused across requests. ArrayMap.put replaces accountid on each loadData, so the map never
     * holds a duplicate key.
     */
    private ArrayMap<String, String> params = new ArrayMap<>();
    private PrepaidCardConfirmPopup orderDialog;

    private TitleLayout titleLayout;

    //解析单个订单信息
    private RecordInfo parseOrder(JSONObject json){
        RecordInfo order = new RecordInfo();
        // The opt getters never throw: a missing or mistyped key gives 0 for ints and an empty
        // string for strings, so an order with absent fields still parses.
        order.id = json.optInt("id");
        order.orderId = json.optString("orderid");
        order.orderType = json.optInt("ordtype");
        order.activedTime = json.optString("actived_time");
        order.activeCode = json.optInt("activecode");
        order.inName = json.optString("inname");
        order.inNo = json.optInt("inNo");
        order.itName = json.optInt("itname");
        order.iftId = json.optInt("iftid");
        order.orderState = json.optInt("ordstate");
        order.orderAscription = json.optString("ordascription");
        order.orderNumber = json.optString("ordnumber");
        return order;
    }

    //解析订单列表，解析失败时返回null
    ArrayList<RecordInfo> parseOrders(JSONArray jsonArray){
        ArrayList<RecordInfo> orders = null;
        // A null or empty array returns null without building a list, the same result as a failed
        // parse, so callers test for null rather than for emptiness.
        if (jsonArray != null && jsonArray.length() > 0){
            orders = new ArrayList<>();
            try {
                for (int i=0; i<jsonArray.length(); i++){
                    orders.add(parseOrder((JSONObject)jsonArray.get(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                orders = null;
            }
        }
        return orders;
    }

    void showOrderDialog(String giftNo, String giftPass){
        // Each call replaces orderDialog with a new popup built from the gift number and password.
        orderDialog = new PrepaidCardConfirmPopup(activity,giftNo,giftPass);
        orderDialog.showAtGravity(Gravity.CENTER);
    }

    final void showLoadingDialog(){
        // No reference is kept, so this popup can't be reached again from the activity.
        PhoneErrorPopup loadingDialog = new PhoneErrorPopup(activity);
        loadingDialog.showAtGravity(Gravity.CENTER);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        titleLayout.setBackClickListener(new OrderBackListener(OrderActivity.this));
    }

    @Override
    public void loadData() {
        super.loadData();

        // appConfig must be set before onResume, because the account id is read on every load.
        params.put("accountid",appConfig.accountId);
        HttpManager.getInstance().request(activity, "getmyorderlist", params,
                new OrderCallback(OrderActivity.this));
        orderList.setAdapter(new OrderAdapter(OrderActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        orderList = (ListView) findViewById(R.id.lv_order);
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        emptyText = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is requested again and a fresh adapter
        // and back listener are set each time.
        loadData();
        initListeners();
    }
}
