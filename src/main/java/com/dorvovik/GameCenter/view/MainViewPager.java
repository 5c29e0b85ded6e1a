package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main screen's page container; BottomTabView switches its pages.
 */
public class MainViewPager extends SourceViewPager {

	public MainViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageSelectListener(PageChangeListener listener) {
		this.pageChangeListener = listener;
	}
}
