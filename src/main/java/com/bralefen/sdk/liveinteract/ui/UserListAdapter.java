/*
 * List adapter that shows one text row per user, using each user's verified name.
 */
package com.bralefen.sdk.liveinteract.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

import java.util.List;

/**
 * The room's watchers, one name each.
 */
public class UserListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AuthorBean> users;

    public UserListAdapter(Context context, List<AuthorBean> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only if it is a TextView; anything else gets a new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(users.get(position).getVerifiedName());
        return view;
    }
}
