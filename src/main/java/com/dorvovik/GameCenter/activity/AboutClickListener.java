/*
 * Closes the owning AboutActivity on any click, using the left-in and right-out animation pair for
 * the transition.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class AboutClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);

    }
}
