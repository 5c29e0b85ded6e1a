/*
 * Shows the category popup below the category button. The popup is built from categoryNames on the
 * first tap and reused afterwards.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.popup.CategoryPopup;

class PopupClickListener implements View.OnClickListener {
    final GameTabFragment owner;

    PopupClickListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.categoryAdapter == null) {
            this.owner.categoryAdapter = new CategoryPopup(this.owner.activity, this.owner.categoryNames);
        }
        // The vertical position is the button's top from LocationUpdater plus the button height,
        // so the popup opens just under it.
        this.owner.categoryAdapter.showAt(51, this.owner.categoryPage, this.owner.categoryCount + this.owner.categoryButton.getHeight(), true, R.style.pop_scale_in_out);
    }
}
