/*
 * Builds one equally weighted tab for each entry of the parallel title and icon arrays, inflating
 * each from the same layout and adding it in index order. Selection state lives in selectedTitle,
 * selectedIcon and selectedIndex. selectTab first restores the old tab's colour and icon, then
 * setSelect highlights the new one. Each tab also has a marker view that showRedDot and hideRedDot
 * toggle, and scrollToTab drives it from the app's unread count.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;

/**
 * 底部Tab栏
 */
public class BottomTabView extends LinearLayout {

	private int selectedIndex = 0;

	/**
	 * The three arrays are parallel: index i in the titles, normal icons and selected icons all
	 * belong to the same tab, so they must keep the same length and order.
	 */
	private static final int[] tabTitles = { R.string.main_tab_first, R.string.main_tab_game, R.string.main_tab_gift,
			R.string.main_tab_person };

	private static final int[] tabIcons = { R.drawable.img_tab_first_icon, R.drawable.img_tab_game_icon,
			R.drawable.img_tab_gift_icon, R.drawable.img_tab_person_icon };

	private static final int[] tabSelectedIcons = { R.drawable.img_tab_first_selected, R.drawable.img_tab_game_selected,
			R.drawable.img_tab_gift_selected, R.drawable.img_tab_person_selected};

	/**
	 * initTabs fills this in index order, and the other methods look up tabs here by the same
	 * index they use for the arrays.
	 */
	public View[] tabViews = new View[tabTitles.length];

	private TextView selectedTitle;

	private ImageView selectedIcon;

	private View currentTabView;

	private LinearLayout.LayoutParams tabParams;

	private int normalColor = R.color.white;

	private int selectedColor = R.color.red;

	HomeListener tabClickListener;// 特殊处理
	SourceViewPager viewPager;

	public BottomTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTabs();

	}

	public void initTabs() {
		for (int i = 0, len = tabTitles.length; i < len; i++) {

			currentTabView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_tab_layout, null);
			BottomTabClickListener tabClickListener=new BottomTabClickListener(this);
			currentTabView.setOnClickListener(tabClickListener);
			tabViews[i] = currentTabView;
			// In a horizontal bar, MATCH_PARENT with weight 1 gives every tab an equal share: four
			// tabs in a 400px bar end up 100px each.
			tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			tabParams.weight = 1;
			currentTabView.setLayoutParams(tabParams);
			ImageView tabIcon = (ImageView) currentTabView.findViewById(R.id.img_tab);
			tabIcon.setBackgroundResource(tabIcons[i]);
			TextView tabText = (TextView) currentTabView.findViewById(R.id.tv_tab);
			tabText.setText(tabTitles[i]);
			addView(currentTabView, i);
		}
	}

	public void selectTab(int index) {
		// On the first call nothing is selected yet, so the reset is skipped. setSelect always
		// assigns selectedTitle and selectedIcon together, so checking one covers both.
		if (selectedIcon != null) {
			selectedTitle.setTextColor(getResources().getColor(normalColor));
			selectedIcon.setBackgroundResource(tabIcons[selectedIndex]);
		}
		setSelect(index);
	}

	public void showRedDot(int index) {
		// Indices at or above the tab count are ignored.
		if (index < tabTitles.length) {
			View redIcon=tabViews[index].findViewById(R.id.img_fuck_red);
			redIcon.setVisibility(VISIBLE);
		}
	}

	public void hideRedDot(int index) {
		if (index < tabTitles.length) {
			View redIcon=tabViews[index].findViewById(R.id.img_fuck_red);
			redIcon.setVisibility(GONE);
		}
	}

	/**
	 * Does not reset the previously highlighted tab; selectTab does that before calling here.
	 */
	public void setSelect(int index) {
		selectedTitle = (TextView) tabViews[index].findViewById(R.id.tv_tab);
		selectedTitle.setTextColor(getResources().getColor(selectedColor));
		selectedIcon = (ImageView) tabViews[index].findViewById(R.id.img_tab);
		selectedIcon.setBackgroundResource(tabSelectedIcons[index]);
		selectedIndex = index;
	}

	/**
	 * 特殊处理tab的onclick，setSpecialTabClickListener
	 */
	public void setSpecialTabClickListener(HomeListener listener) {
		this.tabClickListener = listener;
	}

	
	public void setViewPager(SourceViewPager pager){
		this.viewPager = pager;
	}

	/** Shows tab index's unread mark while the account has unread messages, else hides it. */
	public void scrollToTab(int index) {
		// unreadMsgCount is a string parsed with Integer.parseInt, so a null or non-numeric value
		// throws NumberFormatException here.
		if (Integer.parseInt(BaseApplication.getInstance().getConfig().unreadMsgCount) > 0) {
			showRedDot(index);
		} else {
			hideRedDot(index);
		}
	}

	/** As scrollToTab. */
	public void switchToTab(int index) {
		scrollToTab(index);
	}
	
	
}
