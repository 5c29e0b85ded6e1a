/*
 * Watches the address adapter and, on each data change, sets the activity's hasAddress flag and
 * empty-state view from whether the adapter holds any rows.
 */
package com.dorvovik.GameCenter.activity;

import android.database.DataSetObserver;

class AddressAdapterObserver extends DataSetObserver {
    final AddressActivity activity;

    AddressAdapterObserver(AddressActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onChanged() {
        super.onChanged();
        // A count of zero clears hasAddress before negating it, so setEmptyState receives true.
        if (activity.adapter.getCount() > 0) {
            activity.setEmptyState(false);
            activity.hasAddress = true;
        } else {
            activity.hasAddress = false;
            activity.setEmptyState(!activity.hasAddress);
        }
    }
}
