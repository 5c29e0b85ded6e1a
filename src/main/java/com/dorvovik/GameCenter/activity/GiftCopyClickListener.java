/*
 * Copies the activation code shown on the gift page to the clipboard, without the label in front
 * of it.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.util.AppUtils;

class GiftCopyClickListener implements View.OnClickListener {
    final GiftDetailActivity parent;

    GiftCopyClickListener(GiftDetailActivity parent){
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {
        String key = parent.codeText.getText().toString();
        // Text like "Code:ABC" splits into ["Code","ABC"] and keeps "ABC"; anything after a second
        // colon is dropped, and text without a colon is copied whole.
        if (key.contains(":")) {
            String[] keys = key.split(":", -1);
            key = keys[1];
        }
        AppUtils.copyToClipboard(parent.activity, key);
    }
}
