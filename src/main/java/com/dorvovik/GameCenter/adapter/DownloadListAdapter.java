/*
 * Row adapter for the download manager list. getView inflates or reuses a row and caches its views
 * in a ViewHolder tag. It then fills the title and icon and binds the download button through
 * bindDownloadItem, attaching a fresh DownloadButtonClickListener for the row's URL and position.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.ViewHolder;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

/**
 * A downloadlistview adapter displays download list view
 * 
 */
public class DownloadListAdapter extends BaseDownloadAdapter
{
	/**
	 * Holder of the row currently being bound; reassigned on every getView call.
	 */
	private ViewHolder holder;

	public DownloadListAdapter(BaseActivity context, List<GameInfo> items,
	        ListView listView)
	{
		super(context, items, listView);
	}

	/**
	 * Binds the row view of the item at 'position'.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new row inflates the layout and looks up its views once; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(
			        R.layout.item_download_manager_layout, null, false);
			holder = new ViewHolder();
			holder.thumbnail = (NetImageView) convertView
			        .findViewById(R.id.img_icon);
			holder.downloadButton = (CustomDownLoadBtn) convertView
			        .findViewById(R.id.btn_download);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.sizeView = (TextView) convertView.findViewById(R.id.tv_speed);
			holder.subtitleView = (TextView) convertView
			        .findViewById(R.id.tv_percent);

			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// Must be set before bindDownloadItem, since updateButtonState reads currentItem.
		currentItem = items.get(position);
		holder.titleView.setText(currentItem.gameName);
		holder.downloadButton.setTextColor(context.getResources().getColor(
		        R.color.download_btn_red));
		this.bindDownloadItem(holder, currentItem, position);
		holder.thumbnail.setImage(currentItem.iconUrl, imageLoader,
		        R.drawable.ic_launcher, R.drawable.ic_launcher);
		// A new listener is attached on each bind, because a recycled row may now show another
		// item and the old listener would carry that item's URL and position.
		holder.downloadButton.setOnClickListener(new DownloadButtonClickListener(this, currentItem.downloadUrl,currentItem.packageName, position));
		return convertView;
	}

}
