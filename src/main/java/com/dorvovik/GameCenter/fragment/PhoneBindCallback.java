/*
 * Handles the reply to a phone-binding request. Code "0" sets the user's settingT and settingU to
 * "0" and clears the fragment's pending messages. Any other non-empty code shows the server
 * message, and an empty code does nothing.
 */
package com.dorvovik.GameCenter.fragment;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class PhoneBindCallback extends HttpResponseHandler {
    final PersonTabFragment owner;

    PhoneBindCallback(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (this.code != null && !this.code.equals("")) {
            if (this.code.equals("0")) {
                this.owner.userInfo.settingT = "0";
                this.owner.userInfo.settingU = "0";
                this.owner.clearPendingMessages();
                return;
            }
            showToast(this.msg);
        }
    }
}
