/*
 * Runs the home screen: an ad banner that pages on its own, eight clickable tiles, restart of
 * stored downloads, an update check and the exit prompts. onCreate calls initViews, initListeners
 * and loadData in that order. loadData opens the "zshd_gc" preferences, resumes downloads and
 * calls onRefresh, which sends the ad request and the version request. setupAdIndicators builds
 * one dot and one image view per entry of adList, hands them to BannerPagerAdapter and starts a
 * single auto-scroll thread. nextBannerPosition advances pendingCount, which tracks the banner
 * page.
 */
package com.dorvovik.GameCenter.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.BannerPagerAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.AdBean;
import com.dorvovik.GameCenter.callback.NoOpClickListener;
import com.dorvovik.GameCenter.download.DownLoadService;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.popup.ConfirmPopup;
import com.dorvovik.GameCenter.popup.ExitPopup;
import com.dorvovik.GameCenter.popup.SharePopup;
import com.dorvovik.GameCenter.popup.UpdatePopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.PrefsUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 主页面
 */
public class HomeActivity extends BaseActivity {
	/**
	 * Eight tile areas of the home layout; initListeners attaches the same clickListener to each.
	 */
	private RelativeLayout tileLayout1, tileLayout2, tileLayout3, tileLayout4,
			tileLayout5,tileLayout7,tileLayout8,tileLayout6;
	private LinearLayout imageIndicatorLayout;
	/**
	 * One dot per ad, parallel to adImageViews; index i belongs to banner page i.
	 */
	ImageView[] indicatorViews;
	private ImageView[] adImageViews;
	public BitmapUtils viewRecycler;// 用于图片回收
	private List<DownloadBlockInfo> downloadInfos = null;
	private DownloadDao downloadDao = null;
	DownloadManager downloadManager;
	private DownloadController downloadCache;
	SharePopup updateDialog;
	private ExitPopup exitDialog;
	private ConfirmPopup unfinishedTaskDialog;
	private BannerPagerAdapter adPagerAdapter;
	private RelativeLayout defaultLayout;
	/**
	 * Current banner page, kept in the range 0 to adCount - 1 by nextBannerPosition.
	 */
	AtomicInteger pendingCount = new AtomicInteger(0);
	ViewPager adViewPager;
	List<AdBean> adList;
	LoginManager updateChecker;
	/**
	 * False between onPause and the next onResume; starts true.
	 */
	boolean isForeground = true;
	private ArrayMap<String, String> requestParams;
	UpdatePopup shareDialog;
	RelativeLayout containerLayout;
	/**
	 * Number of ads in adList as of the last setupAdIndicators call; 0 until then.
	 */
	private int adCount = 0;
	/**
	 * Created at most once, by the first setupAdIndicators call that finds ads; onDestroy
	 * interrupts it.
	 */
	private Thread autoScrollThread = null;
	Handler handler = new HomeBannerHandler(this);
	/**
	 * Recomputed on each onResume: true when the stored "phoneNumber" preference is non-empty.
	 */
	private boolean isPhoneBound = false;
	public NoOpClickListener clickListener;
	/**
	 * The private "zshd_gc" preferences, opened in loadData; null before then, so
	 * saveAppUpdateInfo needs loadData to have run.
	 */
	SharedPreferences prefs;

