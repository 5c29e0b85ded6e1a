/*
 * Gives each screen shared helpers and state. onCreate registers the screen in the application's
 * activity list and fills public fields with the HTTP manager, the universal image loader, display
 * options with memory and disk caching, and the user config. onDestroy unregisters the screen. The
 * open methods wrap startActivity with optional extras, transition animations, or finishing the
 * current screen.
 */
package com.dorvovik.GameCenter.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 所有页面的基类：网络请求、图片加载、页面跳转和提示。
 * 子类在 onCreate 中按需调用 initViews / initListeners / loadData，onRefresh 重新请求数据。
 */
public class BaseActivity extends FragmentActivity {
	public BaseActivity activity;
	public BaseApplication app;
	public Context context;
	public HttpManager httpClient;
	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;
	/** 用户配置（同 app.getConfig()） */
	public AppConfig2 appConfig;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		context = this;
		app = BaseApplication.getInstance();
		// Each created screen is added here and removed in onDestroy, which is how exitApp reaches
		// every open one.
		app.activities.add(this);
		httpClient = HttpManager.getInstance();
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
		appConfig = app.getConfig();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		app.activities.remove(this);
	}

	public void initViews() {
	}

	public void initListeners() {
	}

	public void loadData() {
	}

	public void onRefresh() {
	}

	public void openActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void openActivityWithAnim(Class<?> cls, int enterAnim, int exitAnim) {
		openActivity(cls);
		// overridePendingTransition comes right after startActivity, as the platform expects, so
		// the two animations apply to this transition.
		overridePendingTransition(enterAnim, exitAnim);
	}

	public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		// A null bundle opens the screen with no extras, the same as openActivity.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public void openActivityWithBundleAnim(Class<?> cls, Bundle bundle, int enterAnim, int exitAnim) {
		openActivityWithBundle(cls, bundle);
		overridePendingTransition(enterAnim, exitAnim);
	}

	/**
	 * 打开页面，finishSelf 为 true 时关闭当前页面。
	 */
	public void openActivityMaybeFinish(Class<?> cls, boolean finishSelf) {
		openActivity(cls);
		// finish runs after startActivity, so the new screen is already launching when this one
		// closes.
		if (finishSelf) {
			finish();
		}
	}

	public void finishWithAnim(int enterAnim, int exitAnim) {
		finish();
		overridePendingTransition(enterAnim, exitAnim);
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showToastResource(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	/** 退出应用：关闭所有页面并结束进程 */
	public void exitApp() {
		app.finishActivities();
		// The process is killed right after finish is requested for each screen, so the finished
		// screens' onDestroy cannot be relied on to run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
