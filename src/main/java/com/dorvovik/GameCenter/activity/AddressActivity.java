/*
 * Lists the account's delivery addresses and lets the user add, edit or pick one. Each time the
 * screen resumes, it rereads its intent extras, sends a getrpaddresslist request for the current
 * account and attaches listeners. AddressCallback receives the reply, and parseAddresses turns the
 * JSON array into AddressInfo objects. setEmptyState swaps between the list and an empty-state
 * layout. submitAddressRequest opens an AddressPopup for the chosen address, together with the
 * address id from the intent.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.AddressInfo;
import com.dorvovik.GameCenter.popup.AddressPopup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressActivity extends BaseActivity {
    LinearLayout emptyLayout;
    ListView listView;
    /**
     * Created once with the activity; AddressAdapterObserver watches it for data changes.
     */
    AddressListAdapter adapter = new AddressListAdapter(this);
    boolean hasAddress;
    ArrayList<AddressInfo> addresses;
    /**
     * Set from the intent extra getOrder and read again on every loadData call.
     */
    boolean fromOrder;
    private Button backButton;
    private ImageButton addButton;
    private Button emptyButton;
    private String addressId;
    private AddressAdapterObserver adapterObserver;

    /**
     * Returns null for a null or empty array, and also when any element fails to read, so a
     * partial list is never returned. Missing keys fall back to optInt's 0 and optString's empty
     * string: an entry without rpmobile gives an rpMobile of "".
     */
    ArrayList<AddressInfo> parseAddresses(JSONArray data) {
        ArrayList<AddressInfo> addresses = null;
        if (data != null && data.length() > 0) {
            addresses = new ArrayList<>();
            try {
                for (int i = 0; i < data.length(); i++) {
                    AddressInfo addressInfo = new AddressInfo();
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    addressInfo.rpId = jsonObject.optInt("rpid");
                    addressInfo.rpAccountId = jsonObject.optInt("rpaccountid");
                    addressInfo.rpName = jsonObject.optString("rpname");
                    addressInfo.rpRegion = jsonObject.optString("rpregion");
                    addressInfo.rpDtAddress = jsonObject.optString("rpdtaddress");
                    addressInfo.rpMobile = jsonObject.optString("rpmobile");
                    addressInfo.rpPostalCode = jsonObject.optString("rppostalcode");
                    addresses.add(addressInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                addresses = null;
            }
        }
        return addresses;
    }

    /**
     * Uses the addressId read from the intent in loadData, so loadData must already have run;
     * AddressFinishListener is attached after the popup is shown.
     */
    void submitAddressRequest(String orderId, String address) {
        AddressPopup addressPopup = new AddressPopup(activity, address, addressId, orderId);
        addressPopup.showAtGravity(Gravity.CENTER);
        addressPopup.setItem(new AddressFinishListener(this));
    }


    /**
     * INVISIBLE, not GONE, hides one view while keeping the space of both in the layout.
     */
    void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            listView.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        listView = (ListView) findViewById(R.id.lv);
        backButton = (Button) findViewById(R.id.btn_back);
        addButton = (ImageButton) findViewById(R.id.ib_add);
        emptyButton = (Button) findViewById(R.id.btn_empty);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // onResume calls this method on every resume, so the guard registers the observer only
        // once; the click listeners below are replaced each time.
        if (adapterObserver == null) {
            adapterObserver = new AddressAdapterObserver(this);
            adapter.registerDataSetObserver(adapterObserver);
        }
        backButton.setOnClickListener(new AddressBackListener(this));
        addButton.setOnClickListener(new AddressEditListener(this));
        emptyButton.setOnClickListener(new AddressUpdateClickListener(this));
        listView.setOnItemClickListener(new AddressItemClickListener(this));
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // Defaults to false when the extra is missing; addressId is null in that case.
        fromOrder = intent.getBooleanExtra("getOrder", false);
        addressId = intent.getStringExtra("id");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountid", appConfig.accountId);
        // The reply is handled asynchronously by AddressCallback, which receives this activity.
        httpClient.request(activity, "getrpaddresslist", params, new AddressCallback(this));

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Only the views are bound here; data and listeners come from onResume, which follows
        // onCreate.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested before the listeners are set, so the address list is fetched again on
        // every return to this screen.
        loadData();
        initListeners();
    }
}
