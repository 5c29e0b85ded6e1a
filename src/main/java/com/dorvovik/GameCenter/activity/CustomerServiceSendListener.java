/*
 * Handles the send button of CustomerServiceActivity: empty input only shows a toast; otherwise
 * the text is echoed in a toast, passed to sendChatMessage, cleared from inputEdit and logged.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.ToastUtils2;

class CustomerServiceSendListener implements View.OnClickListener {

    final CustomerServiceActivity activity;


    CustomerServiceSendListener(CustomerServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        String s = activity.inputEdit.getText().toString();
        // Whitespace-only text counts as non-empty, since isEmpty checks only for null or zero
        // length.
        if (TextUtils.isEmpty(s)) {
            ToastUtils2.showTextDefault("发送消息不能为空");
        } else {
            ToastUtils2.showTextDefault(s);
            activity.sendChatMessage(s);
            activity.inputEdit.setText(null);
            Logger2.logTagged("CustomerServiceActivity", s + "-----------------------------------");
        }
    }
}
