/*
 * Runs the launch screen. On the first start it shows a pager of four bundled guide images;
 * otherwise it shows a single splash image, either bundled or loaded from a URL kept in shared
 * preferences. loadData picks the branch from the isFirstIn flag, starts SDK setup on a background
 * thread and requests the server address, after which onCreate requests the splash info. onDestroy
 * recycles the images of whichever branch was taken.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.SplashPagerAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.Logger2;

import fly.fish.aidl.OutFace;

public class SplashActivity extends BaseActivity {

	ViewPager viewPager;
	private SplashPagerAdapter pagerAdapter;
	protected BitmapUtils bitmapUtils;
	SharedPreferences prefs;
	private boolean firstIn;
	/**
	 * The guide pages in display order; the length of this array sets pageCount.
	 */
	private final int[] imageResIds = new int[] {
			R.drawable.img_splash_1,
			R.drawable.img_splash_2,
			R.drawable.img_splash_3,
			R.drawable.img_splash_4,
	};
	int pageCount;
	ImageView splashImage;
	Button skipButton;
	boolean adShowing = true;

	public OutFace.FlyFishSDK flyFishSdk = new FlyFishSdkCallback(SplashActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);
		initViews();
		loadData();
		initListeners();
		loadIndexActivity();
	}

	/**
	 * 获取启动页信息
	 */
	private void loadIndexActivity() {
		httpClient.request(activity, "getindexactivity", (ArrayMap<String, String>) null,
				new SplashAdCallback(this));
	}

	@Override
	public void initViews() {
		splashImage = (ImageView) findViewById(R.id.img_splash);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		skipButton = (Button) findViewById(R.id.btn);
	}

	@Override
	public void initListeners() {
		viewPager.addOnPageChangeListener(new GuidePageChangeListener(SplashActivity.this));
	}

	@Override
	public void loadData() {
		bitmapUtils = new BitmapUtils();
		prefs = activity.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE);
		// The flag defaults to true, so when no value is stored the guide pages are shown. firstIn
		// is kept in a field because onDestroy repeats this choice.
		firstIn = prefs.getBoolean("isFirstIn", true);

		if (firstIn) {
			skipButton.setVisibility(View.GONE);
			showGuidePages();
		} else {
			showSplashImage();
			skipButton.setVisibility(View.VISIBLE);
		}

		//初始化flyfish
		OutFace outFace = OutFace.getInstance(app.getApplicationContext());
		// SDK setup runs on its own thread so that it does not block onCreate.
		new Thread(new SdkInitTask(this, outFace)).start();

		onRefresh();
	}

	@Override
	public void onRefresh() {
		httpClient.request(activity, "getaddr", (ArrayMap<String, String>) null,
				new HostConfigCallback(this));
		BaseApplication.getInstance().requestPackageNames();
	}

	public void showSplashImage() {
		viewPager.setVisibility(View.GONE);
		splashImage.setVisibility(View.VISIBLE);
		String url = prefs.getString("getindexactivity", "");
		Log.d("SplashActivity", "initSplash: -- " + url);
		// An empty stored URL, including a missing key, falls back to the bundled welcome image
		// and starts the countdown at once. Otherwise the disk cache is cleared before the URL is
		// loaded, and SplashImageLoadingListener receives the result.
		if (TextUtils.isEmpty(url)) {
			bitmapUtils.setBackgroundImage(splashImage, R.drawable.zshd_welcome);
			startCountdown();
		} else {
			imageLoader.clearDiskCache();
			imageLoader.displayImage(url, splashImage, displayOptions, new SplashImageLoadingListener(SplashActivity.this));
		}
	}

	public void startCountdown() {
		// The image fades from transparent to opaque over 5000 ms and keeps its end state through
		// setFillAfter. SplashAnimationListener observes the animation while AdCountdownTask runs
		// on a separate thread.
		AnimationSet animationSet = new AnimationSet(true);
		AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
		aa.setFillAfter(true);
		aa.setDuration(5000);
		animationSet.addAnimation(aa);
		animationSet.setAnimationListener(new SplashAnimationListener(SplashActivity.this));
		splashImage.startAnimation(animationSet);
		skipButton.setVisibility(View.VISIBLE);
		skipButton.setOnClickListener(new SplashSkipClickListener(SplashActivity.this));
		new Thread(new AdCountdownTask(SplashActivity.this)).start();
	}

	public void showGuidePages() {
		splashImage.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		pageCount = imageResIds.length;
		pagerAdapter = new SplashPagerAdapter(activity, imageResIds, bitmapUtils);
		viewPager.setAdapter(pagerAdapter);
		// The offscreen limit equals the page count, so all four pages stay attached, which lets
		// onDestroy reach each one through getChildAt.
		viewPager.setOffscreenPageLimit(pageCount);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (firstIn) {
			for (int i = 0; i < pageCount; i++) {
				View view = viewPager.getChildAt(i);
				bitmapUtils.recycleView(view);
			}
		} else {
			Logger2.logConsole("drawable=" + splashImage.getBackground());
			bitmapUtils.recycleView(splashImage);
		}
	}

	@Override
	public void onBackPressed() {
		// Once the default back handling is done, the whole app is exited.
		super.onBackPressed();
		activity.exitApp();
	}
}
