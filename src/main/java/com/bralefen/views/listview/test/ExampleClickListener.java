/*
 * Shows a long toast with the text of the tapped row or section header, looked up through the
 * activity's adapter by section and position.
 */
package com.bralefen.views.listview.test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bralefen.views.listview.pinned.OnPinnedItemClickListener;

class ExampleClickListener implements OnPinnedItemClickListener {
	final PinnedActivityExample example;
	
	ExampleClickListener(PinnedActivityExample example) {
		this.example = example;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
		// The adapter's getItem returns the child string itself, so toString gives that text
		// unchanged.
		Toast.makeText(example.getApplicationContext(),  example.adapter.getItem(section, position).toString(), Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
		Toast.makeText(example.getApplicationContext(),  example.adapter.getSectionItem(section).toString(), Toast.LENGTH_LONG).show();
	}

}
