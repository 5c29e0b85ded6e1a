/*
 * Hosts a content panel the user can drag vertically: pulling it down fades the background and, on
 * release, either springs it back or starts the exit path that calls finishListener.onHome.
 * dispatchTouchEvent routes every gesture itself. For each move it decides whether the registered
 * ListView or HorizontalScrollView gets the events, sending it a synthetic DOWN first, or whether
 * the parent scrolls. The intercept flag it sets is what onInterceptTouchEvent returns.
 * childCanMove is measured in onMeasure and reduced by every parent scroll, so upward scrolling
 * stops at the child's height.
 */
package com.dorvovik.GameCenter.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Scroller;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

public class CustomLinearLayout extends FrameLayout implements NestedScrollingParent {

	private ListView childListView;

	private HorizontalScrollView childScrollView;

	public boolean childScrollEnabled;

	private int contentTopOffset = 0;

	private int marginDistance = 0;

	private VelocityTracker velocityTracker;

	private int touchSlop;

	private int selfHeight = 0;

	private int childHeight;

	private int statusBarHeight = 0;

	/**
	 * Remaining upward scroll distance, in pixels; onMeasure sets it, while scrollParentBy and
	 * computeScroll decrease it by what they scroll.
	 */
	private int childCanMove;

	private Scroller scroller;

	private ViewConfiguration viewConfig;

	private int minFlingVelocity;

	private int maxFlingVelocity;

	private int scrollLimit = 0;

	private float downY;

	private float moveY;

	private int deltaY;

	private float downX;

	private float moveX;

	/**
	 * Read by onInterceptTouchEvent; true means this layout keeps the gesture instead of passing
	 * it to children.
	 */
	private boolean intercept = true;

	private boolean listViewIntercepted;

	private boolean scrollViewIntercepted;

	private boolean listViewTouched;

	private boolean scrollViewTouched;

	/**
	 * Set on DOWN over the list; while set, the parent waits for the list to reach an edge before
	 * taking the gesture.
	 */
	private boolean listViewAutoPending;

	private boolean scrollViewReceiving;

	public int actionBarHeight = 0;

	public ObjectAnimator exitAnimator;

	private HomeListener finishListener;

	private int collapseHeight = 200;

	public CustomLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		viewConfig = ViewConfiguration.get(context);
		touchSlop = viewConfig.getScaledTouchSlop();
		minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
		maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
		scrollingHelper = new NestedScrollingParentHelper(this);
		actionBarHeight = getResources().getDimensionPixelSize(R.dimen.main_actionbar_height);

		collapseHeight = actionBarHeight;

