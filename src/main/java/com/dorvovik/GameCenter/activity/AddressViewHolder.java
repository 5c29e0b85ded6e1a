/*
 * Caches the child views of one address row so that rebinding skips findViewById.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.Button;
import android.widget.TextView;

/**
 * 收货地址列表项
 */
class AddressViewHolder {
    TextView name;
    TextView phone;
    TextView addressText;
    Button updateButton;
    Button deleteButton;
}
