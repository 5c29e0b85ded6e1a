/*
 * Switches the detail page between its description tab and its gift tab by toggling visibility of
 * the scroll view, gift list and empty-text view.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.zs.agame.mi.R;

class DetailTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final GameDetailActivity activity;

	DetailTabCheckedListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checkedId matches no case and leaves visibility unchanged.
		switch (checkedId) {
		case R.id.rb_detail:
			activity.emptyText.setVisibility(View.GONE);
			activity.listView.setVisibility(View.GONE);
			activity.scrollView.setVisibility(View.VISIBLE);
			break;
		case R.id.rb_gift:
			activity.scrollView.setVisibility(View.GONE);
			// A null giftList and an empty one are treated alike: the empty text is shown in place
			// of the list.
			if (activity.giftList == null || activity.giftList.isEmpty()) {
				activity.listView.setVisibility(View.GONE);
				activity.emptyText.setVisibility(View.VISIBLE);
				break;
			} else {
				activity.listView.setVisibility(View.VISIBLE);
				activity.emptyText.setVisibility(View.GONE);
				break;
			}
		}
	}
}
