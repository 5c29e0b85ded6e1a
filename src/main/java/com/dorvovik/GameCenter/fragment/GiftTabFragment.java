/*
 * Hosts two pages, the gift list and the user's gifts, in a ViewPager tied to a TabLayout.
 * setupTabs builds the pages once, either on first visibility or in onActivityCreated when
 * visibility came before the view existed. Whenever the fragment becomes visible on the second
 * page while the static needRefreshGiftMine flag is set, the user's gifts are reloaded.
 */
package com.dorvovik.GameCenter.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.FragmentTabAdapter;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.Arrays;
import java.util.List;

public class GiftTabFragment extends BaseFragment {
    private TitleLayout titleLayout;

    private TabLayout tabLayout;
    ViewPager viewPager;
    public List<BaseFragment> tabFragments;
    private List<String> tabTitles;
    private FragmentTabAdapter pagerAdapter;
    GiftListFragment giftFragment;
    private GiftMineFragment mineFragment;

    @Override
	public void onUserVisible() {

		// Before the view exists, the tabs are built in onActivityCreated.
		if (!needRefresh) {
			isDataLoaded = true;
			return;
		}
		if (!isInitialized) {
			setupTabs();
			isInitialized = true;
		}

		// Index 1 is mineFragment, the second entry in tabFragments. The flag is cleared before
		// loading, so each raised flag leads to one request.
		if (viewPager.getCurrentItem() == 1
				&& AppConfig2.needRefreshGiftMine) {
			AppConfig2.needRefreshGiftMine = false;
			mineFragment.loadData();
		}
	}

	/**
	 * Does nothing before onCreateView binds the pager; after that it also reloads the user's
	 * gifts whatever index is chosen.
	 */
	public void selectTab(int index) {
		if (viewPager != null) {
			viewPager.setCurrentItem(index);
			mineFragment.loadData();
		}
	}

	public void bindViews(View rootView) {
		titleLayout = (TitleLayout) rootView.findViewById(R.id.title_layout);
		tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);

		viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
	}



	public void setupListeners() {

	}

	public void setupTabs() {
		giftFragment = new GiftListFragment();
		mineFragment=new GiftMineFragment();
		tabFragments = Arrays.asList((BaseFragment) giftFragment,
				(BaseFragment) mineFragment);

		tabTitles = Arrays.asList(getString(R.string.gift_gift),
				getString(R.string.gift_my_gift));
		pagerAdapter = new FragmentTabAdapter(fragmentManager, tabFragments,
				tabTitles);
		viewPager.setAdapter(pagerAdapter);
		// The limit equals the page count, here 2, so both pages are kept alive while the user
		// swipes.
		viewPager.setOffscreenPageLimit(tabFragments.size());
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabsFromPagerAdapter(pagerAdapter);
		// Posting delays the runnable until after layout, so it reads the pager's real top
		// position.
		viewPager.post(new TabScrollRunnable(this));
		Logger2.logConsole("giftTabFragment set viewPager");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (isDataLoaded) {
			setupTabs();
			isDataLoaded = false;
			isInitialized = true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		Logger2.logConsole("rootView="+rootView);
		// Views are bound only on the first inflation; later calls return the kept rootView.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_tab_gift_layout,
					container, false);
			bindViews(rootView);
			setupListeners();
			needRefresh = true;

		}
		return rootView;
	}

	@Override
	public void onResume() {

		super.onResume();

	}

}
