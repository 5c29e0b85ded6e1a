/*
 * Hosts the three main tabs, game, gift and person, in a MainViewPager driven by a BottomTabView.
 * loadData reads the "selectTab" extra and initFragments builds the fragments and the adapter; the
 * bottom tabs count from 1 and the pager pages from 0. onResume checks the AppConfig2 flags
 * openGiftTab and openGameTab to switch tabs, and back sends the user to HomeActivity.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.FragmentStateAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.fragment.GameTabFragment;
import com.dorvovik.GameCenter.fragment.GiftTabFragment;
import com.dorvovik.GameCenter.fragment.PersonTabFragment;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.BottomTabView;
import com.dorvovik.GameCenter.view.MainViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * 主activity，承载三个标签页
 */
public class MainActivity extends BaseActivity {
	private FragmentManager fragmentManager;
	private List<BaseFragment> fragments;
	private FragmentStateAdapter pagerAdapter;
	private MainViewPager mainViewPager;
	public BottomTabView bottomTabView;
	// 默认显示“游戏”标签
	private int defaultTab = 1;
	private GameTabFragment gameListFragment;
	GiftTabFragment discoverFragment;
	private PersonTabFragment userFragment;

	@Override
	public void initViews() {
		mainViewPager = (MainViewPager) findViewById(R.id.view_pager);
		bottomTabView = (BottomTabView) findViewById(R.id.bottom_tab_view);
		// Links the tab bar to the pager, so both views must already be found.
		bottomTabView.setViewPager(mainViewPager);
	}

	@Override
	public void initListeners() {
		bottomTabView
				.setSpecialTabClickListener(new MainPageListener(this));
		mainViewPager.setPageSelectListener(new MainPagerListener(this));
	}

	@Override
	public void loadData() {
		// The "selectTab" extra is one-based; without extras the game tab, 1, stays selected.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			defaultTab = bundle.getInt("selectTab", 1);
		}
		initFragments();
	}

	@Override
	public void onRefresh() {
	}

	/**
	 * 初始化主页面显示的标签页
	 */
	public void initFragments() {
		fragmentManager = getSupportFragmentManager();
		gameListFragment = new GameTabFragment();
		discoverFragment = new GiftTabFragment();
		userFragment = new PersonTabFragment();
		// List order fixes the page indices: 0 is game, 1 is gift, 2 is person.
		fragments = Arrays.<BaseFragment>asList(gameListFragment, discoverFragment,
				userFragment);
		pagerAdapter = new FragmentStateAdapter(fragmentManager, fragments);
		// A limit of 3 keeps all three fragment pages alive.
		mainViewPager.setOffscreenPageLimit(fragments.size());
		mainViewPager.setAdapter(pagerAdapter);
		bottomTabView.selectTab(defaultTab);
		// Tab and page numbers differ by one: a selectTab of 2 selects tab 2 and page 1, the gift
		// tab.
		mainViewPager.selectPage(defaultTab - 1, false);
		userFragment.setPageListener(new MainItemListener(this));
	}

	/**
	 * Back to the home screen: the one below in the task if there is one, else a new one.
	 */
	public void openHome() {
		Intent intent = new Intent(this, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		// finish removes this activity even when no HomeActivity was below it in the task.
		finish();
	}

	/**
	 * 返回键点击
	 */
	@Override
	public void onBackPressed() {
		openHome();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_main);
		initViews();
		initListeners();
		loadData();
		Logger2.logConsole("mainActivity onCreate");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger2.logConsole("mainActivity onDestory");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger2.logConsole("MainActivity onResume");
		if (AppConfig2.openGiftTab && discoverFragment != null) {
			// The gift flag is cleared before switching, so the jump to tab 2 and its inner tab 1
			// happens once each time the flag is set.
			AppConfig2.openGiftTab = false;
			bottomTabView.selectTab(2);
			mainViewPager.setCurrentItem(1);
			discoverFragment.selectTab(1);
		}
		if (AppConfig2.openGameTab && gameListFragment != null) {
			// Bottom tab 1 maps to pager page 0.
			bottomTabView.selectTab(1);
			mainViewPager.setCurrentItem(0);
		}
	}
}
