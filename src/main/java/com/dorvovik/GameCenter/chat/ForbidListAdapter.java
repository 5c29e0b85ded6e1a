/*
 * Feeds the panel's muted-member list to a list view, one name per row in a single text view. It
 * reads the list from the panel on every call, so the panel must set forbidUsers before the list
 * view asks for a count.
 */
package com.dorvovik.GameCenter.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.Logger2;

public class ForbidListAdapter extends BaseAdapter {

	final ChatSidePanel panel;
	public ForbidListAdapter(ChatSidePanel panel) {
		this.panel = panel;
	}

	/**
	 * Holds only the row being bound at the moment; each reused row view carries its own holder as
	 * its tag.
	 */
	private ForbidViewHolder holder;

	@Override
	public int getCount() {
		Logger2.logConsole("adapter count:" + panel.forbidUsers.size());
		return panel.forbidUsers.size();
	}

	@Override
	public Object getItem(int position) {
		// Items and ids are not used here, because rows bind straight from panel.forbidUsers by
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row inflates its layout and stores the holder as a tag, so rebinding a
			// recycled row skips findViewById.
			holder = new ForbidViewHolder(this);
			convertView = LayoutInflater.from(panel.context).inflate(
					R.layout.item_forbid_layout, null);
			holder.label = (TextView) convertView.findViewById(R.id.tv);
			convertView.setTag(holder);
		} else {
			holder = (ForbidViewHolder) convertView.getTag();
		}
		holder.label.setText(panel.forbidUsers.get(position));
		return convertView;
	}
}
