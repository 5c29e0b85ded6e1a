/*
 * Click handler that copies a fixed number string to the clipboard through AppUtils, with the
 * host's activity as the context.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.dorvovik.GameCenter.util.AppUtils;

class QqGroupClickListener implements View.OnClickListener {
    final PersonTabFragment host;

    QqGroupClickListener(PersonTabFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(host.activity, "100000002");
    }
}
