package com.dorvovik.GameCenter.adapter;

import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Row holder kept in a list row's tag: three text views.
 */
class AgentHolder {
    final BaseAdapter adapter;
    TextView priceView;
    TextView lineView;
    TextView vipNameView;

    AgentHolder(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
