/*
 * Callback that receives share list clicks, with the same arguments as
 * AdapterView.OnItemClickListener.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;
import android.widget.AdapterView;

public interface ShareItemListener {
	void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
