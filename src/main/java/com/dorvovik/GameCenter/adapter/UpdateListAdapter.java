/*
 * Binds installed games that have a newer version to list rows showing icon, name, version, size
 * and update notes. getView builds or reuses a row, caches its views in an UpdateItemHolder kept
 * as the row's tag, and then binds the game at that position. The button gets a new click listener
 * on every bind, so it always captures the game now shown in that row.
 */
package com.dorvovik.GameCenter.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.GameDetailActivity;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

/**
 * 下载管理"更新"页的列表：已安装且有新版本的游戏。更新按钮打开游戏详情，由详情页的下载按钮下载新版本。
 */
public class UpdateListAdapter extends BaseAdapter
{
	private BaseActivity activity;
	private List<GameInfo> games;

	public UpdateListAdapter(BaseActivity activity, List<GameInfo> games)
	{
		this.activity = activity;
		this.games = games;
	}

	@Override
	public int getCount()
	{
		return games.size();
	}

	@Override
	public Object getItem(int position)
	{
		return games.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		UpdateItemHolder holder;
		if (convertView == null)
		{
			// With a null parent, the layout_ attributes of the row's root are not applied,
			// because there is no parent to build layout params from.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_update_layout, null);
			holder = new UpdateItemHolder(this);
			holder.icon = (NetImageView) convertView.findViewById(R.id.img_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.categoryView = (TextView) convertView.findViewById(R.id.tv_category);
			holder.sizeView = (TextView) convertView.findViewById(R.id.tv_size);
			holder.descView = (TextView) convertView.findViewById(R.id.tv_description);
			holder.downloadButton = (CustomDownLoadBtn) convertView.findViewById(R.id.btn_download);
			convertView.setTag(holder);
		} else
		{
			holder = (UpdateItemHolder) convertView.getTag();
		}
		final GameInfo game = games.get(position);
		holder.nameView.setText(game.gameName);
		// The version is shown with a leading V, so versionName 2.1 is shown as V2.1.
		holder.categoryView.setText("V" + game.versionName);
		holder.sizeView.setText(game.gameSize);
		holder.descView.setText(game.updateInfo);
		// The icon is loaded through the application's Volley loader, with the launcher icon
		// passed for both drawable arguments.
		holder.icon.setImage(game.iconUrl, BaseApplication.getInstance().imageLoader,
		        R.drawable.ic_launcher, R.drawable.ic_launcher);
		// Style and label are set on every bind, so a reused row always shows the update look,
		// whatever it showed before.
		holder.downloadButton.setDownloadedStyle();
		holder.downloadButton.setText(R.string.download_update);
		holder.downloadButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// These bundle keys, including downLoadUrl with its capital L, are the extras the
				// detail screen is opened with. A key spelled any other way would arrive as a
				// different extra.
				Bundle bundle = new Bundle();
				bundle.putString("gameId", game.gameId);
				bundle.putString("iconUrl", game.iconUrl);
				bundle.putString("gameName", game.gameName);
				bundle.putString("downLoadUrl", game.downloadUrl);
				bundle.putString("packageName", game.packageName);
				activity.openActivityWithBundle(GameDetailActivity.class, bundle);
			}
		});
		return convertView;
	}
}
