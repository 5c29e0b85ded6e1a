/*
 * One-method callback that takes an int position; the implementer decides what that position
 * selects.
 */
package com.dorvovik.GameCenter.base;

/**
 * 页面位置变化的回调（个人页通知主页面切换标签）。
 */
public interface OnPositionChangedListener {
	void onPositionChanged(int position);
}
