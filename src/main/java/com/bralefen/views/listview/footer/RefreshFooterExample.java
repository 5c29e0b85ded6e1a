/*
 * Default load-more footer that inflates a layout with a tip text and a loading image, then maps
 * each AbsFooter state change onto text and animation updates. Entering REFRESH shows the image
 * and starts its frame animation, and leaving it for NORMAL or NO_MORE hides the image and stops
 * the animation. Height changes resize the inflated root view through its layout params.
 */
package com.bralefen.views.listview.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

/**
 * <b>列表尾部View</b><br>
 * 该类为列表加载更多功能的默认尾部实现
 *
 */
public class RefreshFooterExample extends AbsFooter {

	/** 文字显示View对象 */
	private TextView tipsText = null;

	/** 图片显示View对象 */
	private ImageView loadingImage = null;

	/** 底部View根节点 */
	private LinearLayout rootView = null;

	/** 底部动画 */
	private AnimationDrawable loadingAnim = null;

	public RefreshFooterExample(Context context) {
		super(context);
		initView(context);
	}

	public RefreshFooterExample(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/******************************* 自定义方法 *********************************/

	/**
	 * 初始化方法
	 *
	 * @param context
	 *            Context
	 */
	private void initView(final Context context) {

		// Inflated without a parent, so layout params are set explicitly right after.
		// setVisiableHeight later edits these same params.
		rootView = (LinearLayout) LayoutInflater.from(context).inflate( R.layout.hj_ui_listview_footer_refresh, null);
		rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// 对象初始化
		tipsText = (TextView) rootView.findViewById(R.id.tv_tips);
		loadingImage = (ImageView) rootView.findViewById(R.id.img_loading);

		// 动画
		loadingImage.setBackgroundResource(R.drawable.hj_ui_refresh_loading_anim);
		// The cast holds only if the background resource is an animation-list. Both the start and
		// stop helpers use this one drawable.
		loadingAnim = (AnimationDrawable) loadingImage.getBackground();

		tipsText.setText("更多...");
		// The footer starts with the image hidden and the animation stopped, matching the initial
		// NORMAL state.
		stopLoadingAnim();

		// 其他属性
		setGravity(Gravity.TOP);
		addView(rootView);
	}

	/**
	 * 显示加载图标并开始播放加载动画
	 */
	private void startLoadingAnim() {
		if (loadingImage != null) {
			loadingImage.setVisibility(View.VISIBLE);
			loadingAnim.start();
		}
	}

	/**
	 * 隐藏加载图标并停止动画
	 */
	private void stopLoadingAnim() {
		if (loadingImage != null) {
			loadingImage.setVisibility(View.GONE);
			loadingAnim.stop();
		}
	}

	/**
	 * 刷新View的可视高度
	 *
	 * @param delta
	 *            刷新的高度
	 */
	@Override
	public void pull(int delta) {
		if (delta == 0) {
			return;
		}
		// Both branches raise the height. For example, with normal height 60 and visible 40, delta
		// 10 gives max(60, 50) = 60, while delta -10 gives min(120, 50) = 50.
		if (delta > 0) {
			setVisiableHeight(Math.max(getFooterNormalHeight(), getVisiableHeight() + delta));
		} else {
			setVisiableHeight(Math.min(getFooterNormalHeight() * 2, getVisiableHeight() + (-delta)));
		}
	}

	@Override
	public void showRefreshing() {
		tipsText.setText("正在加载中...");
		startLoadingAnim();
	}

	@Override
	public void showNoMoreText() {
		tipsText.setText(getFootText());
	}

	@Override
	public void showNormalText() {
		tipsText.setText("更多...");
		stopLoadingAnim();
	}

	@Override
	public void showNoMoreAfterRefresh() {
		tipsText.setText(getFootText());
		stopLoadingAnim();
	}

	@Override
	public void resetTipsFromNoMore() {
		tipsText.setText("更多...");
	}

	@Override
	public void showRefreshingFromNoMore() {
		tipsText.setText("正在加载中...");
		startLoadingAnim();
	}

	@Override
	public void setVisiableHeight(int visiableHeight) {

		// Negative heights are rejected, so the initial -1 can never equal an accepted value and
		// the first real height is always applied.
		if (visiableHeight < 0 || rootView == null)
			return;

		// Skips resetting layout params, and the relayout that follows, when the height is
		// unchanged.
		if (this.visiableHeight == visiableHeight) {
			return;
		}

		this.visiableHeight = visiableHeight;
		LayoutParams params = (LayoutParams) rootView.getLayoutParams();
		params.height = this.visiableHeight;
		rootView.setLayoutParams(params);
	}

}
