/*
 * Adapts a list of pay records to list rows, one record per row. The list view asks for the count,
 * then for a row at each visible position. getView fills a reused or newly inflated
 * item_recharge_record row with the date, game name, amount and rebate text of the record at that
 * position. Only the list reference is stored, so every call reads the list as it is at that
 * moment.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.PayRecordBean;

import java.util.List;

/**
 * Recharge records: date, game, amount paid and rebate of each record.
 */
public class RechargeRecordAdapter extends BaseAdapter {

    private final BaseActivity context;
    private final List<PayRecordBean> records;

    public RechargeRecordAdapter(BaseActivity context, List<PayRecordBean> records) {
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
        // The row id is just the position, so an id follows the slot in the list and not the
        // record in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated, because a recycled row already has this layout. The
        // parent supplies layout params, and false keeps inflate from attaching the row, since the
        // list view adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false);
        }
        // No holder is kept in the row's tag, so the four text views are looked up by id on every
        // bind.
        PayRecordBean record = records.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(record.date);
        ((TextView) convertView.findViewById(R.id.tv_game)).setText(record.gameName);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(record.payMoney);
        ((TextView) convertView.findViewById(R.id.tv_rebate)).setText(record.recValue);
        return convertView;
    }
}
