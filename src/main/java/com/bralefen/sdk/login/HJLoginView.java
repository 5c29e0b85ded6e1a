/*
 * Login overlay that plays a loading animation on its login_loading view while shown and stops it
 * when hidden.
 */
package com.bralefen.sdk.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bralefen.sdk.base.R;

public class HJLoginView extends CommonLoginView {

	private View loadingView;

	public HJLoginView(Context context) {
		super(context);
	}

	public HJLoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initViews() {
		setVisibility(View.INVISIBLE);
		// Looked up here, so showLogin and hideLogin depend on initViews having run first.
		loadingView = findViewById(R.id.login_loading);
	}

	@Override
	public void showLogin() {
		// Clearing first makes the animation restart from the beginning if showLogin is called
		// while the view is already showing.
		loadingView.clearAnimation();
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.hj_ui_login_loading);
		loadingView.startAnimation(anim);
		setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLogin() {
		loadingView.clearAnimation();
		setVisibility(View.INVISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.hj_shell_login_hj;
	}

}
