/*
 * Pages a fixed array of ImageViews for a banner carousel, pairing view i with banner i by index.
 * instantiateItem starts an asynchronous image load for the page, attaches a click listener that
 * reports the position, and adds the view to the pager. destroyItem detaches the view so the same
 * instance can be added again later.
 */
package com.dorvovik.GameCenter.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.dorvovik.GameCenter.bean.AdBean;

import java.util.List;

/**
 * Pager adapter showing banner images.
 */
public class BannerPagerAdapter extends PagerAdapter
{

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private List<AdBean> banners;
	/**
	 * Pre-built page views, reused for every instantiation; their length sets the page count, so
	 * banners needs at least as many entries.
	 */
	private ImageView[] views;
	OnItemClickListener itemClickListener;

	public void setItemClickListener(OnItemClickListener listener)
	{
		this.itemClickListener = listener;
	}

	public BannerPagerAdapter(ImageView[] views, List<AdBean> banners)
	{
		this.views = views;
		this.banners = banners;
		this.imageLoader = ImageLoader.getInstance();
		// RGB_565 uses two bytes per pixel, half of ARGB_8888, and images are cached both in
		// memory and on disk.
		this.displayOptions = new DisplayImageOptions.Builder()
		        .bitmapConfig(Bitmap.Config.RGB_565)
		        .cacheOnDisk(true)
		        .cacheInMemory(true)
		        .build();
	}

	@Override
	public void destroyItem(ViewGroup view, int position, Object object)
	{
		// The view must leave its parent here, because instantiateItem adds the same instance
		// again and Android throws when a view that already has a parent is added.
		view.removeView(views[position]);
	}

	@Override
	public int getCount()
	{
		return views.length;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position)
	{
		ImageView v = views[position];
		String url = banners.get(position).imageUrl;
		ImageSize imageSize = new ImageSize(v.getWidth(), v.getHeight());
		imageLoader.loadImage(url, imageSize, displayOptions,
		        new BannerImageListener(this, v));
		v.setOnClickListener(new BannerClickListener(this, position));
		view.addView(v);
		return v;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the view itself as the page key.
		return view == object;
	}
}
