/*
 * Response handler for the message list request. Code "0" parses the data array into the
 * activity's messages and shows them through a new adapter, while any other non-empty code shows
 * the server message as a toast.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.adapter.MsgAdapter;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;

class MessageCallback extends HttpResponseHandler {
    final MessageActivity activity;

    MessageCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String str){
        super.parseResponse(str);
        // A null or empty code returns without a toast and leaves the list as it was.
        if(code == null || "".equals(code)){
            return;
        }
        if(code.equals("0")) {
            activity.messages = BeanParser.parseMessages(json.optJSONArray("data"));
            // Each success attaches an adapter over the new list.
            activity.messageAdapter = new MsgAdapter(activity.messages, activity.activity);
            activity.listView.setAdapter(activity.messageAdapter);
        } else {
            showToast(msg);
        }
    }

}
