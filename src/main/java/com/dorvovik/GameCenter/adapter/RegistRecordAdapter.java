/*
 * Adapts a list of ExtraInfo records to rows showing date, game name and id. getView inflates
 * item_regist_record only when no row is recycled, and caches its three text views in an
 * AgentHolder stored as the row's tag. On reuse it takes the holder back from the tag, then fills
 * in the record at the given position.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.ExtraInfo;

import java.util.List;

/**
 * Registration records: date, game and account id of each record.
 */
public class RegistRecordAdapter extends BaseAdapter {

    private final BaseActivity context;
    private final List<ExtraInfo> records;

    public RegistRecordAdapter(BaseActivity context, List<ExtraInfo> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names the slot and not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgentHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_regist_record, parent, false);
            // The holder is made only together with a new row and stored in its tag, so the cast
            // in the else branch works because every row of this adapter comes through this branch
            // first.
            holder = new AgentHolder(this);
            holder.lineView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.vipNameView = (TextView) convertView.findViewById(R.id.tv_game);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_account);
            convertView.setTag(holder);
        } else {
            holder = (AgentHolder) convertView.getTag();
        }
        // All three fields are set on each bind, fresh or reused, so no text from an earlier
        // position stays in the row.
        ExtraInfo record = records.get(position);
        holder.lineView.setText(record.date);
        holder.vipNameView.setText(record.gameName);
        holder.priceView.setText(record.id);
        return convertView;
    }
}
