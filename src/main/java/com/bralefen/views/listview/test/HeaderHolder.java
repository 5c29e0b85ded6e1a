/*
 * Holds the text view of a recycled section header, kept as that view's tag.
 */
package com.bralefen.views.listview.test;

import android.widget.TextView;

class HeaderHolder {
	final PinnedActivityExample activity;
	
	HeaderHolder(PinnedActivityExample activity) {
		this.activity = activity;
	}
	TextView textView;
}
