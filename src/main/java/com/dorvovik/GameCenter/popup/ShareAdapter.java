/*
 * Supplies the rows of the share list, one per label resource, each inflated from the item layout
 * with an optional icon. The row count comes from labels, and icons is indexed by the same
 * position.
 */
package com.dorvovik.GameCenter.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zs.agame.mi.R;

class ShareAdapter extends BaseAdapter {
    final SharePopup owner;

    private Context context;
    private int[] icons;
    private int[] labels;

    /**
     * 分享的自定义适配器
     *
     * @param context
     *            上下文
     * @param icons
     *            分享的图标
     * @param labels
     *            分享的说明
     */
    public ShareAdapter(SharePopup sharePopup, Context context, int[] icons, int[] labels) {
        owner = sharePopup;
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }


    public int getCount() {
        return labels.length;
    }

    public Object getItem(int position) {
        // No item object is exposed; callers use the position or the row tag instead.
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row is inflated on every call and convertView is never reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // 构造视图
        convertView = LayoutInflater.from(owner.context).inflate(
                R.layout.item_share, null);
        ImageView icon = (ImageView) convertView
                .findViewById(R.id.share_item_iv);
        // When there is no icon array, the icon view is hidden.
        if (icons == null) {
            icon.setVisibility(View.GONE);
        } else{
            // Only positions below icons.length - 1 get an icon. With three icons, positions 0 and
            // 1 show one, and position 2 keeps the layout's default.
            if(position < (icons.length-1)){
                icon.setBackgroundResource(icons[position]);
            }
        }

        TextView text = (TextView) convertView.findViewById(R.id.share_item_tv);
        text.setText(labels[position]);
        // The label resource id is stored as the row tag, so click handlers can tell the rows
        // apart by it.
        convertView.setTag(labels[position]);
        return convertView;
    }
}
