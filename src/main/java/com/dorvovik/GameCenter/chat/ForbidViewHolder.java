/*
 * Holder stored as the row view's tag so that rebinding a row skips findViewById.
 */
package com.dorvovik.GameCenter.chat;

import android.widget.TextView;

class ForbidViewHolder {
	final ForbidListAdapter adapter;

	ForbidViewHolder(ForbidListAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView label;
}
