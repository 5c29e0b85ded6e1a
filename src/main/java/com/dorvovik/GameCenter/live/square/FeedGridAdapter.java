/*
 * Holds the FocusInfo entries shown in the live grid and builds one HotGridItemView per cell.
 * setItems replaces the list for a first page and addItems appends later pages, both dropping the
 * entries that FocusInfo.getRedundancy reports. type decides how cells are laid out and is passed
 * to each bind, so changing it with setType affects every cell drawn afterwards.
 */
package com.dorvovik.GameCenter.live.square;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedGridAdapter extends BaseAdapter {
    private List<FocusInfo> items = new ArrayList<>();
    private Context context;
    private ItemClickCallback itemClickCallback;
    private String type;

    public FeedGridAdapter(Context context, String mType) {
        this.context = context;
        this.type = mType;
    }

    private void removeRedundant(List<FocusInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        try{
            // Removes the reported entries from the caller's list in place; an exception is
            // printed and not rethrown.
            List<FocusInfo> redundaned = FocusInfo.getRedundancy(list);
            list.removeAll(redundaned);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public void setItemClickCallback(ItemClickCallback callback) {
        itemClickCallback = callback;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setItems(List<FocusInfo> items2) {
        if (items2 != null) {
            // remove the redundant items
            removeRedundant(items2);
            // The caller's list itself becomes the backing list, not a copy.
            this.items = items2;
            notifyDataSetChanged();
        }
    }

    public void addItems(List<FocusInfo> items2) {
        if (items2 == null || items2.size() == 0) {
            return;
        }
        // remove the redundant items
        List<FocusInfo> testList = new ArrayList<FocusInfo>();
        testList.addAll(items);
        testList.addAll(items2);
        // The check runs over old and new entries together, but only new entries are removed, so
        // rows already shown keep their positions.
        List<FocusInfo> redundaned = FocusInfo.getRedundancy(testList);
        items2.removeAll(redundaned);

        items.addAll(items2);
        notifyDataSetChanged();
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotGridItemView itemView;
        if (convertView == null) {
            // The type given here is replaced on every bind by the adapter's current type, so
            // reused cells follow tab switches.
            itemView = new HotGridItemView(context, null, type);
            itemView.setOnClickItemCallback(itemClickCallback);
            // 设置一个lp对象
            itemView.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
        } else {
            itemView = (HotGridItemView) convertView;
        }
        itemView.bind((FocusInfo) getItem(position), position, type);
        return itemView;
    }

}
