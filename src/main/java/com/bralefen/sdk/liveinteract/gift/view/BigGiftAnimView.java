/*
 * Plays one large-gift announcement at a time for chat gift messages. showGift accepts a message
 * only while idle and picks the hold time from the gift price. It hands gift ids known to
 * getEffectType to the EffectGiftView, and shows a title plus a loaded picture for any other gift.
 * resetState measures the view, puts it back at its start point and runs playAnimation, which
 * slides it in, holds it and slides it out. onAnimEnd marks the view idle again and asks the
 * LoadNextListener for the next gift.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.PreferenceManager;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.gift.GiftImageOptions;
import com.bralefen.sdk.liveinteract.gift.view.EffectGiftType;
import com.bralefen.sdk.liveinteract.gift.animation.EffectGiftView;
import com.bralefen.sdk.liveinteract.gift.animation.evaluator.PositionEvaluator;
import com.bralefen.sdk.liveinteract.gift.callback.GiftAnimCallback;
import com.bralefen.sdk.liveinteract.gift.callback.LoadNextListener;
import com.bralefen.sdk.liveinteract.gift.callback.PauseListener;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BigGiftAnimView extends LinearLayout implements
		GiftAnimCallback {
	boolean idle = true;
	/**
	 * The hold time in milliseconds, 3000 by default. initView and showGift each replace it only
	 * with a positive preference value, and a replaced value carries over to later gifts.
	 */
	private int animDuration = 3000;
	// 动画宿主
	private EffectGiftView effectView;
	PauseListener pauseListener;

	/**
	 * initView sets these to the screen width and 100, so the view's left edge starts at the right
	 * edge of the screen.
	 */
	int startX;
	int startY;
	// 屏幕宽度
	private int screenWidth;

	// 标题
	private TextView titleView;
	// 静态图片
	ImageView imageView;
	// 当前动画结束，可以载入您的动画了
	LoadNextListener loadNextListener;

	public BigGiftAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initView(context);
	}

	/**
	 * endX centres the view: with screenWidth 1080 and width 600, endX is 240. endY is startY plus
	 * (1080 - 240) times the tangent of the fixed angle, so the slide-in drops as it moves left.
	 */
	private void playAnimation(int width, int height) {
		setVisibility(View.VISIBLE);
		final AnimatorSet animSet = new AnimatorSet();
		// 动画的终点
		float endX = (screenWidth - width) * 0.5f;
		float endY = startY + (float) ((screenWidth - endX) * Math
				.tan(0.47123889803846897));
		// 第一个移动的动画
		ValueAnimator anim1 = ValueAnimator.ofObject(
				new PositionEvaluator(), new float[] {
						startX, startY, 0.2f }, new float[] { endX, endY, 1.0f });

		anim1.setInterpolator(new DecelerateInterpolator(2.0f));
		anim1.setDuration(2000);
		anim1.addUpdateListener(new FirstMoveListener(this));

		// 静止锁帧动作
		final ValueAnimator anim2 = ValueAnimator.ofInt(0, 3);
		anim2.addUpdateListener(new FrameListener(this));
		anim2.setDuration(this.animDuration);

		// 移出动作
		ValueAnimator anim3 = ValueAnimator.ofObject(new PositionEvaluator(),
				new float[] { endX, endY, 1.0f }, new float[] {
						0 - width, endY - height, 0.2f });
		anim3.setInterpolator(new AccelerateInterpolator(2.0f));
		anim3.setDuration(500);
		anim3.addUpdateListener(new SecondMoveListener(this));

		// The three steps run one after another. With the default hold, a full pass takes 2000 +
		// 3000 + 500 = 5500 ms.
		animSet.playSequentially(anim1, anim2, anim3);
		animSet.start();
		animSet.addListener(new AnimSetEndListener(this));
	}

	

	/**
	 * The view is inflated and parked off-screen and invisible. playAnimation is the only shown
	 * place that makes it visible.
	 */
	private void initView(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		int duration = PreferenceManager
				.getLiveGiftAnimationDuration();
		if (duration > 0) {
			animDuration = duration;
		}
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		inflate(context, R.layout.live_interact_big_gift_view, this);
		titleView = (TextView) findViewById(R.id.big_gift_title);
		imageView = (ImageView) findViewById(R.id.big_gift_image);
		startX = screenWidth;
		startY = 100;
		setX(startX);
		setY(startY);
		setVisibility(View.INVISIBLE);
	}

	/**
	 * A view that was not found is skipped. The picture is loaded with an ImageLoadListener that
	 * holds this view.
	 */
	private void showStaticGift(String title, String picUrl) {
		if (titleView != null) {
			titleView.setText(title);
		}
		if (imageView != null) {
			ImageLoader.getInstance().displayImage(picUrl, imageView,
					GiftImageOptions.options, new ImageLoadListener(this));
		}
	}

	/**
	 * Maps six gift ids to effect types. Any other id, or a missing giftInfo, returns null, which
	 * sends showGift down the static-picture path.
	 */
	private EffectGiftType getEffectType(ChatBean chatBean) {
		String giftid = null;
		EffectGiftType eft = null;
		if (chatBean.giftInfo != null) {
			giftid = chatBean.giftInfo.giftid;
			if ("332".equals(giftid)) {
				eft = EffectGiftType.CAR;

			} else if ("337".equals(giftid)) {
				eft = EffectGiftType.PLANE;
			} else if ("349".equals(giftid)) {
				eft = EffectGiftType.FLOWER;
			} else if ("365".equals(giftid)) {
				eft = EffectGiftType.TUHAO;
			} else if ("1003".equals(giftid)) {
				eft = EffectGiftType.BJD;
			} else if ("364".equals(giftid)) {
				eft = EffectGiftType.XIONGCHE;
			}
		}

		return eft;
	}

	/**
	 * Measuring with UNSPECIFIED specs gives the content's natural size, which playAnimation uses
	 * to centre the view and to move it fully off-screen. The view is put back at the start point
	 * so that every run begins off the right edge.
	 */
	final void resetState() {
		measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		idle = false;
		setX(startX);
		setY(startY);
		playAnimation(width, height);
	}

	/**
	 * Returns false only when busy, so the caller can keep the message and retry. A message
	 * without giftInfo or sender still returns true, so it is consumed without being shown.
	 */
	public boolean showGift(ChatBean chatBean) {
		// 空闲时才可播放
		if (idle) {
			if (chatBean == null || chatBean.giftInfo == null
					|| chatBean.sender == null) {
				return true;
			}
			// 名称
			String title = chatBean.sender.getVerifiedName() + "发送了一个"
					+ chatBean.giftInfo.giftname;
			// 根据礼物价格选择动画时长
			long price = chatBean.giftInfo.amount;
			int tempDuration = 0;
			// Price tiers: below 1000 uses duration1, 1000 to 2999 uses duration2, and 3000 or
			// more uses duration3. For example, a price of 1500 uses duration2.
			if (price < 1000l) {
				tempDuration = PreferenceManager
						.getLiveGiftAnimationDuration1();
			} else if (price < 3000l) {
				tempDuration = PreferenceManager
						.getLiveGiftAnimationDuration2();
			} else if (price >= 3000l) {
				tempDuration = PreferenceManager
						.getLiveGiftAnimationDuration3();
			}

			if (tempDuration > 0) {
				animDuration = tempDuration;
			}

			EffectGiftType eft = getEffectType(chatBean);
			// The effect path clears idle at once. The static path leaves idle true until
			// resetState runs.
			if (eft != null && effectView != null) {
				idle = false;
				effectView.play(eft, this, pauseListener, title);
			} else {
				showStaticGift(title, chatBean.giftInfo.getAnimPic());
			}
			return true;
		}
		return false;
	}

	@Override
	public void clearAnimation() {
		// The attached EffectGiftView is cleared along with this view.
		super.clearAnimation();
		if (this.effectView != null) {
			this.effectView.clearAnimation();
		}
	}

	public void setEffectGiftView(EffectGiftView view) {
		effectView = view;
	}

	/**
	 * idle is set before loadNext is called, so a showGift call made from inside loadNext is
	 * accepted.
	 */
	@Override
	public void onAnimEnd() {
		this.idle = true;
		if (this.loadNextListener != null) {
			this.loadNextListener.loadNext(this);
		}
	}

	public void setLoadNextBigGiftListener(LoadNextListener loader) {
		this.loadNextListener = loader;
	}

	public void setPauseListener(PauseListener pauseListener) {
		this.pauseListener = pauseListener;
	}
}
