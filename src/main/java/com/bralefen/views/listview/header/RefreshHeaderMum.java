/*
 * Pull-to-refresh header that grows as the user drags, swaps between three icons and a status
 * label as the refresh state changes, and fills any height beyond its normal height with a bottom
 * spacer view. pull limits each drag step and moves between the normal and ready states using the
 * base class's state checks. setVisiableHeight resizes the inflated layout and its spacer. The on*
 * callbacks only change icon visibility, start or stop the frame animation and set the label, and
 * the two refresh-start callbacks also record beginMillis.
 */
package com.bralefen.views.listview.header;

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

public class RefreshHeaderMum extends AbsRefreshHeader {

	private Context context = null;
	protected LinearLayout headerView = null;
	private ImageView normalIcon = null;
	private ImageView readyIcon = null;
	private ImageView refreshIcon = null;
	private View bottomView = null;

	/**
	 * True while the last height change made the header smaller; setVisiableHeight uses it so the
	 * spacer is collapsed only on the way down.
	 */
	private boolean shrinking = false;

	/**
	 * Both are read from the views on the first resize that needs them and then reused.
	 */
	private LinearLayout.LayoutParams headerParams = null;
	private LinearLayout.LayoutParams bottomParams = null;

	private LinearLayout tipsLayout = null;
	private TextView statusText = null;
	private TextView tipsText = null;

	/**
	 * Started by the two refresh-start callbacks; every other state callback except
	 * onNormalFromReady stops it.
	 */
	private AnimationDrawable refreshAnimation = null;

	public RefreshHeaderMum(Context context) {
		super(context);
		initView(context);
	}

	public RefreshHeaderMum(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RefreshHeaderMum(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// Inflating with no parent drops the root's layout params from the XML, so width and
		// height params are set by hand before the view is added.
		headerView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.hj_ui_listview_header, null);
		headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		normalIcon = (ImageView) headerView.findViewById(R.id.img_normal);
		refreshIcon = (ImageView) headerView.findViewById(R.id.img_refresh);
		readyIcon = (ImageView) headerView.findViewById(R.id.img_ready);
		bottomView = headerView.findViewById(R.id.view_bottom);

		tipsLayout = (LinearLayout) headerView.findViewById(R.id.layout_tips);
		statusText = (TextView) headerView.findViewById(R.id.tv_status);
		tipsText = (TextView) headerView.findViewById(R.id.tv_tips);
		// The tips row starts hidden, and setShowTips toggles it. GONE means it takes no space
		// while hidden.
		tipsLayout.setVisibility(GONE);

		normalIcon.setBackgroundResource(R.drawable.hj_ui_refresh_loading_11);
		readyIcon.setBackgroundResource(R.drawable.hj_ui_refresh_loading_12);
		refreshIcon.setBackgroundResource(R.drawable.hj_ui_refresh_loading_anim);
		// The cast needs the refresh drawable to be an animation list. Keeping a reference lets
		// the callbacks start and stop it without reading the background again.
		refreshAnimation = (AnimationDrawable) refreshIcon.getBackground();

		this.addView(headerView);
		// Aligns the header content to the bottom of this container while its height changes.
		setGravity(Gravity.BOTTOM);
	}

	/**
	 * Applies one drag step to the visible height; a zero step or a finished state does nothing.
	 * While refreshing, the height is kept between the normal height and twice that. Otherwise the
	 * step is cut so the height stays between 0 and twice normal: with normal 100, visible 180 and
	 * delta +50, delta becomes 20 and the height 200. After resizing, crossing the normal height
	 * moves normal to ready, or ready back to normal.
	 */
	@Override
	public void pull(int deltaY) {
		if (deltaY == 0) {
			return;
		}

		if (isFinished()) {
			return;
		}

		// Returns early, so no state change can happen while a refresh runs.
		if (isRefreshing()) {
			if (deltaY > 0) {
				setVisiableHeight(Math.min(getHeaderNormalHeight() * 2, getVisiableHeight() + deltaY));
			} else {
				setVisiableHeight(Math.max(getHeaderNormalHeight(), getVisiableHeight() + deltaY));
			}

			return;
		}

		if (getVisiableHeight() + deltaY >= getHeaderNormalHeight() * 2) {
			deltaY = getHeaderNormalHeight() * 2 - getVisiableHeight();
		} else if (getVisiableHeight() + deltaY <= 0) {
			deltaY = -getVisiableHeight();
		}

		setVisiableHeight(getVisiableHeight() + deltaY);

		// Only these two states react to the height; any other state keeps its icons and label.
		if (isNormal()) {
			if (getVisiableHeight() >= getHeaderNormalHeight()) {
				showReady();
			}
		} else if (isReady() == true) {
			if (getVisiableHeight() < getHeaderNormalHeight()) {
				toNormal();
			}
		}
	}

