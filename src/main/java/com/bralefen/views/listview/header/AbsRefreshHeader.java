/*
 * Base pull-to-refresh header that holds a five-state machine (NORMAL, READY, REFRESH, SUCCESS,
 * FAILED), the resting height and the current visible height. Callers move between states with
 * toNormal, showReady, showRefresh, showSuccess and showFailed. setState then calls a hook named
 * after the move, and the subclass implements that hook to change the view. Entering REFRESH from
 * NORMAL or READY stamps beginMillis, which getBeginMillis exposes. Subclasses size themselves
 * through pull and setVisiableHeight against headerNormalHeight.
 */
package com.bralefen.views.listview.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * <b>HeaderView抽象类</b><br>
 * 此类描述头部类的抽象实现
 *
 */
public abstract class AbsRefreshHeader extends LinearLayout implements ListHeader {

	protected final int animDuration = 300;

	/** 头部状态 */
	protected HeaderState state = HeaderState.NORMAL;

	/** Header的静止时的高度(即有文字的高度) */
	private int headerNormalHeight = 0;

	/** Header的高度 */
	protected int visiableHeight = -1;

	/** 开始刷新的时间戳(ms) */
	protected long beginMillis = 0;

	public AbsRefreshHeader(Context context) {
		super(context);
	}

	public AbsRefreshHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbsRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 移动位移量
	 * 
	 * @param deltaY
	 *            位移量
	 */
	public abstract void pull(int deltaY);

	/******************************** 状态函数 *************************************/

	public boolean isNormal() {
		return state == HeaderState.NORMAL;
	}

	public boolean isReady() {
		return state == HeaderState.READY;
	}

	/**
	 * SUCCESS and FAILED both count as finished. The pull methods of the headers here ignore all
	 * movement in these states.
	 */
	public boolean isFinished() {
		return state == HeaderState.FAILED || state == HeaderState.SUCCESS;
	}

	public boolean isSuccess() {
		return state == HeaderState.SUCCESS;
	}

	public boolean isFailed() {
		return state == HeaderState.FAILED;
	}

	public void toNormal() {
		setState(HeaderState.NORMAL);
	}

	public void showReady() {
		setState(HeaderState.READY);
	}

	public void showRefresh() {
		setState(HeaderState.REFRESH);
	}

	public boolean isRefreshing(){
		return state == HeaderState.REFRESH;
	}
	public void showSuccess(){
		setState(HeaderState.SUCCESS);
	}
	public void showFailed() {
		setState(HeaderState.FAILED);
	}

	/******************************** Getter & Setter *************************************/
	public long getBeginMillis() {
		return beginMillis;
	}
	
	public int getHeaderNormalHeight(){
		return headerNormalHeight;
	}
	
	public int getVisiableHeight(){
		return visiableHeight;
	}
	
	public void setHeaderNormalHeight(int headerNormalHeight) {
		this.headerNormalHeight = headerNormalHeight;
	}
	
	/**
	 * 设置显示提示
	 * @param isShow
	 */
	public abstract void setShowTips(boolean isShow) ;
	
	public abstract void setVisiableHeight(int visiableHeight);

	/**
	 * 状态切换
	 * 
	 * @param newState
	 *            新的状态
	 */
	public void setState(HeaderState newState) {
		// A same-state request returns early, so no hook reruns and beginMillis is not stamped
		// again.
		if (state == newState) {
			return;
		}

		// Only the moves listed below call a hook. Any other change, such as NORMAL to SUCCESS or
		// SUCCESS to FAILED, still updates state but runs no hook.
		if (isNormal()) {
			if (newState == HeaderState.READY) {
				onReady();
			} else if (newState == HeaderState.REFRESH) {
				// Stamped before the hook runs, so the hook already sees the new start time.
				beginMillis = System.currentTimeMillis();
				onRefreshStart();
			}
		} else if (isReady()) {
			if (newState == HeaderState.REFRESH) {
				beginMillis = System.currentTimeMillis();
				onRefreshFromReady();
			} else if (newState == HeaderState.NORMAL) {
				onNormalFromReady() ;
			}
		} else if (isRefreshing()) {
			if (newState == HeaderState.SUCCESS) {
				onSuccess() ;
			} else if (newState == HeaderState.FAILED) {
				onFailed();
			} else if (newState == HeaderState.NORMAL) {
				onNormalFromRefresh() ;
			}
		} else if (isSuccess()) {
			if (newState == HeaderState.NORMAL) {
				onNormalFromSuccess() ;
			}
		} else if (isFailed()) {
			if (newState == HeaderState.NORMAL) {
				onNormalFromFailed() ;
			}
		}

		// Written after the hook, so the is* checks inside a hook still report the previous state.
		state = newState;
	}

}