		marginDistance = getResources().getDimensionPixelSize(R.dimen.margin_distance);
		contentTopOffset = getResources().getDimensionPixelSize(R.dimen.dimen20) + actionBarHeight;
		statusBarHeight = AppUtils.getScreenHeight();

	}

	private MotionEvent obtainEvent(int action, float downX, float downY) {
		// The event has pointer coordinates only, so it must be recycled by whoever dispatches it,
		// as dispatchEventTo does.
		return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, downX, downY, 0);
	}

	private MotionEvent offsetEvent(MotionEvent event, View toView, boolean recycle) {
		if (toView != null) {
			// With recycle true the caller's event is copied first so the original stays
			// untouched, and the caller must recycle the copy.
			if (recycle) {
				event = MotionEvent.obtain(event);
			}
			// Converts parent coordinates to the child's by adding this view's scroll and
			// subtracting the child's position; for example y=500 with scrollY -100 and child top
			// 200 becomes 200.
			event.offsetLocation(getScrollX() - toView.getLeft(), getScrollY() - toView.getTop());
		}
		return event;
	}

	private void scrollParentBy(int touchMoveY) {
		Logger2.logConsole("chlidCanMove=" + childCanMove + ", touchMoveY=" + touchMoveY);
		// Clamps to childCanMove: with 30 left and a move of 50, only 30 is scrolled and
		// childCanMove becomes 0. A negative move (dragging down) always passes this test and
		// raises childCanMove by the same amount.
		if (childCanMove - touchMoveY > 0) {
			scrollBy(0, touchMoveY);
			childCanMove = childCanMove - touchMoveY;
		} else {
			scrollBy(0, childCanMove);
			childCanMove = 0;
		}
		updateBackgroundAlpha();
		// Resetting downY makes the next delta relative to this event rather than to the gesture
		// start.
		downY = moveY;
	}

	private void dispatchEventTo(int action, float x, float y, View view) {
		MotionEvent event = createOffsetEvent(action, x, y, view);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void settleScroll(int parentScrollY, int velocityY) {

		Logger2.logConsole("scroll: parentScrollY=" + parentScrollY + ", velocityY=" + velocityY);
		// parentScrollY is -getScrollY(), so it is positive only when the panel is pulled down
		// below its rest position.
		if (parentScrollY > 0) {
			if (parentScrollY < AppUtils.dpToPxFloor(200)) {
				// dy equals -scrollY, so the spring ends at 0; for example from scrollY -150 it
				// scrolls 150px down over 200ms.
				scroller.startScroll(0, getScrollY(), 0, parentScrollY, 200);
				invalidate();
			} else {
				// The exit animator is only built here; callers reach it through getExitAnim.
				animateTranslationY(getScrollY(), getScrollY() + scrollLimit - parentScrollY + 100);
				finishListener.onHome();
			}
		} else if (Math.abs(velocityY) > minFlingVelocity) {
			// Velocity is negated because scroll offset grows opposite to finger direction; the
			// fling is bounded to the range 0..childHeight.
			scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, childHeight);
			invalidate();
		}
	}

	private void trackVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	private void dispatchToChild(MotionEvent event, View toView) {
		if (toView != null) {
			event = offsetEvent(event, toView, true);
			toView.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	private boolean canChildScroll(float moveY) {

		boolean result = false;
		if (childListView != null && childListView.getChildCount() > 0) {
			int listViewHeight = childListView.getMeasuredHeight();
			int listTop = childListView.getTop();
			// Returns false unless the list lies wholly inside this view at the current scroll, so
			// a partly hidden list never claims the gesture.
			if (listTop - getScrollY() < 0 || listTop + listViewHeight - getScrollY() > selfHeight) {
				return false;
			}
			int childCount = childListView.getChildCount();
			int firstPosition = childListView.getFirstVisiblePosition();
			int lastPosition = childListView.getLastVisiblePosition();
			View firstChild = childListView.getChildAt(0);
			int topEdgePaddingTop = firstChild.getTop();
			int bottomEdgePaddingBottom = childListView.getChildAt(childCount - 1).getBottom();
			// moveY here is a delta of downY minus the current y, so a positive value means the
			// finger moved up and the list is asked whether it can scroll further toward its end.
			if (moveY > 0) {
				// 向上移动
				if (lastPosition < childListView.getAdapter().getCount() - 1
						|| bottomEdgePaddingBottom > listViewHeight - childListView.getPaddingBottom()) {
					result = true;
				}

			} else {
				if (firstPosition > 0 || topEdgePaddingTop < childListView.getPaddingTop()) {
					result = true;
				}
			}
		}
		return result;
	}

	private boolean isTouchInView(View view, MotionEvent event) {
		if (view != null) {
			int eventX = (int) event.getX();
			int eventY = (int) event.getY();
			// actionBarHeight is added to the child's top, and only the vertical bounds are
			// shifted by this view's scroll.
			int top = view.getTop() + actionBarHeight;
			int bottom = top + view.getMeasuredHeight();
			int left = view.getLeft();
			int right = left + view.getMeasuredWidth();
			if (eventY >= top - getScrollY() && eventY <= bottom - getScrollY() && eventX >= left && eventX <= right) {
				return true;
			}
		}
		return false;
	}

	private MotionEvent createOffsetEvent(int action, float downX, float downY, View view) {
		return offsetEvent(obtainEvent(action, downX, downY), view, false);
	}

	private boolean isHorizontalDrag() {
		return Math.abs(moveX - downX) > Math.abs(moveY - downY);
	}

	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	private int getVelocityTracker() {
		// Units of 1000 give pixels per second, capped at maxFlingVelocity. It relies on
		// trackVelocity having created the tracker earlier in the same gesture.
		velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
		return (int) velocityTracker.getYVelocity(0);
	}

	public ObjectAnimator animateTranslationY(float start, float translateValue) {
		exitAnimator = ObjectAnimator.ofFloat(this, "translationY", start, translateValue);

		return exitAnimator;
	}

	public void updateBackgroundAlpha() {
		int alpha = 0;
		int baseAlpha = 191;
		float baseHeight = selfHeight;
		int offsetValue = 186;

		if (this.getScrollY() < 0) {
			// 向上移是正值，向下移是负值
			alpha = (int) (baseAlpha - offsetValue * 1.0f * (-getScrollY()) / baseHeight);
		} else {
			alpha = baseAlpha;
		}
		if (alpha < 5) {
			alpha = 5;

		}
		getBackground().setAlpha(alpha);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			Logger2.logConsole("computeScroll: currY=" + scroller.getCurrY() + ", finalY=" + scroller.getFinalY());
			int oldScrollY = getScrollY();
			scrollTo(0, scroller.getCurrY());
			// Keeps childCanMove in step with scroller-driven motion by subtracting the distance
			// moved this frame.
			childCanMove = childCanMove - (scroller.getCurrY() - oldScrollY);
			updateBackgroundAlpha();
			// Requests another frame so computeScroll runs until the scroller finishes.
			postInvalidate();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		moveY = ev.getY();
		moveX = ev.getX();
		trackVelocity(ev);

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			// intercept was just cleared, so the checks below always take their else branch and
			// mark the touched child as pending rather than sending it the DOWN.
			intercept = false;

			downY = ev.getY();
			downX = ev.getX();
			if (childScrollEnabled) {

				if (isTouchInView(childListView, ev)) {
					Logger2.logConsole("down listView");
					listViewTouched = true;
					if (intercept) {
						dispatchToChild(ev, childListView);
					} else {
						listViewAutoPending = true;
					}

				} else {
					listViewTouched = false;
				}

				if (isTouchInView(childScrollView, ev)) {
					Logger2.logConsole("down scrollView");
					scrollViewTouched = true;
					if (intercept) {
						dispatchToChild(ev, childScrollView);
					} else {
						scrollViewReceiving = true;
					}

				} else {
					scrollViewTouched = false;
				}

			}
			break;
		case MotionEvent.ACTION_MOVE:

			// deltaY is positive when the finger moves up; nothing happens until it exceeds
			// touchSlop.
			deltaY = (int) (downY - moveY);
			if (Math.abs(deltaY) > touchSlop) {
				if (childScrollEnabled) {
					if (listViewTouched) {
						if (listViewAutoPending) {
							Logger2.logConsole("listView receive auto");
							// Once the list can no longer scroll in this direction, the parent
							// claims the gesture and stops deferring.
							if (!canChildScroll(deltaY)) {
								intercept = true;

								listViewAutoPending = false;
							}
						} else {
							if (canChildScroll(deltaY)) {
								Logger2.logConsole("listView scroll");
								intercept = false;
								if (!listViewIntercepted) {
									// listView自动拦截
									Logger2.logConsole("listView intercept ");
									// A child that never saw the DOWN would ignore the moves, so
									// one synthetic DOWN is sent first and listViewIntercepted
									// keeps it from repeating.
									dispatchEventTo(MotionEvent.ACTION_DOWN, ev.getX(), ev.getY(), childListView);
									listViewIntercepted = true;
								}
								if (listViewIntercepted) {
									Logger2.logConsole("listView receive event");
									dispatchToChild(ev, childListView);
								}
							} else {
								intercept = true;
								Logger2.logConsole("listView scroll parent");
								scrollParentBy(deltaY);
							}
						}

					} else if (scrollViewTouched) {

						if (scrollViewReceiving) {
							Logger2.logConsole("scrollview receive auto");
							// For the horizontal child, the parent takes over as soon as a move is
							// more vertical than horizontal.
							if (!isHorizontalDrag()) {
								intercept = true;
								scrollViewReceiving = false;
							}

						} else {
							if (isHorizontalDrag()) {
								intercept = false;
								if (!scrollViewIntercepted) {

									dispatchEventTo(MotionEvent.ACTION_DOWN, ev.getX(), ev.getY(), childScrollView);
									scrollViewIntercepted = true;
								}

								if (scrollViewIntercepted) {

									dispatchToChild(ev, childScrollView);
								}
							} else {
								intercept = true;
								Logger2.logConsole("scrollView scroll parent, mIntercept=" + intercept);
								scrollParentBy(deltaY);
								intercept = true;
							}
						}

					} else {
						intercept = true;
						Logger2.logConsole("else scroll parent");
						scrollParentBy(deltaY);

					}
				} else {
					intercept = true;
					// With child scrolling off, only downward drags move the panel, and they are
					// not clamped by childCanMove.
					if (deltaY < 0) {
						scrollBy(0, deltaY);
					}
				}
				// Resetting the anchor makes every later delta incremental, which scrollParentBy
				// and isHorizontalDrag rely on.
				downY = moveY;
				downX = moveX;
			}

			break;
		case MotionEvent.ACTION_UP:
			int parentScrollY = -getScrollY();
			int velocityY = getVelocityTracker();
			if (childScrollEnabled) {
				// Cleared so the next gesture sends its synthetic DOWN to the child again.
				listViewIntercepted = false;
				scrollViewIntercepted = false;
				if (intercept) {
					Logger2.logConsole("up scroll back");
					settleScroll(parentScrollY, velocityY);
				} else {
					Logger2.logConsole("up but child scroll, why");
				}
				// The child under the finger gets a synthetic UP so it can end its own gesture
				// state.
				if (isTouchInView(childListView, ev)) {
					dispatchEventTo(MotionEvent.ACTION_UP, ev.getX(), ev.getY(), childListView);
				}
				if (isTouchInView(childScrollView, ev)) {
					dispatchEventTo(MotionEvent.ACTION_UP, ev.getX(), ev.getY(), childScrollView);
				}

			} else {
				settleScroll(parentScrollY, velocityY);
			}

			// The tracker is released at the end of each gesture and recreated on the next event.
			recycleVelocityTracker();
			break;
		default:
			break;
		}
		// After the bookkeeping above, normal dispatch runs and calls onInterceptTouchEvent, which
		// returns the intercept flag.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public android.widget.FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return super.generateLayoutParams(attrs);
	}

	public ObjectAnimator getExitAnim() {
		return exitAnimator;
	}

	@Override
	public int getNestedScrollAxes() {
		return scrollingHelper.getNestedScrollAxes();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		Logger2.logConsole("onIntercept: " + intercept);
		return intercept;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		selfHeight = getMeasuredHeight();
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			if (childView instanceof LinearLayout) {
				Logger2.logConsole("viewMeasureHeight=" + childView.getMeasuredHeight() + ", selfHeight=" + selfHeight);
				// A LinearLayout child shorter than this view is remeasured to exactly selfHeight
				// minus its paddings, plus its margins when targetSdkVersion is above
				// LOLLIPOP_MR1. For example, a 1800px view and a 100px top margin give 1700px,
				// which becomes both childCanMove and childHeight.
				if (childView.getMeasuredHeight() < selfHeight) {
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
					int widthUsed;
					int heightUsed;
					if (getContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
						widthUsed = childView.getPaddingLeft() + childView.getPaddingRight() + params.leftMargin
								+ params.rightMargin;
						heightUsed = childView.getPaddingTop() + childView.getPaddingBottom() + params.topMargin
								+ params.bottomMargin;
					} else {
						widthUsed = childView.getPaddingLeft() + childView.getPaddingRight();
						heightUsed = childView.getPaddingTop() + childView.getPaddingBottom();
					}
					final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, 0, params.width);
					final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(selfHeight - heightUsed,
							MeasureSpec.EXACTLY);
					childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
					Logger2.logConsole("child height=" + childView.getMeasuredHeight());
					childCanMove = childView.getMeasuredHeight();
					childHeight = childCanMove;
				}
			}
		}
	}

	@Override
	public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
		return false;
	}

	@Override
	public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
		return false;
	}

	private int nestedScrollDelta = 0;

	@Override
	public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
		Logger2.logConsole("parent onNestedPreScroll: dy=" + dy + ", consumed=" + consumed[0] + " " + consumed[1]);
		// The running total is not reset anywhere in this class, so once it reaches 150 later
		// pre-scrolls stop moving the parent. consumed is never written, so the child also scrolls
		// the full dy.
		nestedScrollDelta += dy;
		if (nestedScrollDelta < 150) {
			scrollBy(0, dy);
		}
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		Logger2.logConsole("parent onNestedScroll: dyConsumed=" + dyConsumed + ", dyUnconsumed=" + dyUnconsumed);
	}

	@Override
	public void onNestedScrollAccepted(View child, View target, int axes) {
		scrollingHelper.onNestedScrollAccepted(child, target, axes);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
		Logger2.logConsole("parent onStartnestedScroll: nestedScrollAxes=" + nestedScrollAxes);
		// Only vertical nested scrolls are accepted.
		return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public void onStopNestedScroll(View target) {
		Logger2.logConsole("parent stopNestedScroll");
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent ev) {
		// Always consuming touches keeps the gesture here once intercept has routed it to this
		// view.
		return true;
	}

	public void setChildListView(ListView listView) {
		this.childListView = listView;
	}

	public void setChildScrollView(HorizontalScrollView horizontalScrollView) {
		this.childScrollView = horizontalScrollView;
	}

	/**
	 * Declared final and assigned in the constructor before getNestedScrollAxes or
	 * onNestedScrollAccepted can run.
	 */
	private final NestedScrollingParentHelper scrollingHelper;

	public void setFinishListener(HomeListener listener) {
		this.finishListener = listener;
	}
}
