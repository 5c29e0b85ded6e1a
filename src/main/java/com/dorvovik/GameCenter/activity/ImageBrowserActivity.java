/*
 * Shows a set of game images in a swipeable pager with a page counter. loadData reads the
 * "position" and "picUrls" extras, builds one ImageView per URL holding a shared placeholder
 * bitmap, and hands them to ImagePagerAdapter. recycleImages frees those views and the placeholder
 * when the activity is destroyed. onCreate runs initViews, loadData, then initListeners.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏图片预览
 */
public class ImageBrowserActivity extends BaseActivity {
	private ViewPager viewPager;
	TextView positionText;
	private BitmapUtils viewRecycler;
	/**
	 * Zero-based page index taken from the "position" extra; 1 when the extra is absent.
	 */
	int currentPosition = 1;
	String[] picUrls = null;
	/**
	 * Number of URLs received; 0 when there are none, which also makes the offscreen limit 0.
	 */
	int picCount = 0;
	/**
	 * Placeholder decoded once and shared by every page view; released in recycleImages.
	 */
	private Bitmap defaultBitmap;
	List<View> imageViews = null;

	@Override
	public void initViews() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		positionText = (TextView) findViewById(R.id.tv_position);
	}

	@Override
	public void initListeners() {
		viewPager.addOnPageChangeListener(new ImagePageListener(this));
	}

	@Override
	public void loadData() {
		viewRecycler = new BitmapUtils();
		if (getIntent().getExtras() != null) {
			currentPosition = getIntent().getIntExtra("position", 1);
			picUrls = getIntent().getStringArrayExtra("picUrls");
			if (picUrls != null && picUrls.length > 0) {
				picCount = picUrls.length;
				imageViews = new ArrayList<View>();
				// A single image is centered with wrap-content height. The placeholder is decoded
				// only in the multi-image branch below, so this view receives defaultBitmap as it
				// stands at this point.
				if (picUrls.length == 1) {
					ImageView iv = new ImageView(this);
					iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
					iv.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					iv.setImageBitmap(defaultBitmap);
					imageViews.add(iv);
				} else {
					defaultBitmap = BitmapFactory.decodeResource(
							getResources(), R.drawable.img_detail_default);
					for (int i = 0; i < picUrls.length; i++) {
						ImageView iv = new ImageView(this);
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						iv.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						iv.setImageBitmap(defaultBitmap);
						imageViews.add(iv);
					}
				}
			}

			// The adapter setup and page jump run whenever extras exist, even when picUrls is
			// missing.
			ImagePagerAdapter adapter = new ImagePagerAdapter(this);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(currentPosition);
			viewPager.setOffscreenPageLimit(picCount);
			// The counter is one-based and appears only for several images: position 2 of 5 reads
			// "3/5".
			if (picCount > 1) {
				positionText.setText((currentPosition + 1) + "/" + picCount);
			}
		}
	}

	@Override
	public void onRefresh() {
	}

	/**
	 * Releases each page's background through BitmapUtils, then recycles the shared placeholder
	 * once and clears the field, so a later call skips that step.
	 */
	public void recycleImages() {
		if (imageViews != null && !imageViews.isEmpty()) {
			for (int i = 0; i < picCount; i++) {
				viewRecycler.releaseBackground(imageViews.get(i));
			}
		}

		if (defaultBitmap != null && !defaultBitmap.isRecycled()) {
			try {
				defaultBitmap.recycle();
				defaultBitmap = null;
				Logger2.logConsole("default recycled");
			} catch (final Exception e) {
				Logger2.logConsole("recycle default exception:" + e.toString());
			}
		}
	}

	@Override
	public void onBackPressed() {
		finishWithAnim(0, R.anim.zoom_exit);
	}

	@Override
	protected void onDestroy() {
		// The images are freed before super.onDestroy runs.
		recycleImages();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img_browse_layout);
		initViews();
		// loadData runs before initListeners, so its initial setCurrentItem is not reported to
		// ImagePageListener.
		loadData();
		initListeners();

	}
}
