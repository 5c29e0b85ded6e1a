/*
 * Feeds a view pager one image page per resource id. Each page is a new ImageView whose background
 * is set from the resource through the shared BitmapUtils; it is added to the container and
 * returned as its own key. destroyItem removes it again, and isViewFromObject matches page and key
 * by identity.
 */
package com.dorvovik.GameCenter.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.util.BitmapUtils;

/**
 * 首次启动的引导页，每页一张图片。
 */
public class SplashPagerAdapter extends PagerAdapter {
	private BaseActivity activity;
	private int[] resIds;
	private BitmapUtils bitmapUtils;

	public SplashPagerAdapter(BaseActivity activity, int[] resIds, BitmapUtils bitmapUtils) {
		this.activity = activity;
		this.resIds = resIds;
		this.bitmapUtils = bitmapUtils;
	}

	@Override
	public int getCount() {
		// The page count is the array length, so an empty array gives no pages.
		return resIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = new ImageView(activity);
		bitmapUtils.setBackgroundImage(view, resIds[position]);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
