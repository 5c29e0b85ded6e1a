package com.bralefen.views.listview.test;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts the text of the list header view of PinnedActivityExample.
 */
class HeaderClickListener implements View.OnClickListener {
	final PinnedActivityExample activity;

	HeaderClickListener(PinnedActivityExample activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity.getApplicationContext(), ((TextView) v).getText(), Toast.LENGTH_SHORT).show();
	}
}