	/**
	 * 分享图片到朋友圈
	 * 
	 * @param imgFile
	 * @param description
	 */
	private void shareToTimeline(File imgFile, String description) {
		// Names the target component explicitly, so the system opens that screen directly; the
		// description travels in the "Kdescription" extra.
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm",
				"com.tencent.mm.ui.tools.ShareToTimeLineUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra("Kdescription", description);
		// Without a file the intent is still sent, carrying only the description.
		if (imgFile != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile));
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(intent);
	}

	/**
	 * Type 0 shares only the text and ignores the file; type 1 shares the image file with the text
	 * as its description; any other type does nothing.
	 */
	void shareByType(File file, String string, int type) {
		switch (type) {
		case 0:
			shareText(string);
			break;
		case 1:
			shareToTimeline(file, string);
		}
	}

	/**
	 * 分享文本到微信
	 * 
	 * @param text
	 */
	private void shareText(String text) {
		// Plain-text share to a second fixed component of the same external app, with the app name
		// as subject.
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm",
				"com.tencent.mm.ui.tools.ShareImgUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(intent);
	}

	/**
	 * 广告栏位置加一，到末尾时归零
	 */
	final void nextBannerPosition() {
		// Increments, then wraps by subtracting adCount once the count is reached: with adCount 3
		// the values go 1, 2, then 3 becomes 0.
		pendingCount.incrementAndGet();
		if (pendingCount.get() == adCount) {
			pendingCount.getAndAdd(-adCount);
		}
	}

	@Override
	public void initViews() {
		tileLayout1 = (RelativeLayout) findViewById(R.id.lay1);
		tileLayout2 = (RelativeLayout) findViewById(R.id.lay2);
		tileLayout3 = (RelativeLayout) findViewById(R.id.lay3);
		tileLayout4 = (RelativeLayout) findViewById(R.id.lay4);
		tileLayout5 = (RelativeLayout) findViewById(R.id.lay5);
		tileLayout6 = (RelativeLayout) findViewById(R.id.lay6);
		tileLayout7 = (RelativeLayout) findViewById(R.id.lay7);
		tileLayout8 = (RelativeLayout) findViewById(R.id.lay8);
		containerLayout = (RelativeLayout) findViewById(R.id.container_lay);
		imageIndicatorLayout = (LinearLayout) findViewById(R.id.img_layout);
		adViewPager = (ViewPager) findViewById(R.id.adv_viewPager);
		defaultLayout = (RelativeLayout) findViewById(R.id.lay_default);		
		// A pre-draw listener runs after the container has been measured and laid out, before it
		// is drawn.
		containerLayout.getViewTreeObserver().addOnPreDrawListener(
				new HomeLayoutPreDrawListener(this));
	}

	/**
	 * Writes the three update fields under "appVersionName", "appUrl" and "appContent", with one
	 * apply per key.
	 */
	public void saveAppUpdateInfo(String version, String url, String content) {
		prefs.edit().putString("appVersionName", version).apply();
		prefs.edit().putString("appUrl", url).apply();
		prefs.edit().putString("appContent", content).apply();
	}

	@Override
	public void initListeners() {
		// One shared listener instance serves all eight tiles and the banner pager.
		clickListener = new HomeClickListener(this);
		tileLayout1.setOnClickListener(clickListener);
		tileLayout3.setOnClickListener(clickListener);
		tileLayout2.setOnClickListener(clickListener);
		tileLayout4.setOnClickListener(clickListener);
		tileLayout5.setOnClickListener(clickListener);
		tileLayout7.setOnClickListener(clickListener);
		tileLayout8.setOnClickListener(clickListener);
		tileLayout6.setOnClickListener(clickListener);
		adViewPager.setOnClickListener(clickListener);
		adViewPager.setOnTouchListener(new HomeTouchListener(this));
		adViewPager.addOnPageChangeListener(new HomePageListener(this));	
	}

	@Override
	public void loadData() {
		// The bitmap helper, preferences, download state and updateChecker are all set before
		// onRefresh sends its requests.
		viewRecycler = new BitmapUtils();
		prefs = activity.getSharedPreferences("zshd_gc",
				Context.MODE_PRIVATE);
		resumeDownloads();
		updateChecker = LoginManager.getInstance();
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// 获取首页广告
		httpClient.request(activity, "getindexad", (ArrayMap<String, String>) null, new HomeInfoCallback(this));
		// requestParams is created once and reused; each refresh overwrites "bv" with the current
		// version code and "sv" with a fixed value.
		if (requestParams == null) {
			requestParams = new ArrayMap<String, String>();
		}
		requestParams.put("bv", String.valueOf(AppUtils.getVersionCode()));
		requestParams.put("sv", "10008");
		// 版本更新接口
		httpClient.request(activity, "appupdatenew",
				requestParams, new HomeVersionCheckCallback(this));
	}

	/**
	 * Runs only when DownLoadService is not already running; otherwise it just logs. It walks the
	 * stored block records three at a time from index 0 (six records visit indices 0 and 3) and
	 * skips URLs containing "ZSCenter.apk". For each URL it caches a stored package name, then
	 * queues a DownloadTask built from the saved blocks. When no blocks remain and the network is
	 * up, it instead starts a fresh task on the thread-pool executor. The service is started after
	 * the loop.
	 */
	public void resumeDownloads() {
		if (!AppUtils.isServiceRunning(activity, DownLoadService.class.getName())) {

			downloadDao = DownloadDao.getInstance(app.getApplicationContext());
			downloadInfos = downloadDao.getAllBlocks();
			downloadCache = DownloadController.getInstance();
			downloadManager = DownloadManager.getInstance();
			if (downloadInfos != null && !downloadInfos.isEmpty()) {
				int size = downloadInfos.size();
				for (int i = 0; i < size; i += 3) {
					String url = downloadInfos.get(i).getTag();
					if (!url.contains("ZSCenter.apk")) {
						List<DownloadBlockInfo> currentInfos = downloadDao
								.getBlocksByTag(url);
						String packageName = downloadDao.getPackageNameByUrl(url);
						// Empty package names are not cached, so apkPaths receives only non-empty
						// URL-to-package pairs.
						if (!packageName.isEmpty()) {
							downloadCache.apkPaths.put(url, packageName);
						}
						if (!currentInfos.isEmpty()) {
							DownloadTask downloadTask = new DownloadTask(
									currentInfos);
							downloadManager.addTask(downloadTask);
						} else if (AppUtils.isNetworkAvailable(activity)) {
							DownloadTask task = new DownloadTask(url,
									new HomeDownloadListener(this));
							task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					}
				}
			}
			startService(new Intent(activity, DownLoadService.class));
			Logger2.logConsole("service is not run");
		} else {
			Logger2.logConsole("service is running");
		}
	}

	/**
	 * 添加顶部广告栏小圆点
	 */
	protected void setupAdIndicators() {
	    // A null adList counts as no ads: the arrays have length 0, no dots are added and the
	    // default layout stays visible.
	    adCount = adList == null ? 0 : adList.size();
		// Old dots are removed first, so a repeated call replaces the indicators instead of
		// appending to them.
		imageIndicatorLayout.removeAllViews();
		indicatorViews = new ImageView[adCount];
		adImageViews = new ImageView[adCount];

		for (int i = 0; i < adCount; i++) {
			ImageView indicator = new ImageView(context);
			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(
					getResources().getDimensionPixelSize(R.dimen.dimen10),// 宽度
					getResources().getDimensionPixelSize(R.dimen.dimen10));// 高度
			pointParams.leftMargin = getResources().getDimensionPixelSize(
					R.dimen.dimen10);
			indicator.setLayoutParams(pointParams);
			// Dot 0 starts white because the pager opens on page 0; the rest start gray.
			if (i == 0) {
				indicator.setBackgroundResource(R.drawable.shape_home_point_white);
			} else {
				indicator.setBackgroundResource(R.drawable.shape_home_point_gray);
			}

			indicatorViews[i] = indicator;
			imageIndicatorLayout.addView(indicator);

			ImageView imageView = new ImageView(context);
			LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(ivLayoutParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			adImageViews[i] = imageView;
		}

		if (adCount > 0) {
			adPagerAdapter = new BannerPagerAdapter(adImageViews, adList);
			adViewPager.setAdapter(adPagerAdapter);
			// An offscreen limit equal to the ad count keeps every banner page alive instead of
			// rebuilding pages.
			adViewPager.setOffscreenPageLimit(adCount);
			// 隐藏默认布局
			defaultLayout.setVisibility(View.GONE);

			adPagerAdapter
					.setItemClickListener(new HomeGameItemClickListener(this));
		}
		// Because of the null check, a second call with ads keeps the first thread instead of
		// starting another.
		if (adCount > 0 && autoScrollThread == null) {
			autoScrollThread = new Thread(new HomeRefreshRunnable(this));
			autoScrollThread.start();
		}
	}

	/**
	 * 检查应用更新状态
	 */
	public void checkUpdate() {
		// updateChecker is assigned in loadData, so this must not run before it; the second
		// argument is passed as null.
		updateChecker.login(activity, null,
				new HomeLoginCallback(this));
	}

	/**
	 * 显示更新对话框
	 */
	public void showUpdateDialog() {
		// The popup is built once and reused. It is shown only while the activity is not
		// finishing, and its item listener is set again on every call, after the show.
		if (updateDialog == null) {
			updateDialog = new SharePopup(activity);
		}
		if (!activity.isFinishing()) {
			updateDialog.showAtGravity(Gravity.CENTER);
		}
		updateDialog
				.setItemClickListener(new HomeShareItemClickListener(this));
	}

	/**
	 * 退出APP
	 */
	@Override
	public void onBackPressed() {
		// Counts tasks that are not complete, leaving out URLs containing "ZSCenter.apk". An
		// exception ends the count and the tally so far is used. Any counted task brings up a new
		// confirm popup that names the count, with HomeUpdateCallback and HomeExitCallback on its
		// two buttons. Otherwise the single reused exit popup is shown.
		int unfinishedTaskCount = 0;
		List<DownloadTask> tasks = DownloadManager.getInstance().getAllTasks();
		try {
			for (DownloadTask task : tasks) {
				if (!task.isComplete()
						&& !task.getUrl().contains("ZSCenter.apk")) {
					unfinishedTaskCount++;
				}
			}
		} catch (Exception e) {
			Logger2.logException(e.toString());
		}
		if (unfinishedTaskCount > 0) {
			unfinishedTaskDialog = new ConfirmPopup(activity,
					getString(R.string.pop_tip), getString(R.string.youhave)
							+ unfinishedTaskCount
							+ getString(R.string.youchoose),
					getString(R.string.loadinbackground),
					getString(R.string.exitwithoutsaving),
					new HomeUpdateCallback(this), new HomeExitCallback(
							this));
			if (!activity.isFinishing())
				unfinishedTaskDialog.showAtGravity(Gravity.CENTER);
		} else {
			if (exitDialog == null)
				exitDialog = new ExitPopup(activity);
			if (!activity.isFinishing())
				exitDialog.showAtGravity(Gravity.CENTER);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initViews, and initViews before initListeners, because
		// the listeners are attached to the views it looks up.
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.home_layout);
		initViews();
		initListeners();
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger2.logConsole("homeActivity onDestory");
		// 中止自动滑动广告栏的线程
		if (autoScrollThread != null) {
			// interrupt only signals the thread; whether it stops depends on the runnable it runs.
			autoScrollThread.interrupt();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPhoneBound = !TextUtils.isEmpty(PrefsUtils.loadString(activity,
				"phoneNumber", ""));
		isForeground = true;
		Logger2.logConsole("homeActivity onResume");
	}
}
