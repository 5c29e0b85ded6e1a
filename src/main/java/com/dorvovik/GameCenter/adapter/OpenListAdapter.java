/*
 * Binds each OpenServerBean to a row showing the game's icon, name, server and type. A time header
 * above it comes from the map at the same index in itemMaps. The header is shown only where the
 * map's "firstTag" names the row's own position, so each group gets one header. Views are looked
 * up once and kept in an OpenListHolder in the row tag.
 */
package com.dorvovik.GameCenter.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.OpenServerBean;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

/**
 * Server-opening list. itemMaps runs parallel to the items (OpenListActivity.groupItems): a row
 * whose "firstTag" is its own position starts a group and shows the group's time above it.
 */
public class OpenListAdapter extends BaseAdapter {

    private Context context;
    private List<OpenServerBean> items;
    /**
     * Must be at least as long as items, since getView reads the map at every position getCount
     * allows.
     */
    private List<ArrayMap<String, String>> itemMaps;

    public OpenListAdapter(Context context, List<OpenServerBean> items, List<ArrayMap<String, String>> itemMaps) {
        this.context = context;
        this.items = items;
        this.itemMaps = itemMaps;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        OpenListHolder holder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_open_list_layout, parent, false);
            holder = new OpenListHolder();
            holder.tipLayout = v.findViewById(R.id.lay_tip);
            holder.timeView = (TextView) v.findViewById(R.id.tv_time);
            holder.iconView = (NetImageView) v.findViewById(R.id.img_icon);
            holder.gameNameView = (TextView) v.findViewById(R.id.tv_name);
            holder.serviceNameView = (TextView) v.findViewById(R.id.tv_service);
            holder.gameTypeView = (TextView) v.findViewById(R.id.tv_type);
            v.setTag(holder);
        } else {
            holder = (OpenListHolder) v.getTag();
        }
        OpenServerBean item = items.get(position);
        ArrayMap<String, String> map = itemMaps.get(position);
        // Visibility is set both ways on every bind, so a reused row never keeps a header.
        // Example: if rows 3 to 5 share firstTag "3", only row 3 shows the tip. A map without
        // "firstTag" gives null, which hides it.
        holder.tipLayout.setVisibility(String.valueOf(position).equals(map.get("firstTag")) ? View.VISIBLE : View.GONE);
        // The time is filled in even when the tip is hidden.
        holder.timeView.setText(map.get("time"));
        holder.gameNameView.setText(item.gameName);
        holder.serviceNameView.setText(item.serviceName);
        holder.gameTypeView.setText(item.gameType);
        // ic_launcher goes in both drawable slots, and a reused row is asked for its icon again.
        holder.iconView.setImage(item.icon, BaseApplication.getInstance().imageLoader,
                R.drawable.ic_launcher, R.drawable.ic_launcher);
        return v;
    }
}
