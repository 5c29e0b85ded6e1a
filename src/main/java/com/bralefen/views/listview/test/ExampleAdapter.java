/*
 * Feeds the pinned-header list from the activity's groups: each group becomes a section whose
 * header shows the group's title and whose rows show its strings. Views are built by the
 * activity's create methods the first time they are needed. After that they are reused through a
 * holder stored as the view's tag, so the holder type a recycled view carries must match the kind
 * of view being asked for.
 */
package com.bralefen.views.listview.test;

import android.view.View;
import android.view.ViewGroup;

import com.bralefen.views.listview.pinned.PinnedHeaderBaseAdapter;

public class ExampleAdapter extends PinnedHeaderBaseAdapter {
	final PinnedActivityExample activity;
	
	public ExampleAdapter(PinnedActivityExample activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean isSectionExpanded(int section) {
		return true;
	}

	@Override
	public int getViewTypeCount() {
		// Four view types cover header types 0 and 1 and item types 2 and 3.
		return 4;
	}

	@Override
	public int getSectionHeaderViewType(int section) {
		// Even sections get type 1 and odd sections type 0, e.g. section 4 gives 1 and section 3
		// gives 0.
		return (((section % 2) == 0) ? 1 : 0);
	}

	@Override
	public int getItemViewTypeInSection(int section,int position) {
		return 2;
	}
	
	public String getGroupTitle(int section) {
		return activity.groups.get(section).title;
	}
	
	public String getChildTitle(int section,int position) {
		return activity.groups.get(section).items.get(position);
	}

	@Override
	public int countSections() {
		return activity.groups.size();
	}

	@Override
	public int countItemsInSection(int section) {
		return activity.groups.get(section).items.size();
	}

	@Override
	public View getSectionView(int section, View convertView, ViewGroup parent) {
		int viewType = getSectionHeaderViewType(section);
		HeaderHolder headerHolder = null;
		// Only a new view gets a holder and a styled TextView; a recycled view must already carry
		// a HeaderHolder tag from an earlier call, or the cast below fails.
		if (convertView == null) {
			headerHolder = new HeaderHolder(activity);
			if (viewType == 0) {
				headerHolder.textView = activity.createGroupView();
				
			} else if (viewType == 1) {
				headerHolder.textView = activity.createSectionView();
			}
			convertView = headerHolder.textView;
			convertView.setTag(headerHolder);
		} else {
			headerHolder = (HeaderHolder) convertView.getTag();
		}

		String text = getGroupTitle(section);
		headerHolder.textView.setText(text);
		return convertView;
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		int type = getItemViewTypeInSection(section,position);
		ChildHolder holder = null;
		// Since getItemViewTypeInSection returns 2 for every position, each new item view comes
		// from createChildView.
		if (convertView == null) {
			holder = new ChildHolder(activity);
			if (type == 2) {
				holder.textView = activity.createChildView();
			} else if (type == 3) {
				holder.textView = activity.createAltChildView();
			}
			convertView = holder.textView;
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}

		String text = getChildTitle(section,position);
		holder.textView.setText(text);

		return convertView;
	}

	public Object getSectionItem(int section) {
		return getGroupTitle(section);
	}

	public Object getItem(int section, int position) {
		return getChildTitle(section,position);
	}
}
