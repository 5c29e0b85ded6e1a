package com.dorvovik.GameCenter.fragment;

import android.util.Log;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

/**
 * Records the mobile number sent with the request into the fragment's user info once the server
 * accepts it.
 */
class PostMobileCallback extends HttpResponseHandler {
    final String mobile;
    final PersonTabFragment owner;

    PostMobileCallback(PersonTabFragment personTabFragment, String str) {
        this.owner = personTabFragment;
        this.mobile = str;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        Log.d("PersonTabFragment", "onSuccessed: postusermobile  " + this.mobile);
        // Only a number that the server took (code "0") is kept.
        if ("0".equals(this.code)) {
            this.owner.userInfo.mobile = this.mobile;
        }
    }
}
