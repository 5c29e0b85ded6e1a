/*
 * Closes the gift detail activity on click, passing left-in and right-out animations to
 * finishWithAnim for the back transition.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class GiftBackClickListener implements View.OnClickListener {
    final GiftDetailActivity parent;

    GiftBackClickListener(GiftDetailActivity parent){
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {
        parent.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);

    }
}
