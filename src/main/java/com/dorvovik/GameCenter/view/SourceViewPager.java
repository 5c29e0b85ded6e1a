/*
 * Places each page side by side at its position times the client width and shows a page by
 * scrolling the whole view, so page n sits at scrollX = n * width. populate keeps the list of
 * instantiated pages in step with the adapter around currentItem, and onMeasure runs it before
 * measuring children. Page moves come from setCurrentItemInternal, which either jumps or starts a
 * Scroller settle that is stepped once per frame, and from touch handling, which drags scrollX and
 * picks a target page on release. Scroll offsets, page selections and scroll-state changes reach
 * pageChangeListener. The saved state is the current page plus the adapter's state, applied when
 * an adapter is present.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Pager that shows one full-width page of its PagerAdapter at a time. Pages within
 * offscreenPageLimit of the current one are kept; the others are destroyed. Pages change by
 * setCurrentItem/selectPage or by a horizontal drag.
 */
public class SourceViewPager extends ViewGroup {
	public static final int SCROLL_STATE_IDLE = 0;
	public static final int SCROLL_STATE_DRAGGING = 1;
	public static final int SCROLL_STATE_SETTLING = 2;

	private static final int MAX_SETTLE_DURATION = 600;
	private static final Comparator<PagerItemInfo> COMPARATOR = new ItemIndexComparator();

	PagerAdapter adapter;
	/**
	 * The index of the page shown; setCurrentItemInternal keeps it within 0 to count-1.
	 */
	int currentItem;
	/**
	 * MainViewPager assigns this field directly.
	 */
	PageChangeListener pageChangeListener;

	/**
	 * The instantiated pages, sorted after each populate or data change and searched linearly by
	 * infoForPosition and infoForChild.
	 */
	private final ArrayList<PagerItemInfo> items = new ArrayList<PagerItemInfo>();
	private final Scroller scroller;
	/**
	 * completeScroll runs this when a settle ends, either at once or on the next animation frame.
	 */
	private final Runnable endScrollRunnable = new PagerScrollResetRunnable(this);
	/** One frame of a settling scroll; it posts itself again until the scroller is done. */
	private final Runnable scrollStep = new Runnable() {
		@Override
		public void run() {
			// computeScrollOffset advances the scroller to the current time; once it has no
			// further motion, the settle is ended through completeScroll with its events posted.
			if (scroller.computeScrollOffset() && !scroller.isFinished()) {
				scrollTo(scroller.getCurrX(), 0);
				pageScrolled(scroller.getCurrX());
				ViewCompat.postOnAnimation(SourceViewPager.this, this);
			} else {
				completeScroll(true);
			}
		}
	};
	private PagerDataSetObserver observer;
	/**
	 * The number of pages kept on each side of the current one; it is never below 1.
	 */
	private int offscreenPageLimit = 1;
	private int scrollState = SCROLL_STATE_IDLE;
	/**
	 * Stays true until the first onLayout after attaching. While it is set, a page change only
	 * records currentItem and requests a layout, because page widths are not known yet.
	 */
	private boolean firstLayout = true;
	/**
	 * Set while onMeasure runs populate, so added pages go in through addViewInLayout and no
	 * further layout is requested.
	 */
	private boolean inLayout;

	/**
	 * Holds state restored before any adapter was set, with -1 meaning none; setAdapter applies it
	 * and then clears it.
	 */
	private int restoredCurItem = -1;
	private Parcelable restoredAdapterState;
	private ClassLoader restoredClassLoader;

	private final int touchSlop;
	private final int minimumVelocity;
	private final int maximumVelocity;
	private VelocityTracker velocityTracker;
	private boolean isBeingDragged;
	private boolean isUnableToDrag;
	private float lastMotionX;
	private float initialMotionX;
	private float initialMotionY;

