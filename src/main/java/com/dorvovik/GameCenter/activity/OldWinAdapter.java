/*
 * List adapter for past winners that builds one row per entry in the activity's oldWins list and
 * reuses rows through a view holder stored as each row's tag. Each row shows the icon and, as
 * Chinese labels, the issue number, the winner account id, the lucky number and the purchase
 * count.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.OldWin;

class OldWinAdapter extends BaseAdapter{
    final OldWinActivity activity;

    OldWinAdapter(OldWinActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getCount() {

        // A null list counts as empty, so no rows appear before the data arrives.
        return activity.oldWins == null ? 0 : activity.oldWins.size();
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
        OldWinViewHolder viewHolder;
        // A new row inflates item_old_win and caches its five child views in its tag, and a
        // recycled row reads them back, so every row passed in must have been made by this method.
        if(convertView == null){
            viewHolder = new OldWinViewHolder();
            convertView = View.inflate(activity.activity, R.layout.item_old_win, null);
            viewHolder.icon = (SmartImageView) convertView.findViewById(R.id.siv_icon);

            viewHolder.inNoView = (TextView) convertView.findViewById(R.id.tv_inNo);
            viewHolder.inIdView = (TextView) convertView.findViewById(R.id.tv_inId);
            viewHolder.luckyNumView = (TextView) convertView.findViewById(R.id.tv_luckynum);
            viewHolder.buyNumView = (TextView) convertView.findViewById(R.id.tv_buy_num);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (OldWinViewHolder) convertView.getTag();
        }
        OldWin oldWin = activity.oldWins.get(position);

        viewHolder.icon.a(oldWin.inIcon, null);
        viewHolder.inNoView.setText("第"+oldWin.inNo+"期");
        viewHolder.inIdView.setText("获奖ID:"+oldWin.winAccountId);
        viewHolder.luckyNumView.setText("幸运号码："+oldWin.winNumber);
        viewHolder.buyNumView.setText("购买次数："+oldWin.number);
        return convertView;
    }
}
