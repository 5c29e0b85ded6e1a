/*
 * Base footer view that runs a three-state machine (NORMAL, REFRESH, NO_MORE) and turns each state
 * change into one call on a display hook that a subclass implements. Callers use showNormal,
 * showRefresh and showNoMore, and each of these goes through setState. setState picks the hook
 * from the old and new state and only then records the new state. Height handling is left to
 * subclasses through pull and setVisiableHeight, which share the protected visiableHeight field.
 */
package com.bralefen.views.listview.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * <b>FooterView抽象类</b><br>
 * 此类描述尾部类的抽象实现
 *
 */
public abstract class AbsFooter extends LinearLayout implements ListFooter {

	/**
	 * Subclasses can read this through getFootText for the NO_MORE tip. Changing it does not
	 * update a tip that is already on screen.
	 */
	private String footText = "没有更多了";

	/** Footer的高度 */
	protected int visiableHeight = -1;

	/** Footer的静止时的高度(即有文字的高度) */
	private int footerNormalHeight;

	/** 底部状态 */
	private FooterState state = FooterState.NORMAL;

	public AbsFooter(Context context) {
		super(context);
	}

	public AbsFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 根据状态切换 view
	 * 
	 * @param newState
	 *            新的状态
	 */
	private void setState(FooterState newState) {
		// A request for the current state does nothing, so a hook never runs twice for an
		// unchanged state.
		if (state == newState) {
			return;
		}

		// All six changes between the three states are handled, so each real change calls exactly
		// one hook.
		if (isNormal()) {
			if (newState == FooterState.REFRESH) {
				showRefreshing();
			} else if (newState == FooterState.NO_MORE) {
				showNoMoreText();
			}
		} else if (isRefresh()) {
			if (newState == FooterState.NORMAL) {
				showNormalText();
			}  else if (newState == FooterState.NO_MORE) {
				showNoMoreAfterRefresh();
			}
		} else if (isNoMore()) {
			if (newState == FooterState.NORMAL) {
				resetTipsFromNoMore();
			} else if (newState == FooterState.REFRESH) {
				showRefreshingFromNoMore();
			}
		}

		// Set only after the hook returns, so isNormal, isRefresh and isNoMore still report the
		// old state inside the hook.
		state = newState;
	}

	public void showNormal() {
		setState(FooterState.NORMAL);
	}

	public abstract void pull(int distance);

	/******************************** 状态函数 *********************************/
	public boolean isNormal() {
		return state == FooterState.NORMAL;
	}

	public void showRefresh() {
		setState(FooterState.REFRESH);
	}

	public boolean isRefresh() {
		return state == FooterState.REFRESH;
	}

	public void showNoMore() {
		setState(FooterState.NO_MORE);
	}

	public boolean isNoMore() {
		return state == FooterState.NO_MORE;
	}

	/******************************** Get和set *********************************/

	public String getFootText() {
		return footText;
	}

	public int getFooterNormalHeight() {
		return footerNormalHeight;
	}

	public int getVisiableHeight() {
		return visiableHeight;
	}

	public void setFootText(String footText) {
		this.footText = footText;
	}

	public void setFooterNormalHeight(int footerNormalHeight) {
		this.footerNormalHeight = footerNormalHeight;
	}

	public abstract void setVisiableHeight(int visiableHeight);

}
