package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

import java.util.Comparator;

/**
 * Orders the room's watchers by level, highest first.
 */
class AuthorComparator implements Comparator<AuthorBean> {
    @Override
    public int compare(AuthorBean a, AuthorBean b) {
        return b.level - a.level;
    }
}
