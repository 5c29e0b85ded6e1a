/*
 * Edit form for one delivery address. initViews binds the five text fields and two buttons, fills
 * the fields from intent extras, and attaches the back and save listeners.
 * SaveAddressClickListener and AddressUpdateBackListener receive this activity, which keeps its
 * fields package-private.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;

public class AddressUpdateActivity extends BaseActivity {

    EditText nameEdit;
    EditText regionEdit;
    EditText mobileEdit;
    EditText addressEdit;
    EditText codeEdit;
    /**
     * Is 0 when the extra rpid is absent, since Bundle.getInt defaults to 0.
     */
    int addressId;
    private Button saveButton;
    private Button backButton;

    @Override
    public void initViews() {
        super.initViews();
        nameEdit = (EditText) findViewById(R.id.et_name);
        mobileEdit = (EditText) findViewById(R.id.et_mobile);
        regionEdit = (EditText) findViewById(R.id.et_region);
        addressEdit = (EditText) findViewById(R.id.et_address);
        codeEdit = (EditText) findViewById(R.id.et_code);
        saveButton = (Button) findViewById(R.id.btn);
        backButton = (Button) findViewById(R.id.btn_back);
        Bundle extras = getIntent().getExtras();
        // Without extras, every field keeps what the layout defines and addressId stays 0.
        if (extras != null) {
            addressId = extras.getInt("rpid");
            String name = extras.getString("name");
            // Null and empty values are both skipped, which leaves the field untouched instead of
            // setting it to empty text.
            if (!TextUtils.isEmpty(name)) {
                nameEdit.setText(name);
            }
            String mobile = extras.getString("mobile");
            if (!TextUtils.isEmpty(mobile)) {
                mobileEdit.setText(mobile);
            }
            String region = extras.getString("region");
            if (!TextUtils.isEmpty(region)) {
                regionEdit.setText(region);
            }
            String address = extras.getString("address");
            if (!TextUtils.isEmpty(address)) {
                addressEdit.setText(address);
            }
            String code = extras.getString("code");
            if (!TextUtils.isEmpty(code)) {
                codeEdit.setText(code);
            }
        }
        // Listeners are attached only after the views are found, so both buttons are non-null
        // here.
        backButton.setOnClickListener(new AddressUpdateBackListener(this));
        saveButton.setOnClickListener(new SaveAddressClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_update);
        initViews();
    }
}
