/*
 * Reacts to a tab change on SilverActivity's radio group. It recolors the tabs, records a list
 * type and asks the activity to load the matching list. In SilverListCallback, list types 1 and 2
 * give a two-column grid and 3 gives a single column.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zs.agame.mi.R;

//加载不同状态的银币的列表
class SilverTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final SilverActivity activity;

    SilverTabCheckListener(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every child is reset to gray first, so only the newly checked tab ends up red. The cast
        // needs every child to be a RadioButton.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            rb.setTextColor(activity.getResources().getColor(R.color.gray));
        }
        RadioButton rb = (RadioButton) activity.findViewById(checkedId);
        rb.setTextColor(activity.getResources().getColor(R.color.real_red));
        String interfaceUri = null;
        if (checkedId == R.id.rb_goods) {
            interfaceUri = "getindianalist";
            activity.listType = 1;
        }
        if (checkedId == R.id.rb_knowing_soon) {
            interfaceUri = "getindianasoonopen";
            activity.listType = 2;
        }
        if (checkedId == R.id.rb_take_part) {
            interfaceUri = "getindianaforme";
            activity.listType = 3;
        }
        // An id matching none of the three tabs leaves listType unchanged and passes null as the
        // interface name.
        activity.loadSilverList(interfaceUri);
    }
}
