/*
 * Shows SilverDetailActivity.participants as rows of icon, nickname, count and time. It reads the
 * activity's list on every call rather than keeping a copy. Rows follow the view-holder pattern:
 * the layout is inflated and its views are looked up only when no recycled view is offered. After
 * that, the holder travels in the view's tag.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.dorvovik.GameCenter.bean.IndianaUser;
import com.zs.agame.mi.R;

//参与用户列表的适配器
class SilverDetailUserAdapter extends BaseAdapter {

    final SilverDetailActivity activity;

    SilverDetailUserAdapter(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null participants list counts as zero rows, so getView is not reached before the list
        // exists.
        return activity.participants == null ? 0 : activity.participants.size();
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
        SilverDetailUserViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activity.activity, R.layout.item_participate_user, null);
            holder = new SilverDetailUserViewHolder();
            holder.icon = (SmartImageView) convertView.findViewById(R.id.civ_icon);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            // The tag set here is what the else branch reads back, so a recycled view must come
            // from this adapter.
            convertView.setTag(holder);
        } else {
            holder = (SilverDetailUserViewHolder) convertView.getTag();
        }
        IndianaUser user = activity.participants.get(position);
        holder.icon.a(user.userIcon, null);
        holder.nickname.setText(user.nickname);
        // Appending an empty string hands setText a String built from inNumber.
        holder.num.setText(user.inNumber + "");
        holder.date.setText(user.activedTime);
        return convertView;
    }
}
