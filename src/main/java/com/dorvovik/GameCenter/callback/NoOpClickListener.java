/*
 * Click listener that ignores every click; a subclass overrides onClick to act on it.
 */
package com.dorvovik.GameCenter.callback;

import android.view.View;

/**
 * 点击监听的基类，默认不做任何事。
 */
public class NoOpClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
	}
}
