/*
 * Pull-to-refresh header that switches among three static images (normal, ready, refreshing) and
 * runs a view animation on the refreshing image, with a bottom spacer that stretches as the user
 * pulls. Its pull and setVisiableHeight use the same clamping and spacer rules as the cartoon
 * header. A drag keeps height in [0, 2 × normal], switching between NORMAL and READY at the
 * resting height. While refreshing, height stays in [normal, 2 × normal]. SUCCESS and FAILED keep
 * the refreshing image on screen with its animation cancelled.
 */
package com.bralefen.views.listview.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;

/**
 * <b>列表下拉刷新HeaderView</b><br>
 * 列表下拉刷新功能的头部实现，支持头部提示文字显示
 *
 */
public class RefreshHeaderChili extends AbsRefreshHeader {

	/** 此View持有的Context指针 */
	private Context context = null;
	
	/** 头部根Layout */
	protected LinearLayout rootView = null;

	/** 正常图标 */
	private ImageView normalImage = null;
	
	/** 准备图片 */
	private ImageView readyImage = null;
	
	/** 刷新中图标 */
	private ImageView refreshImage = null;

	/** 底部拉伸View */
	private View bottomView = null;
	
	/** 是否在缩小 */
	private boolean shrinking = false;
	
	/** 此View持有的RootView的布局参数 */
	private LinearLayout.LayoutParams rootParams = null;
	
	/** 此View持有的BottomView的布局参数 */
	private LinearLayout.LayoutParams bottomParams = null;
	
	/** 提示布局 */
	private LinearLayout tipsLayout = null;
	
	/** 状态文字提示 */
	private TextView statusText = null;
	
	/** 提示文字 */
	private TextView tipsText = null;

	/** 刷新动画 */
	private Animation refreshAnim = null;

	public RefreshHeaderChili(Context context) {
		super(context);
		initView(context);
	}

