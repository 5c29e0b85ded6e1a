/*
 * Shows each ExchangeInfo of the given list as a row with its name, using the position as the item
 * id.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.ExchangeInfo;

import java.util.List;

/**
 * Exchange ways list. Each row shows a way's name; ExchangeActivity opens the way's screen on a tap.
 */
public class ExchangeListAdapter extends BaseAdapter {

    private BaseActivity context;
    private List<ExchangeInfo> ways;

    public ExchangeListAdapter(BaseActivity context, List<ExchangeInfo> ways) {
        this.context = context;
        this.ways = ways;
    }

    @Override
    public int getCount() {
        // The list is read live, so changes made to it show after notifyDataSetChanged; it must
        // not be null.
        return ways.size();
    }

    @Override
    public Object getItem(int position) {
        return ways.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; no holder is kept, so the name view is looked up on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exchange_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(ways.get(position).name);
        return convertView;
    }
}
