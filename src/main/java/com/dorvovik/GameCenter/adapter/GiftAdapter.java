/*
 * Supplies a grid of gift groups with sticky headers; each item shows a game icon, the game name
 * and a gift count. Items are grouped under headers by their numeric groupType: getHeaderId turns
 * groupType into the header id, and getHeaderView maps ids 1 and 2 to their titles. Both view
 * methods reuse recycled views through holders stored as view tags.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GiftGroupInfo;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

public class GiftAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {



    /**
     * Shared by all rows and overwritten on every getView call, so it is valid only during that
     * call.
     */
    private GiftItemHolder itemHolder;
    private BaseActivity context;
    private ImageLoader imageLoader;
    private List<GiftGroupInfo> items;
    /**
     * Reassigned on every getHeaderView call, the same way itemHolder is.
     */
    private GiftHeaderHolder headerHolder;

    public GiftAdapter(BaseActivity context, List<GiftGroupInfo> items) {
        this.items = items;
        this.context = context;
        imageLoader = BaseApplication.getInstance().imageLoader;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getHeaderId(int i) {
        // groupType must parse as a long; a value such as "abc" throws NumberFormatException.
        // Items with equal values share one header id.
        return Long.parseLong(items.get(i).groupType);
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_gift_list_heade_layout, null, false);
            headerHolder = new GiftHeaderHolder(this);
            headerHolder.titleView = (TextView) v.findViewById(R.id.item_tv_head);
            v.setTag(headerHolder);
        } else {
            headerHolder = (GiftHeaderHolder) v.getTag();
        }
        // Id 1 gives the installed title, id 2 the recommend title, and any other id an empty
        // header.
        long headerId = getHeaderId(i);
        String headTitle = "";
        if (headerId == 1) {
            headTitle = context.getString(R.string.gift_installed);
        } else if (headerId == 2) {
            headTitle = context.getString(R.string.gift_recommend);
        }
        headerHolder.titleView.setText(headTitle);
        return v;
    }


    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_gift_list_content_layout, null, false);
            itemHolder = new GiftItemHolder(this);
            itemHolder.iconView = (NetImageView) v.findViewById(R.id.item_icon);
            itemHolder.gameNameView = (TextView) v.findViewById(R.id.item_tv_game);
            itemHolder.countView = (TextView) v.findViewById(R.id.item_tv_count);
            v.setTag(itemHolder);
        } else {
            itemHolder = (GiftItemHolder) v.getTag();
        }
        GiftGroupInfo item = items.get(i);
        itemHolder.gameNameView.setText(item.gameName);
        // Shows the gift tab label, a full-width colon and the count; a giftCount of 3 shows the
        // label followed by "：3".
        itemHolder.countView.setText(context.getString(R.string.main_tab_gift) + "：" + item.giftCount);
        itemHolder.iconView.setImage(item.iconUrl, imageLoader, R.drawable.ic_launcher, R.drawable.ic_launcher);
        return v;
    }
}
