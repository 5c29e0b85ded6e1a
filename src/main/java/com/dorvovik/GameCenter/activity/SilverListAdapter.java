/*
 * Backs the single-column silver list. It reads activity.silverItems directly, inflates
 * item_silver_list with a SilverViewHolder, and leaves item binding to activity.bindItem, which
 * SilverGridAdapter shares. SilverListCallback installs it for any list type other than 1 or 2.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.dorvovik.GameCenter.bean.IndianaInfo;
import com.zs.agame.mi.R;

//银币列表的适配器（单列）
class SilverListAdapter extends BaseAdapter {

    final SilverActivity activity;

    SilverListAdapter(SilverActivity activity) {
        this.activity = activity;
    }

    public IndianaInfo getSilverItem(int position) {
        return activity.silverItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. The other methods index silverItems without a null
        // check, so they rely on positions staying below this count.
        return activity.silverItems == null ? 0 : activity.silverItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getSilverItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever silverItems is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SilverViewHolder holder = null;
        // Views are inflated and looked up only for a new row. A recycled row brings back its
        // holder from the tag set below.
        if (null == convertView) {
            holder = new SilverViewHolder();
            convertView = View.inflate(activity, R.layout.item_silver_list, null);
            holder.icon = (SmartImageView) convertView.findViewById(R.id.iv_icon);
            holder.inName = (TextView) convertView.findViewById(R.id.tv_inname);
            holder.type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb);
            holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.ll_pb);
            holder.percent = (TextView) convertView.findViewById(R.id.tv_percent);
            holder.button = (TextView) convertView.findViewById(R.id.btn);
            holder.luckyNumber = (TextView) convertView.findViewById(R.id.tv_luckynumber);
            holder.id = (TextView) convertView.findViewById(R.id.tv_id);
            convertView.setTag(holder);
        } else {
            holder = (SilverViewHolder) convertView.getTag();
        }
        IndianaInfo info = activity.silverItems.get(position);
        // Binding goes through the activity, so list and grid rows are filled by the same code.
        activity.bindItem(holder, info);
        return convertView;
    }
}
