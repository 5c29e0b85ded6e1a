/*
 * Closes the goods detail activity on click, passing left-in and right-out animations to
 * finishWithAnim so it leaves as a back transition.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class GoodsBackClickListener implements View.OnClickListener {
    final GoodsDetailsActivity parent;

    GoodsBackClickListener(GoodsDetailsActivity parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
