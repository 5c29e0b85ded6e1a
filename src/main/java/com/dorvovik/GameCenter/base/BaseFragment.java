/*
 * Base for tab pages. onAttach takes the host as a BaseActivity along with the HTTP manager, and
 * onCreate gets the child fragment manager. Each time the page is marked visible, onUserVisible
 * runs so the subclass can load data lazily. The public flags and rootView let subclasses track
 * loading and reuse their views.
 */
package com.dorvovik.GameCenter.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dorvovik.GameCenter.network.http.HttpManager;

/**
 * 主页面标签页的基类。页面对用户可见时调用 onUserVisible，子类在其中懒加载数据。
 */
public abstract class BaseFragment extends Fragment {
	public BaseActivity activity;
	public HttpManager httpClient;
	/** 子页面用的 FragmentManager */
	public FragmentManager fragmentManager;
	/** 保留的根布局，重建视图时复用 */
	public View rootView;
	/** 视图创建前就已可见，等视图建好后再加载 */
	public boolean isDataLoaded;
	/** 数据已初始化 */
	public boolean isInitialized;
	/** 视图已建好，可以刷新 */
	public boolean needRefresh;
	public OnPositionChangedListener pageListener;
	/** 页面已被切换显示过（主页面的页面选择监听设置） */
	public boolean pageShown;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the host is not a BaseActivity.
		activity = (BaseActivity) context;
		httpClient = HttpManager.getInstance();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getChildFragmentManager();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A view pager can set this hint before onAttach or onCreateView, so onUserVisible may run
		// while activity and views are still null.
		if (isVisibleToUser) {
			onUserVisible();
		}
	}

	public void setPageListener(OnPositionChangedListener pageListener) {
		this.pageListener = pageListener;
	}

	/** 页面对用户可见 */
	public abstract void onUserVisible();
}
