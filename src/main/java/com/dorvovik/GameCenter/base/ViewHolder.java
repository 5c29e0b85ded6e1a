/*
 * Plain holder of public view references for one list row, with no logic. Each field stays null
 * until the code that inflates the row assigns it.
 */
package com.dorvovik.GameCenter.base;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.view.NetImageView;

/**
 * 下载列表行的控件。
 */
public class ViewHolder {
	public CustomDownLoadBtn downloadButton;
	public TextView titleView;
	public TextView sizeView;
	public TextView subtitleView;
	public TextView badgeView;
	public TextView ratingView;
	public ImageView iconView;
	public Button actionButton;
	public NetImageView thumbnail;
}
