/*
 * Response handler for the home banner request. On code "0" it parses the data array into the home
 * screen's ad list and rebuilds the ad indicators; any other non-empty code shows the server
 * message as a toast.
 */
package com.dorvovik.GameCenter.activity;

import org.json.JSONException;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;

class HomeInfoCallback extends HttpResponseHandler {
    final HomeActivity activity;

    HomeInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String str){
        super.parseResponse(str);
        // An absent or empty code stops here, with no toast and no change to the ads.
        if(code == null || "".equals(code)){
            return;
        }
        if(code.equals("0")) {
            try {
                activity.adList = BeanParser.parseAds(json.optJSONArray("data"));
                activity.setupAdIndicators();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToast(msg);
        }
    }


}
