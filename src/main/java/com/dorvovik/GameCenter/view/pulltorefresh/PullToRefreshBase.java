package com.dorvovik.GameCenter.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;

/**
 * A vertical container that holds a content view between a header and a footer label. Pulling the
 * content down at its top (or up at its end) past the label's height starts a refresh, which the
 * listener is told about; onRefreshComplete hides the label again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean allowsStart() {
			return this != PULL_FROM_END;
		}

		boolean allowsEnd() {
			return this != PULL_FROM_START;
		}
	}

	public enum Orientation {
		VERTICAL
	}

	public enum AnimationStyle {
		PLAIN
	}

	/** Pulled distance is divided by this, so the label follows the finger at half speed. */
	private static final float FRICTION = 2.0f;

	T refreshableView;
	private TextView headerView;
	private TextView footerView;
	private Mode mode = Mode.PULL_FROM_START;
	private Mode currentMode = Mode.PULL_FROM_START;
	private boolean refreshing;
	private boolean beingDragged;
	private float initialY;
	private int pullDistance;
	private final int touchSlop;
	private final int labelHeight;
	private OnRefreshListener<T> refreshListener;
	private OnRefreshListener2<T> refreshListener2;

	public PullToRefreshBase(Context context) {
		this(context, (AttributeSet) null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		labelHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		this(context);
		setMode(mode);
	}

	public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
		this(context, mode);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		headerView = createLabel(context);
		refreshableView = (T) createContentView(context, attrs);
		footerView = createLabel(context);
		addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	private TextView createLabel(Context context) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setVisibility(GONE);
		return label;
	}

	public abstract Orientation getPullToRefreshScrollDirection();

	protected abstract View createContentView(Context context, AttributeSet attrs);

	/** The content is scrolled to its top, so a pull down starts a refresh. */
	protected abstract boolean isReadyForPullStart();

	/** The content is scrolled to its end, so a pull up starts a refresh. */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
		this.currentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
	}

	/** The end that the next setRefreshing refreshes from. */
	public void setCurrentMode(Mode mode) {
		this.currentMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		refreshListener = listener;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		refreshListener2 = listener;
	}

	/** Shows the refreshing label at the current end and tells the listener, as a pull would. */
	public final void setRefreshing() {
		if (refreshing) {
			return;
		}
		refreshing = true;
		showLabel(labelHeight, R.string.pull_refreshing);
		post(new Runnable() {
			@Override
			public void run() {
				callRefreshListener();
			}
		});
	}

	public final void onRefreshComplete() {
		refreshing = false;
		showLabel(0, 0);
	}

	private void callRefreshListener() {
		if (refreshListener != null) {
			refreshListener.onRefresh(this);
		} else if (refreshListener2 != null) {
			if (currentMode == Mode.PULL_FROM_END) {
				refreshListener2.onPullUpToRefresh(this);
			} else {
				refreshListener2.onPullDownToRefresh(this);
			}
		}
	}

	/** Sizes the label of the current end; height 0 hides both labels. */
	private void showLabel(int height, int textId) {
		TextView label = currentMode == Mode.PULL_FROM_END ? footerView : headerView;
		for (TextView view : new TextView[] { headerView, footerView }) {
			boolean shown = view == label && height > 0;
			view.setVisibility(shown ? VISIBLE : GONE);
			view.getLayoutParams().height = shown ? height : 0;
			if (shown) {
				view.setText(textId);
			}
			view.requestLayout();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (refreshing) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			initialY = event.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - initialY;
			if (!beingDragged && Math.abs(dy) > touchSlop) {
				if (dy > 0 && mode.allowsStart() && isReadyForPullStart()) {
					currentMode = Mode.PULL_FROM_START;
					beingDragged = true;
				} else if (dy < 0 && mode.allowsEnd() && isReadyForPullEnd()) {
					currentMode = Mode.PULL_FROM_END;
					beingDragged = true;
				}
			}
			break;
		default:
			break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshing) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			initialY = event.getY();
			return isReadyForPullStart() || isReadyForPullEnd();
		case MotionEvent.ACTION_MOVE:
			if (!beingDragged) {
				return onInterceptTouchEvent(event);
			}
			pullDistance = (int) (Math.max(0f, currentMode == Mode.PULL_FROM_END ? initialY - event.getY()
					: event.getY() - initialY) / FRICTION);
			showLabel(pullDistance, pullDistance >= labelHeight ? R.string.pull_release
					: currentMode == Mode.PULL_FROM_END ? R.string.pull_up_more : R.string.pull_down_refresh);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!beingDragged) {
				return false;
			}
			beingDragged = false;
			if (pullDistance >= labelHeight) {
				setRefreshing();
			} else {
				showLabel(0, 0);
			}
			pullDistance = 0;
			return true;
		default:
			return false;
		}
	}
}
