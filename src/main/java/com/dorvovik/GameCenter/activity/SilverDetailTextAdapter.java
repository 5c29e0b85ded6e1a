/*
 * Shows SilverDetailActivity.activeCodes as gray 12sp text rows. It reads the activity's field on
 * every call, so a list assigned there appears on the next refresh.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class SilverDetailTextAdapter extends BaseAdapter {

    final SilverDetailActivity activity;

    SilverDetailTextAdapter(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null activeCodes counts as zero rows, so the adapter can be attached before the detail
        // response arrives.
        return activity.activeCodes == null ? 0 : activity.activeCodes.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built for every row, and convertView is not reused.
        TextView tv = new TextView(activity.activity);
        tv.setText(activity.activeCodes.get(position));
        tv.setTextSize(12);
        tv.setTextColor(Color.GRAY);
        return tv;
    }
}