	/**
	 * Shows the ready icon alone and halts the animation.
	 */
	@Override
	public void onReady() {
		normalIcon.setVisibility(INVISIBLE);
		readyIcon.setVisibility(VISIBLE);
		refreshIcon.setVisibility(INVISIBLE);
		refreshAnimation.stop();
		statusText.setText("松开刷新");
	}

	/**
	 * Records beginMillis and runs the frame animation on the refresh icon.
	 */
	@Override
	public void onRefreshStart() {
		beginMillis = System.currentTimeMillis();
		normalIcon.setVisibility(INVISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(VISIBLE);
		refreshAnimation.start();
		statusText.setText("刷新中");
	}

	/**
	 * Same display as onRefreshStart, entered from the ready state.
	 */
	@Override
	public void onRefreshFromReady() {

		beginMillis = System.currentTimeMillis();
		normalIcon.setVisibility(INVISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(VISIBLE);
		refreshAnimation.start();
		statusText.setText("刷新中");
	}

	@Override
	public void onNormalFromReady() {
		normalIcon.setVisibility(VISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(INVISIBLE);
		statusText.setText("下拉刷新");
	}

	/**
	 * Leaves the refresh icon showing but frozen on its current frame while the label reports the
	 * result.
	 */
	@Override
	public void onSuccess() {
		normalIcon.setVisibility(INVISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(VISIBLE);
		refreshAnimation.stop();
		statusText.setText("刷新成功");

	}

	/**
	 * Same icons as onSuccess, with the failure label.
	 */
	@Override
	public void onFailed() {
		normalIcon.setVisibility(INVISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(VISIBLE);
		refreshAnimation.stop();
		statusText.setText("刷新失败");

	}

	/**
	 * Back to the normal icon and the initial pull label; the success and failure variants below
	 * do the same.
	 */
	@Override
	public void onNormalFromRefresh() {
		normalIcon.setVisibility(VISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(INVISIBLE);
		refreshAnimation.stop();
		statusText.setText("下拉刷新");
	}

	@Override
	public void onNormalFromSuccess() {
		normalIcon.setVisibility(VISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(INVISIBLE);
		refreshAnimation.stop();
		statusText.setText("下拉刷新");
	}

	@Override
	public void onNormalFromFailed() {
		normalIcon.setVisibility(VISIBLE);
		readyIcon.setVisibility(INVISIBLE);
		refreshIcon.setVisibility(INVISIBLE);
		refreshAnimation.stop();
		statusText.setText("下拉刷新");
	}

	@Override
	public void setShowTips(boolean show) {
		if (show) {
			tipsLayout.setVisibility(VISIBLE);
		} else {
			tipsLayout.setVisibility(GONE);
		}

	}

	/**
	 * Resizes the header to height pixels, ignoring negative values, a missing header view and an
	 * unchanged height. At or above the normal height the bottom spacer takes the excess, so
	 * height 150 with normal 100 gives a spacer of 50. When shrinking to the normal height or
	 * below, the spacer is reset to 0. Growing while still below normal leaves the spacer as it
	 * was.
	 */
	@Override
	public void setVisiableHeight(int height) {
		if (height < 0) {
			return;
		}

		if (headerView == null) {
			return;
		}

		if (visiableHeight == height) {
			return;
		}

		if (getVisiableHeight() < height) {
			shrinking = false;
		} else {
			shrinking = true;
		}

		visiableHeight = height;

		if (headerParams == null) {
			headerParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		}

		headerParams.height = visiableHeight;
		headerView.setLayoutParams(headerParams);

		if (visiableHeight >= getHeaderNormalHeight()) {
			if (bottomParams == null) {
				bottomParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
			}

			bottomParams.height = visiableHeight - getHeaderNormalHeight();
			bottomView.setLayoutParams(bottomParams);
		}

		if (shrinking == true && (visiableHeight <= getHeaderNormalHeight())) {
			if (bottomParams == null) {
				bottomParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
			}

			// Only requests a new layout when the spacer is not already collapsed.
			if (bottomParams.height > 0) {
				bottomParams.height = 0;
				bottomView.setLayoutParams(bottomParams);
			}
		}
	}
}