	public RefreshHeaderChili(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RefreshHeaderChili(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/******************************* 自定义方法 *********************************/

	/**
	 * 初始化布局
	 * @param context
	 */
	private void initView(Context context) {

		this.context = context;
		
		// Inflated with no parent, so layout params are attached here and later reused by
		// setVisiableHeight.
		rootView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.hj_ui_listview_header, null);
		rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// 初始化对象
		normalImage = (ImageView) rootView.findViewById(R.id.img_normal);
		refreshImage = (ImageView) rootView.findViewById(R.id.img_refresh);
		readyImage = (ImageView) rootView.findViewById(R.id.img_ready);
		bottomView =  rootView.findViewById(R.id.view_bottom);
		tipsLayout  = (LinearLayout) rootView.findViewById(R.id.layout_tips);
		statusText = (TextView) rootView.findViewById(R.id.tv_status);
		tipsText= (TextView) rootView.findViewById(R.id.tv_tips);
		
		// 默认隐藏提示
		tipsLayout.setVisibility(View.GONE);
		
		// 设置图标与动画
		normalImage.setBackgroundResource(R.drawable.hj_ui_refresh);
		readyImage.setBackgroundResource(R.drawable.hj_ui_refresh);
		refreshImage.setBackgroundResource(R.drawable.hj_ui_refresh);
		// One Animation object is loaded once and restarted on each refresh. The linear
		// interpolator gives it constant speed and replaces any interpolator set by the resource.
		refreshAnim = AnimationUtils.loadAnimation(context, R.anim.hj_ui_header_anim_purple);
		LinearInterpolator lin = new LinearInterpolator();
		refreshAnim.setInterpolator(lin);  


		// 其他属性
		addView(rootView);
		// Bottom gravity keeps the content against the lower edge while the height changes.
		setGravity(Gravity.BOTTOM);
		
	}

	/******************************* 实现方法 *********************************/

	@Override
	public void pull(int deltaY) {

		// 无位移时不处理
		if (deltaY == 0)
			return;

		// 当状态为结束状态不进行任何位移变化
		if (isFinished())
			return;
		
		// Refresh-time clamp: with normal 80 and visible 100, +100 gives min(160, 200) = 160 and
		// -50 gives max(80, 50) = 80.
		if (isRefreshing()) {
			
			if(deltaY>0){
				setVisiableHeight(Math.min(getHeaderNormalHeight()*2, getVisiableHeight()+deltaY));
			}
			else {
				setVisiableHeight(Math.max(getHeaderNormalHeight(), getVisiableHeight()+deltaY));
			}
				

		} else {
			// Drag clamp to [0, 2 × normal]. With normal 80 and visible 150, delta 40 is trimmed
			// to 10. With visible 20, delta -30 becomes -20, so the height stops at 0.
			if ((getVisiableHeight() + deltaY) >= getHeaderNormalHeight() * 2)
				deltaY = getHeaderNormalHeight() * 2 - getVisiableHeight();
			else if ((getVisiableHeight() + deltaY) <= 0)
				deltaY = -getVisiableHeight();
			
			setVisiableHeight(getVisiableHeight() + deltaY);
			// READY is entered as soon as the height reaches the resting value and left as soon as
			// it falls below. Small drags around that height therefore switch the status text back
			// and forth.
			if (isNormal()) {
				if (getVisiableHeight() >= getHeaderNormalHeight()) {
					showReady();
				}
			}else if(isReady()){
				if (getVisiableHeight() < getHeaderNormalHeight()) {
					toNormal();
				}
			}
		}
	}

	@Override
	public void onReady() {
		
		// Cancelling here stops any refresh animation still attached to the refresh image before
		// that image is hidden.
		refreshAnim.cancel();
		normalImage.setVisibility(View.INVISIBLE);
		readyImage.setVisibility(View.VISIBLE);
		refreshImage.setVisibility(View.INVISIBLE);
		
		// 头部文字变更
		statusText.setText("松开刷新");
		
	}

	@Override
	public void onRefreshStart() {
		
		// 开始时间
		beginMillis = System.currentTimeMillis();
		
		// The animation starts before the image is made visible. onRefreshFromReady does the same
		// work.
		refreshImage.startAnimation(refreshAnim); // 开始动画
		normalImage.setVisibility(View.INVISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.VISIBLE);
		
		// 头部文字变更
		statusText.setText("刷新中");
		
	}

	@Override
	public void onRefreshFromReady() {
		
		refreshImage.startAnimation(refreshAnim); // 开始动画
		
		// 开始时间
		beginMillis = System.currentTimeMillis();
		
		normalImage.setVisibility(View.INVISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.VISIBLE);
		
		// 头部文字变更
		statusText.setText("刷新中");
		
	}

	@Override
	public void onNormalFromReady() {

		refreshAnim.cancel();
		
		normalImage.setVisibility(View.VISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.INVISIBLE);

		// 头部文字变更
		statusText.setText("下拉刷新");
		
	}

	@Override
	public void onSuccess() {
		
		// The animation stops but the refreshing image stays visible, so the result text shows
		// beside a still icon.
		refreshAnim.cancel();
		
		normalImage.setVisibility(View.INVISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.VISIBLE);

		// 头部文字变更
		statusText.setText("刷新成功");
		
	}

	@Override
	public void onFailed() {
		
		// Same as onSuccess apart from the status text.
		refreshAnim.cancel();
		
		normalImage.setVisibility(View.INVISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.VISIBLE);

		// 头部文字变更
		statusText.setText("刷新失败");
		
	}
	
	@Override
	public void onNormalFromRefresh() {
		
		normalImage.setVisibility(View.VISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.INVISIBLE);
		
		refreshAnim.cancel();

		// 头部文字变更
		statusText.setText("下拉刷新");
	}

	@Override
	public void onNormalFromSuccess() {
		
		normalImage.setVisibility(View.VISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.INVISIBLE);

		refreshAnim.cancel();
		
		// 头部文字变更
		statusText.setText("下拉刷新");
		
	}

	@Override
	public void setShowTips(boolean isShow) {
		if(isShow)
			tipsLayout.setVisibility(View.VISIBLE);
		else tipsLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void setVisiableHeight(int visiableHeight) {
		if (visiableHeight < 0 || rootView == null)
			return;
	
		if (this.visiableHeight == visiableHeight) {
			return;
		}
		
		// Equal heights returned above, so shrinking is set only for a strictly lower height.
		if(getVisiableHeight()<visiableHeight)
			shrinking = false;
		else shrinking = true;
		
		this.visiableHeight = visiableHeight;
		
		// Cached on first use. Every later call changes and reapplies the same object.
		if (rootParams == null) {
			rootParams = (LayoutParams) rootView.getLayoutParams();
		}
		rootParams.height = this.visiableHeight;
		rootView.setLayoutParams(rootParams);
		
		// The spacer holds the height beyond the resting value. With normal 80 and height 120, the
		// spacer is 40.
		if (this.visiableHeight >= getHeaderNormalHeight()) {
			if (bottomParams == null) {
				bottomParams = (LayoutParams) bottomView.getLayoutParams();
			}
			bottomParams.height = this.visiableHeight - getHeaderNormalHeight();
			bottomView.setLayoutParams(bottomParams);
		}
		
		// Needed because the branch above skips heights below normal. Shrinking from 120 to 60
		// would otherwise leave the spacer at 40.
		if (shrinking && this.visiableHeight <= getHeaderNormalHeight()) {
			
			if (bottomParams == null)
				bottomParams = (LayoutParams) bottomView.getLayoutParams();
			
			// 仅在高度大于0时变更,防止重复重绘界面
			if (bottomParams.height > 0) {
				bottomParams.height = 0;
				bottomView.setLayoutParams(bottomParams);
			}
		}

	}

	@Override
	public void onNormalFromFailed() {
		
		normalImage.setVisibility(View.VISIBLE);
		readyImage.setVisibility(View.INVISIBLE);
		refreshImage.setVisibility(View.INVISIBLE);
		// Like the other return-to-normal hooks, this cancels the animation after the images are
		// swapped.
		refreshAnim.cancel();

		// 头部文字变更
		statusText.setText("下拉刷新");
		
	}

}
