/*
 * Login overlay that only toggles its own visibility: it stays invisible until showLogin and hides
 * again on hideLogin, with its layout taken from getLayoutId.
 */
package com.bralefen.sdk.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bralefen.sdk.base.R;

public class BlackFullLoginView extends CommonLoginView {

	public BlackFullLoginView(Context context) {
		super(context);
	}

	public BlackFullLoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initViews() {
		// Starts hidden; only showLogin makes it visible.
		setVisibility(View.INVISIBLE);
	}

	@Override
	public void showLogin() {
		setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLogin() {
		setVisibility(View.INVISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.hj_shell_login_blackfull;
	}

}
