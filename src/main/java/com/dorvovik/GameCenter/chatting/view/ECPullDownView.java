package com.dorvovik.GameCenter.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvovik.GameCenter.chatting.listener.ListViewBottomListener;
import com.dorvovik.GameCenter.chatting.listener.ListViewTopListener;
import com.dorvovik.GameCenter.chatting.listener.RefreshDataListener;

/**
 * Holds the message list; pulling it down at the top asks the refresh listener for older messages,
 * when the top may refresh.
 */
public class ECPullDownView extends FrameLayout {
	private boolean topViewInitialize;
	private boolean topAllowRefresh;
	private boolean hasBottomViewWithoutScroll;
	RefreshDataListener refreshListener;
	private ListViewTopListener topListener;
	private ListViewBottomListener bottomListener;
	/** What PullDownHandler acts on next: 0 the top's refresh, 1 the bottom; -1 at rest. */
	int state = -1;
	/** The top and bottom views and the scroll that shows each; this view makes none. */
	View headerView;
	View footerView;
	int headerScrollY;
	int footerScrollY;

	public ECPullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTopViewInitialize(boolean initialize) {
		topViewInitialize = initialize;
	}

	public void setIsCloseTopAllowRefersh(boolean allow) {
		topAllowRefresh = allow;
	}

	public void setHasbottomViewWithoutscroll(boolean hasBottomView) {
		hasBottomViewWithoutScroll = hasBottomView;
	}

	public void setOnRefreshAdapterDataListener(RefreshDataListener listener) {
		refreshListener = listener;
	}

	public void setOnListViewTopListener(ListViewTopListener listener) {
		topListener = listener;
	}

	public void setOnListViewBottomListener(ListViewBottomListener listener) {
		bottomListener = listener;
	}

	/**
	 * Called when the list rests at its top.
	 */
	public void startTopRefresh() {
		if (topListener != null) {
			topListener.onListViewTop();
		}
		if (topAllowRefresh && refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	void resetState() {
		state = -1;
	}
}
