/*
 * Adapts a JSON array to list rows. Each row's JSON object is read by position, and its three
 * strings go into the text views kept in an AgentHolder tagged on the row.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * VIP table of the rebate and agent screens: one row per "vipinfo" entry (level name, recharge
 * amount, rebate).
 */
public class AgentAdapter extends BaseAdapter {
    private final BaseActivity context;
    private final JSONArray items;

    public AgentAdapter(BaseActivity context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list shows no rows.
        return items == null ? 0 : items.length();
    }

    @Override
    public Object getItem(int position) {
        return items.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgentHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps its layout params.
            // The holder saves the view lookups for reused rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_rule, parent, false);
            holder = new AgentHolder(this);
            holder.vipNameView = (TextView) convertView.findViewById(R.id.tv_vip_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.lineView = (TextView) convertView.findViewById(R.id.tv_line);
            convertView.setTag(holder);
        } else {
            holder = (AgentHolder) convertView.getTag();
        }
        JSONObject item = items.optJSONObject(position);
        // optString gives an empty string for a missing key, so that cell shows blank. lineView
        // shows the rebate.
        holder.vipNameView.setText(item.optString("vipname"));
        holder.priceView.setText(item.optString("price"));
        holder.lineView.setText(item.optString("rebate"));
        return convertView;
    }
}
