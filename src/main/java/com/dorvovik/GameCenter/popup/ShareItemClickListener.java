/*
 * Forwards list item clicks to the ShareItemListener set on SharePopup. That listener is read
 * without a null check, so it must be set before any click arrives.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final SharePopup owner;

    ShareItemClickListener(SharePopup sharePopup) {
        this.owner = sharePopup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.itemClickListener.onItemClick(parent, view, position, id);
    }
}
