/*
 * Item click handler for the message list that opens the detail screen with the tapped message in
 * a Bundle under the key "msgInfo".
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.bean.MsgInfo;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes messages directly, which holds because MessageCallback sets the list
        // and its adapter together.
        MsgInfo msgInfo = activity.messages.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("msgInfo", msgInfo);
        activity.openActivityWithBundle(MsgDetailActivity.class, bundle);
    }
}
