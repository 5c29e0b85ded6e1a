/*
 * Binds a list of messages, with each row showing a title, content and time, and reuses recycled
 * rows through an AgentHolder stored as the view tag.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.MsgInfo;

import java.util.List;

public class MsgAdapter extends BaseAdapter {

    private List<MsgInfo> messages;
    private BaseActivity context;
    /**
     * Reassigned on every getView call and valid only during that call.
     */
    private AgentHolder holder;

    public MsgAdapter(List<MsgInfo> messages, BaseActivity context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, which is kept by reference, so callers must call
        // notifyDataSetChanged after they change it.
        return messages.size();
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
        View v = convertView;
        if (v == null) {
            holder = new AgentHolder(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_msg_layout, null, false);
            holder.priceView = (TextView) v.findViewById(R.id.tv_content);
            holder.lineView = (TextView) v.findViewById(R.id.tv_time);
            holder.vipNameView = (TextView) v.findViewById(R.id.tv_title);
            v.setTag(holder);
        } else {
            holder = (AgentHolder) v.getTag();
        }
        MsgInfo item = messages.get(position);
        // vipNameView shows the title, priceView the content and lineView the time, matching
        // tv_title, tv_content and tv_time.
        holder.vipNameView.setText(item.getTitle());
        holder.priceView.setText(item.getContent());
        holder.lineView.setText(item.getTime());
        return v;
    }


}
