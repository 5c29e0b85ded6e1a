/*
 * Feeds a list of packet receivers from GrabUserItem rows, and each row's type picks its layout: 3
 * is a header showing headTitle, 1 is a user row with avatar, amount and nickname, and 2 is a
 * plain footer. getView reuses a recycled view only when its ViewHolder has the same type as the
 * row, and otherwise inflates a new one. createView stores the child views in the holder, and
 * bindView fills them from the item.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.image.AvatarImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GrabUserAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<GrabUserItem> items;
	private Context context;

	String headTitle;

	public GrabUserAdapter(ArrayList<GrabUserItem> items, Context context) {
		this.items = items;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns null when the holder is null or the type is not 1, 2 or 3. Views are inflated with a
	 * null parent.
	 */
	public View createView(ViewHolder holder, int type) {
		View view = null;
		if (holder != null) {
			switch (type) {
			// 头部
			case 3:
				view = inflater
						.inflate(R.layout.hj_live_interact_dialog_list_item_first, null);
				holder.textView = (TextView) view.findViewById(R.id.head_title);
				break;

			// 列表项
			case 1:
				view = inflater.inflate(R.layout.live_interact_dialog_list_item_normal, null);
				holder.avatar = (ImageView) view.findViewById(R.id.user_head);
				holder.textView = (TextView) view.findViewById(R.id.tv_num);
				holder.nameView = (TextView) view.findViewById(R.id.tv_username);
				break;

			// 尾部
			case 2:
				view = inflater.inflate(R.layout.hj_live_interact_dialog_list_item_end, null);
				break;
			}
		}
		return view;
	}

	public GrabUserItem getItemAt(int position) {
		return this.items.get(position);
	}

	/**
	 * Nothing is bound when the holder or the item is null. The footer (type 2) has no data.
	 */
	public void bindView(ViewHolder holdr, int type, GrabUserItem item) {
		if (holdr != null && item != null) {
			switch (type) {
			case 3:
				holdr.textView.setText(headTitle);
				break;

			case 1:
				ImageLoader.getInstance().displayImage(item.user.icon, holdr.avatar,
						AvatarImageOptions.get());
				// The amount is followed directly by the suffix, so an amount of 520 shows
				// "520花椒豆".
				holdr.textView.setText(String.valueOf(item.user.amount) + "花椒豆");
				holdr.nameView.setText(item.user.nickname);
				break;

			case 2:
				break;
			}
		}
	}

	/**
	 * The title appears only when the header row is next bound.
	 */
	public void setHeadTitle(String title) {
		headTitle = title;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// The row's own type code (1, 2 or 3) is returned unchanged.
		return getItemAt(position).type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View view = null;
		ViewHolder holdr = null;
		GrabUserItem item = getItemAt(position);

		if (convertView != null) {
			holdr = (ViewHolder) convertView.getTag();
			// A holder of another type lacks the child views this row needs, so the recycled view
			// is discarded. For example, a header view offered for a user row is not reused.
			if (holdr.type == item.type) {
				view = convertView;
			} else {
				holdr = null;
			}
		}

		if (view == null) {
			holdr = new ViewHolder();
			holdr.type = item.type;
			holdr.position = position;
			view = createView(holdr, holdr.type);
		}
		bindView(holdr, holdr.type, item);
		// The holder is stored on the view every time, so a later recycle can read its type.
		view.setTag(holdr);
		return view;
	}
}
