/*
 * Routes a tap on an exchange way to its screen. The item's type string is parsed as an integer
 * and picks the target activity and the values put in the shared extras Bundle; types other than
 * 1, 2, 4, 5 and 6 do nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.ExchangeInfo;

class ExchangeItemClickListener implements AdapterView.OnItemClickListener {


    final ExchangeActivity activity;
    ExchangeItemClickListener(ExchangeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // extras is reused across taps; clearing it keeps keys from an earlier tap, such as
        // phoneList, out of the next screen's bundle.
        if (activity.extras == null) {
            activity.extras = new Bundle();
        } else {
            activity.extras.clear();
        }
        // The list position indexes allWays directly.
        ExchangeInfo item = (ExchangeInfo) activity.allWays.get(pos);
        // type must be numeric text; a non-numeric value makes parseInt throw
        // NumberFormatException.
        switch (Integer.parseInt(item.type)) {
            case 2:
                // goldNum is parsed as a float; below 500 a toast is shown and nothing opens.
                // Example: "499.5" stops here, "500" passes.
                if (Float.parseFloat(activity.goldNum) < 500.0F) {
                    activity.showToastResource(R.string.exchange_wechat_money_tip);
                    return;
                }
                activity.extras.putString("goldNum", activity.goldNum);
                activity.extras.putString("exchangeId", item.id);
                activity.openActivityWithBundle(ExchangeAlipayActivity.class, activity.extras);
                break;
            case 1:
                // Type 1 passes the sliverWays list rather than a gold count.
                activity.extras.putParcelableArrayList("phoneList", activity.sliverWays);
                activity.openActivityWithBundle(ExchangePhoneActivity.class, activity.extras);
                break;
            case 4:
                activity.extras.putString("goldNum", activity.goldNum);
                activity.openActivityWithBundle(ExchangeSliverActivity.class, activity.extras);
                break;
            case 5:
                // Type 5 passes sliverNum, the only case using it.
                activity.extras.putString("sliverNum", activity.sliverNum);
                activity.openActivityWithBundle(ExchangeSliverSendActivity.class, activity.extras);
                break;
            case 6:
                // Type 6 reads validIntegral from userInfo.
                activity.extras.putString("integral", activity.userInfo.validIntegral);
                activity.openActivityWithBundle(ExchangeIntegralActivity.class, activity.extras);
                break;
        }
    }
}
