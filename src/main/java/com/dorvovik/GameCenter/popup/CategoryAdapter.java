/*
 * Shows the category names of the owning CategoryPopup as a list, one text row per name. The
 * adapter keeps no copy of the names, so every call reads owner.categories as it is at that
 * moment.
 */
package com.dorvovik.GameCenter.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;

/**
 * One row per category name of the popup.
 */
class CategoryAdapter extends BaseAdapter {
    final CategoryPopup owner;

    CategoryAdapter(CategoryPopup popup) {
        owner = popup;
    }

    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return owner.categories == null ? 0 : owner.categories.size();
    }

    public Object getItem(int position) {
        return owner.categories.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; a reused row only gets its
            // text replaced.
            convertView = LayoutInflater.from(owner.activity).inflate(R.layout.item_game_category, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_category)).setText(owner.categories.get(position));
        return convertView;
    }
}
