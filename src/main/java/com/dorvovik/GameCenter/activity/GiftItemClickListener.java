/*
 * Opens GiftDetailActivity for the tapped gift. The giftList entry at the clicked position goes
 * into a bundle under "giftInfo", and the activity is started for a result with request code
 * 10000.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

class GiftItemClickListener implements AdapterView.OnItemClickListener {

    final GameDetailActivity activity;

    GiftItemClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The cast requires each gift entry to be Parcelable.
        bundle.putParcelable("giftInfo", (Parcelable) activity.giftList.get(position));
        Intent intent = new Intent(activity.activity, GiftDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10000);
    }
}
