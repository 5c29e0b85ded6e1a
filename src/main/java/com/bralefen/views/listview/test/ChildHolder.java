/*
 * Holds the text view of a recycled child row, kept as that view's tag.
 */
package com.bralefen.views.listview.test;

import android.widget.TextView;

class ChildHolder {

	final PinnedActivityExample activity;
	
	ChildHolder(PinnedActivityExample activity) {
		this.activity = activity;
	}
	
	TextView textView;
}
