/*
 * Opens SilverDetailActivity for a tapped silver item, passing its inId under the extra "inid".
 * Items whose inIsOpen is 1 are skipped.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SilverItemClickListener implements AdapterView.OnItemClickListener {

    final SilverActivity activity;

    SilverItemClickListener(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes silverItems directly, so the adapter must show that list in order.
        if (activity.silverItems.get(position).inIsOpen == 1) {
            //如果是已开奖，不需要继续执行
            return;
        }
        // Every inIsOpen value other than 1 reaches here.
        String inId = activity.silverItems.get(position).inId;
        Intent it = new Intent(activity, SilverDetailActivity.class);
        it.putExtra("inid", inId);
        activity.startActivity(it);
    }
}
