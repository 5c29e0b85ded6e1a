/*
 * Holds process-wide state in a singleton that is set in onCreate. It keeps shared lists of
 * download tasks, installed apps, downloaded package names and open screens. Universal Image
 * Loader gets default settings for the screens, while a Volley ImageLoader with a small LRU memory
 * cache loads network images. requestPackageNames refills packageNames from the download database
 * on a background thread, and finishActivities closes the screens that BaseActivity registered.
 */
package com.dorvovik.GameCenter.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.support.v4.util.SparseArrayCompat;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import fly.fish.asdk.MyApplication;

/**
 * 应用入口：保存全局配置、图片加载器、下载任务列表和已打开的页面。
 */
public class BaseApplication extends MyApplication {
	private static BaseApplication instance;

	/** Volley 图片加载器（NetImageView 使用） */
	public ImageLoader imageLoader;
	/** 正在下载的游戏 */
	public List<GameInfo> downloadTasks = new ArrayList<GameInfo>();
	/** 已安装的应用：0=包名，1=versionCode，2=versionName */
	public List<SparseArrayCompat<String>> updateInfos = new ArrayList<SparseArrayCompat<String>>();
	/** 下载过的游戏包名 */
	public List<String> packageNames = new ArrayList<String>();
	public List<GameInfo> gameInfoList = new ArrayList<GameInfo>();
	/** 打开的页面，finishActivities 用 */
	final List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Returns null until onCreate has run.
	 */
	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AppUtils.initRootDir(this);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance()
				.init(ImageLoaderConfiguration.createDefault(this));
		// LruCache counts entries by default, so this cache holds at most 20 bitmaps whatever
		// their size, and adding a 21st drops the least recently used one.
		final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
		imageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	public AppConfig2 getConfig() {
		return AppConfig2.getInstance();
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	/**
	 * 读取下载过的游戏包名（数据库 package_info），放入 packageNames。
	 */
	public void requestPackageNames() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<String> names = DownloadDao.getInstance(getApplicationContext()).getAllPackageNames();
				// Clearing and refilling happen under the list's own lock, so a reader that also
				// locks packageNames never sees it half filled.
				synchronized (packageNames) {
					packageNames.clear();
					packageNames.addAll(names);
				}
			}
		}).start();
	}

	/**
	 * 关闭所有打开的页面（下载服务继续运行）。
	 */
	public void finishActivities() {
		// A copy is iterated so that removals by BaseActivity.onDestroy cannot change the list
		// while the loop runs.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