	public SourceViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setFocusable(true);
		scroller = new Scroller(context, new QuinticEaseOutInterpolator());
		ViewConfiguration configuration = ViewConfiguration.get(context);
		// The paging touch slop is how far a finger must move before a drag can start.
		touchSlop = configuration.getScaledPagingTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
		ViewCompat.setOnApplyWindowInsetsListener(this, new PagerInsetsListener(this));
	}

	public void setAdapter(PagerAdapter newAdapter) {
		// The old adapter's pages are destroyed in one update batch, and the scroll returns to
		// page 0 before the new adapter is attached.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
			adapter.startUpdate(this);
			for (PagerItemInfo ii : items) {
				adapter.destroyItem(this, ii.position, ii.item);
			}
			adapter.finishUpdate(this);
			items.clear();
			currentItem = 0;
			scrollTo(0, 0);
		}
		adapter = newAdapter;
		if (adapter != null) {
			if (observer == null) {
				observer = new PagerDataSetObserver(this);
			}
			adapter.registerDataSetObserver(observer);
			// A restore that arrived before any adapter is applied now, with the saved page forced
			// even if it equals currentItem.
			if (restoredCurItem >= 0) {
				adapter.restoreState(restoredAdapterState, restoredClassLoader);
				setCurrentItemInternal(restoredCurItem, false, true);
				restoredCurItem = -1;
				restoredAdapterState = null;
				restoredClassLoader = null;
			} else if (!firstLayout) {
				populate();
			} else {
				requestLayout();
			}
		}
	}

	public void setOffscreenPageLimit(int limit) {
		offscreenPageLimit = Math.max(1, limit);
		populate();
	}

	public void setCurrentItem(int item) {
		// Before the first layout, the change is made without animation.
		setCurrentItemInternal(item, !firstLayout, false);
	}

	/** Shows page item, scrolling to it when smooth is true. */
	public void selectPage(int item, boolean smooth) {
		setCurrentItemInternal(item, smooth, false);
	}

	/**
	 * always forces the work even when item equals currentItem. Restores, data changes and touch
	 * release rely on this so the view snaps back onto the page.
	 */
	void setCurrentItemInternal(int item, boolean smooth, boolean always) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		// A repeated request is ignored once pages exist.
		if (!always && currentItem == item && !items.isEmpty()) {
			return;
		}
		// Out-of-range indexes are clamped: with 5 pages, 7 becomes 4 and -2 becomes 0.
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		// The listener hears onPageSelected only when the index really changes.
		boolean dispatchSelected = currentItem != item;
		currentItem = item;
		// With no layout yet, onLayout scrolls to currentItem later, so here only the listener is
		// told and a layout is requested.
		if (firstLayout) {
			if (dispatchSelected && pageChangeListener != null) {
				pageChangeListener.onPageSelected(item);
			}
			requestLayout();
		} else {
			populate();
			scrollToItem(item, smooth, dispatchSelected);
		}
	}

	private int getClientWidth() {
		return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
	}

	private void scrollToItem(int item, boolean smooth, boolean dispatchSelected) {
		// Page n starts at n client widths, so with a width of 1080 pixels page 2 is at x = 2160.
		int destX = getClientWidth() * item;
		if (smooth) {
			smoothScrollTo(destX);
			if (dispatchSelected && pageChangeListener != null) {
				pageChangeListener.onPageSelected(item);
			}
		} else {
			if (dispatchSelected && pageChangeListener != null) {
				pageChangeListener.onPageSelected(item);
			}
			// A jump first ends any running settle, then moves and reports the offset at once.
			completeScroll(false);
			scrollTo(destX, 0);
			pageScrolled(destX);
		}
	}

	private void smoothScrollTo(int x) {
		int sx = getScrollX();
		int dx = x - sx;
		// When the view is already in place there is no animation: the scroll is ended, the pages
		// are refreshed and the state goes idle.
		if (dx == 0) {
			completeScroll(false);
			populate();
			setScrollState(SCROLL_STATE_IDLE);
			return;
		}
		setScrollState(SCROLL_STATE_SETTLING);
		int width = Math.max(1, getClientWidth());
		// The duration is 100 ms per page crossed plus 100 ms: half a page takes 150 ms, one page
		// 200 ms, and five or more pages reach the 600 ms cap.
		int duration = Math.min((int) ((Math.abs(dx) / (float) width + 1) * 100), MAX_SETTLE_DURATION);
		scroller.startScroll(sx, 0, dx, 0, duration);
		// scrollStep then runs once per animation frame until the settle finishes.
		ViewCompat.postOnAnimation(this, scrollStep);
	}

	private void completeScroll(boolean postEvents) {
		// Only a settling scroll has anything to finish; in the idle and dragging states this
		// returns at once.
		if (scrollState != SCROLL_STATE_SETTLING) {
			return;
		}
		scroller.abortAnimation();
		// Jumps to where the aborted scroller stopped, so the view and the listener agree on the
		// position.
		if (getScrollX() != scroller.getCurrX()) {
			scrollTo(scroller.getCurrX(), 0);
			pageScrolled(scroller.getCurrX());
		}
		if (postEvents) {
			ViewCompat.postOnAnimation(this, endScrollRunnable);
		} else {
			endScrollRunnable.run();
		}
	}

	void setScrollState(int state) {
		// Repeated states are dropped, so the listener hears each change once.
		if (scrollState == state) {
			return;
		}
		scrollState = state;
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	private void pageScrolled(int xpos) {
		int width = getClientWidth();
		if (width <= 0 || pageChangeListener == null) {
			return;
		}
		// Splits scrollX into a page and the pixels past it: at x = 1620 with a width of 1080,
		// position is 1, the offset is 540 pixels and the fraction is 0.5.
		int position = xpos / width;
		int offsetPixels = xpos - position * width;
		pageChangeListener.onPageScrolled(position, offsetPixels / (float) width, offsetPixels);
	}

	/** Keeps the pages within offscreenPageLimit of the current one, and only those. */
	void populate() {
		if (adapter == null) {
			return;
		}
		int count = adapter.getCount();
		// The kept window: with currentItem 3, limit 1 and 10 pages it covers pages 2 to 4, cut to
		// 0 and count-1 at the edges. With count 0, end is -1, so every page is destroyed and none
		// is created.
		int start = Math.max(0, currentItem - offscreenPageLimit);
		int end = Math.min(count - 1, currentItem + offscreenPageLimit);
		adapter.startUpdate(this);
		// The loop walks backwards so removing an entry does not skip the next one.
		for (int i = items.size() - 1; i >= 0; i--) {
			PagerItemInfo ii = items.get(i);
			if (ii.position < start || ii.position > end) {
				items.remove(i);
				adapter.destroyItem(this, ii.position, ii.item);
			}
		}
		for (int position = start; position <= end; position++) {
			if (infoForPosition(position) == null) {
				PagerItemInfo ii = new PagerItemInfo();
				ii.position = position;
				ii.item = adapter.instantiateItem(this, position);
				items.add(ii);
			}
		}
		// New pages are appended at the end, so the list is sorted again with COMPARATOR.
		Collections.sort(items, COMPARATOR);
		PagerItemInfo current = infoForPosition(currentItem);
		// The adapter is told the current page's object, or null if that page is not instantiated.
		adapter.setPrimaryItem(this, currentItem, current != null ? current.item : null);
		adapter.finishUpdate(this);
		// Inside onMeasure a layout is already under way, so none is requested.
		if (!inLayout) {
			requestLayout();
		}
	}

	/** The adapter's data changed: pages that moved get their new position, removed ones go. */
	void dataSetChanged() {
		int count = adapter.getCount();
		// A window that is not yet full also needs a populate: with limit 1, 2 pages held and 5
		// available, 2 < 3 and 2 < 5.
		boolean needPopulate = items.size() < offscreenPageLimit * 2 + 1 && items.size() < count;
		int newCurrItem = currentItem;
		boolean updating = false;
		for (int i = 0; i < items.size(); i++) {
			PagerItemInfo ii = items.get(i);
			int newPos = adapter.getItemPosition(ii.item);
			if (newPos == PagerAdapter.POSITION_UNCHANGED) {
				continue;
			}
			if (newPos == PagerAdapter.POSITION_NONE) {
				// The i-- keeps the loop on the entry that has shifted into this slot.
				items.remove(i--);
				if (!updating) {
					adapter.startUpdate(this);
					updating = true;
				}
				adapter.destroyItem(this, ii.position, ii.item);
				needPopulate = true;
				if (currentItem == ii.position) {
					// If the current page was removed, its index is kept but clamped to the new
					// count: current 4 with 3 pages left becomes 2.
					newCurrItem = Math.max(0, Math.min(currentItem, count - 1));
				}
				continue;
			}
			if (ii.position != newPos) {
				// When the current page moves, the current index follows it.
				if (ii.position == currentItem) {
					newCurrItem = newPos;
				}
				ii.position = newPos;
				needPopulate = true;
			}
		}
		if (updating) {
			adapter.finishUpdate(this);
		}
		Collections.sort(items, COMPARATOR);
		if (needPopulate) {
			// The call is forced so pages are rebuilt and scrolled into place even when the index
			// is unchanged.
			setCurrentItemInternal(newCurrItem, false, true);
			requestLayout();
		}
	}

	private PagerItemInfo infoForPosition(int position) {
		for (PagerItemInfo ii : items) {
			if (ii.position == position) {
				return ii;
			}
		}
		return null;
	}

	private PagerItemInfo infoForChild(View child) {
		for (PagerItemInfo ii : items) {
			if (adapter.isViewFromObject(child, ii.item)) {
				return ii;
			}
		}
		return null;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (!checkLayoutParams(params)) {
			params = generateLayoutParams(params);
		}
		// During onMeasure, addViewInLayout adds the page without requesting another layout.
		if (inLayout) {
			addViewInLayout(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Each attach restarts first-layout handling, so the next onLayout jumps straight to
		// currentItem.
		firstLayout = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending frame callbacks and the scroller are stopped so nothing runs against a detached
		// view.
		removeCallbacks(endScrollRunnable);
		removeCallbacks(scrollStep);
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The pager takes the size its parent offers and never sizes itself to its pages.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		inLayout = true;
		// populate runs before measuring so that pages added now are measured in this pass.
		populate();
		inLayout = false;
		int width = getClientWidth();
		int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		// Each visible page is measured to exactly the pager's size minus its padding.
		int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				child.measure(widthSpec, heightSpec);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A width change moves every page's position, so any settle is ended and the scroll jumps
		// to the current page at the new width.
		if (w != oldw) {
			completeScroll(false);
			scrollTo(currentItem * getClientWidth(), 0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getClientWidth();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			PagerItemInfo ii = infoForChild(child);
			if (ii != null) {
				// Page n's left edge is the left padding plus n widths; a child that matches no
				// item is left where it is.
				int left = getPaddingLeft() + width * ii.position;
				child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
						getPaddingTop() + child.getMeasuredHeight());
			}
		}
		if (firstLayout) {
			// The first layout jumps to currentItem without animation and without telling the
			// listener.
			scrollToItem(currentItem, false, false);
		}
		firstLayout = false;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (adapter == null) {
			return false;
		}
		int scrollX = getScrollX();
		if (direction < 0) {
			return scrollX > 0;
		}
		// Scrolling right stays possible until scrollX reaches the last page's offset, (count-1)
		// times the width.
		return direction > 0 && scrollX < getClientWidth() * (adapter.getCount() - 1);
	}

	/** A child under (x, y) that can itself scroll by dx keeps the drag. */
	private boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			int scrollX = v.getScrollX();
			int scrollY = v.getScrollY();
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				// The touch point is shifted into the child's coordinates, including the parent's
				// scroll, and only the children under it are tested.
				if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() && y + scrollY >= child.getTop()
						&& y + scrollY < child.getBottom()
						&& canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
					return true;
				}
			}
		}
		// checkV is false for the pager itself, so only its descendants can claim the move; a
		// finger moving right (dx > 0) asks whether the view can scroll left.
		return checkV && v.canScrollHorizontally(-dx);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		// An ended gesture resets the drag state and is never intercepted.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			resetTouch();
			return false;
		}
		if (action != MotionEvent.ACTION_DOWN) {
			// Once the decision is made, later events skip the checks: a drag stays intercepted
			// and a refused gesture never is.
			if (isBeingDragged) {
				return true;
			}
			if (isUnableToDrag) {
				return false;
			}
		}
		float x = ev.getX();
		float y = ev.getY();
		if (action == MotionEvent.ACTION_DOWN) {
			lastMotionX = initialMotionX = x;
			initialMotionY = y;
			isUnableToDrag = false;
			// A touch on a settle with more than the slop still to go catches the pages and starts
			// a drag at once; a settle that is nearly done is completed instead.
			if (scrollState == SCROLL_STATE_SETTLING && Math.abs(scroller.getFinalX() - scroller.getCurrX()) > touchSlop) {
				scroller.abortAnimation();
				populate();
				isBeingDragged = true;
				setScrollState(SCROLL_STATE_DRAGGING);
			} else {
				completeScroll(false);
				isBeingDragged = false;
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			float dx = x - lastMotionX;
			float xDiff = Math.abs(x - initialMotionX);
			float yDiff = Math.abs(y - initialMotionY);
			// A nested child that can scroll horizontally gets the move, and the pager gives up
			// this gesture.
			if (dx != 0 && canScroll(this, false, (int) dx, (int) x, (int) y)) {
				isUnableToDrag = true;
				return false;
			}
			// A drag starts only when the horizontal move passes the slop and is more than twice
			// the vertical move; a mostly vertical move past the slop rules out a drag.
			if (xDiff > touchSlop && xDiff * 0.5f > yDiff) {
				startDrag(x);
			} else if (yDiff > touchSlop) {
				isUnableToDrag = true;
			}
		}
		trackVelocity(ev);
		return isBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With no pages there is nothing to drag, so touches are not consumed.
		if (adapter == null || adapter.getCount() == 0) {
			return false;
		}
		trackVelocity(ev);
		float x = ev.getX();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.abortAnimation();
			lastMotionX = initialMotionX = x;
			initialMotionY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged && Math.abs(x - initialMotionX) > touchSlop) {
				startDrag(x);
			}
			if (isBeingDragged) {
				// The pages move opposite to the finger, and scrollX stays between 0 and the last
				// page's offset.
				float dx = lastMotionX - x;
				lastMotionX = x;
				int maxX = getClientWidth() * (adapter.getCount() - 1);
				int newX = (int) Math.max(0, Math.min(maxX, getScrollX() + dx));
				scrollTo(newX, 0);
				pageScrolled(newX);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (isBeingDragged) {
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				float velocity = velocityTracker.getXVelocity();
				int width = Math.max(1, getClientWidth());
				int page = getScrollX() / width;
				float offset = (getScrollX() - page * width) / (float) width;
				int target;
				// A fling faster than the minimum that also travelled past the slop picks a page
				// by direction: a rightward fling (positive velocity) keeps page, and a leftward
				// one goes to page + 1.
				if (Math.abs(velocity) > minimumVelocity && Math.abs(x - initialMotionX) > touchSlop) {
					target = velocity > 0 ? page : page + 1;
				} else {
					// Otherwise the nearest page wins: at page 1 with an offset of 0.6,
					// Math.round(1.6) gives 2.
					target = Math.round(page + offset);
				}
				// The call is forced so that releasing on the current page still settles back onto
				// it.
				setCurrentItemInternal(target, true, true);
			}
			resetTouch();
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (isBeingDragged) {
				// A cancelled drag settles back to the current page without a selection event.
				scrollToItem(currentItem, true, false);
			}
			resetTouch();
			return true;
		default:
			return true;
		}
	}

	private void startDrag(float x) {
		isBeingDragged = true;
		lastMotionX = x;
		if (getParent() != null) {
			// Once the pager is dragging, the parent may not take over the gesture.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		setScrollState(SCROLL_STATE_DRAGGING);
	}

	private void trackVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	private void resetTouch() {
		isBeingDragged = false;
		isUnableToDrag = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.position = currentItem;
		if (adapter != null) {
			state.adapterState = adapter.saveState();
		}
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// With an adapter present the state is applied now; otherwise it waits for setAdapter.
		if (adapter != null) {
			adapter.restoreState(saved.adapterState, saved.loader);
			setCurrentItemInternal(saved.position, false, true);
		} else {
			restoredCurItem = saved.position;
			restoredAdapterState = saved.adapterState;
			restoredClassLoader = saved.loader;
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Only this class's LayoutParams are accepted, and addView replaces any others.
		return p instanceof LayoutParams;
	}

	/** Layout parameters of a page: every page fills the pager. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		/** The drawing order's keys (ChildOrderComparator); nothing sets them. */
		boolean isDecor;
		int childIndex;

		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
	}

	/** The current page and the adapter's own state. */
	public static class SavedState extends AbsSavedState {
		int position;
		Parcelable adapterState;
		ClassLoader loader;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, ClassLoader loader) {
			super(in, loader);
			// A null loader falls back to this class's loader so the adapter state can still be
			// read.
			if (loader == null) {
				loader = getClass().getClassLoader();
			}
			// Fields are read in the order writeToParcel writes them, position first and then the
			// adapter state; the loader itself is never written.
			position = in.readInt();
			adapterState = in.readParcelable(loader);
			this.loader = loader;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(position);
			out.writeParcelable(adapterState, flags);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat
				.newCreator(new SavedStateCreator());
	}
}
