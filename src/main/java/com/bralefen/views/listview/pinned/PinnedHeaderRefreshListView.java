/*
 * Refresh list that paints a copy of the current section's header fixed at the top, pushed up by
 * the next section header as it scrolls in. The scroll listener set up at construction picks the
 * section and sets headerView and headerOffset. dispatchDraw paints that view over the rows, and
 * dispatchTouchEvent turns a tap on it into a section click. setAdapter needs a
 * PinnedHeaderAdapter. The click, long-click and selection setters route the list's plain
 * callbacks through dispatchers that tell header rows from items.
 */
package com.bralefen.views.listview.pinned;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.bralefen.views.listview.RefreshListView;

public class PinnedHeaderRefreshListView extends RefreshListView {

	boolean pinned = true;
	View headerView = null;
	/**
	 * Vertical shift of the pinned header in pixels: 0 when it sits at the top, negative while the
	 * next section header pushes it up.
	 */
	float headerOffset = 0;
	/**
	 * The section headerView shows and, as the scroll listener passes it, that section's header
	 * view type; together they decide whether the header view can be recycled.
	 */
	private int currentSection = -1;
	private int currentPosition = 0;

	PinnedHeaderAdapter adapter = null;

	/**
	 * Width measure mode saved by onMeasure for measuring the detached header.
	 */
	private int measureMode;
	android.widget.AbsListView.OnScrollListener externalScrollListener = null;
	OnPinnedItemClickListener pinnedItemClickListener = null;
	OnPinnedItemLongClickListener pinnedItemLongClickListener = null;
	OnPinnedItemSelectedListener pinnedItemSelectedListener = null;
	/**
	 * When true, the real header row is hidden while the pinned copy covers it and shown again
	 * when it moves down.
	 */
	boolean headerTranslucent = true;
	/**
	 * Set when a touch goes down on the pinned header and cleared once the finger leaves it, so
	 * only a press and release inside the header counts as a tap.
	 */
	private boolean touchingHeader = false;
	
	public PinnedHeaderRefreshListView(Context context) {
		super(context);
		initView(context);
	}

	public PinnedHeaderRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PinnedHeaderRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * The listener is registered through setOnMyScrollListener; outside listeners are set with
	 * setExterOnScorllListener and called from it.
	 */
	private void initView(Context ctx) {
		AbsListView.OnScrollListener scrollListener = new PinnedHeaderScrollListener(this);
		setOnMyScrollListener(scrollListener);
	}
	
	private boolean isTouchInHeader(int y) {
		// The bounds come from the layout at 0,0 in measureAndLayoutHeader, shifted by headerOffset.
		return y >= headerView.getTop() + headerOffset && y <= headerView.getBottom() + headerOffset;
	}
	
	/**
	 * The header is not a child of the list, so it is measured and laid out by hand at the list's
	 * width. A positive explicit height is used exactly; otherwise the view takes its natural
	 * height. Skipped when no layout is pending.
	 */
	private void measureAndLayoutHeader(View view) {
		if (view.isLayoutRequested()) {
			int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), measureMode);
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			int heightSpec = 0;
			if (lp != null && lp.height > 0) {
				heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			} else {
				heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			}

			view.measure(widthSpec, heightSpec);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
	}

	/**
	 * Updates the pinned header for section. The first call builds a view. On a section change the
	 * old view is passed for recycling only when position, which the scroll listener fills with
	 * the header view type, matches the previous value; otherwise a new view is requested.
	 */
	final void animateScrollBack(int position, int section) {
		if(headerView == null) {
			headerView = adapter.getSectionHeaderView(section, null, this);
		} else {
			if(currentSection != section) {
				if(currentPosition == position) {
					headerView = adapter.getSectionHeaderView(section, headerView, this);					
				} else {
					headerView = adapter.getSectionHeaderView(section, null, this);
				}
			}
		}
		currentSection = section;
		currentPosition = position;
		measureAndLayoutHeader(headerView);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the children so it covers the rows; skipped when pinning is off or there is
		// nothing to show.
		if (headerView == null || !pinned || adapter == null) {
			return;
		}

		int saveCount = canvas.save();
		canvas.translate(0, headerOffset);
		// Clipping to the header's height keeps it from painting over rows below it when shifted.
		canvas.clipRect(0, 0, getWidth(), headerView.getMeasuredHeight());
		headerView.draw(canvas);
		canvas.restoreToCount(saveCount);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result = false;
		if (headerView != null && pinned) {
			int y = (int) ev.getY();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				if(isTouchInHeader(y)) {
					touchingHeader = true;
				} else {
					touchingHeader = false;
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if(!isTouchInHeader(y)) {
					touchingHeader = false;
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				if(touchingHeader) {
					touchingHeader = false;
					if(isTouchInHeader(y)) {
						if(pinnedItemClickListener != null) {
							// The list receives a cancel so the row under the header does not
							// register a press or click of its own.
							MotionEvent cancel = MotionEvent.obtain(ev);
							cancel.setAction(MotionEvent.ACTION_CANCEL);
							super.dispatchTouchEvent(cancel);
							cancel.recycle();
							// Section clicks from the pinned header always pass -1 as the id.
							pinnedItemClickListener.onSectionClick(this, headerView, currentSection, -1);
							result = true;
						}					
					}					
				}

			}
			}
			// Events not consumed as a header tap, including down and move, still reach the list
			// so scrolling keeps working.
			if (!result) {
				result = super.dispatchTouchEvent(ev);
			}
		} else {
			result = super.dispatchTouchEvent(ev);
		}
		
		return result;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureMode = MeasureSpec.getMode(widthMeasureSpec);
	}

	/**
	 * A null adapter throws, and one that is not a PinnedHeaderAdapter fails the cast. The old
	 * header view is dropped so the next scroll builds one from the new adapter.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		if(adapter == null) {
			throw new NullPointerException();
		}
		headerView = null;
		this.adapter = (PinnedHeaderAdapter) adapter;
		super.setAdapter(adapter);
	}

	public void setExterOnScorllListener(android.widget.AbsListView.OnScrollListener scrollListener) {
		this.externalScrollListener = scrollListener;
	}

	/**
	 * Throws if an adapter is already set.
	 */
	public void setHeaderIsTranslucent(boolean isTranslucent) {
		if (this.adapter != null) {
			throw new IllegalAccessError("必须在setHeaderIsTranslucent之前设置setAdapter");
		}
		this.headerTranslucent = isTranslucent;
	}

	/**
	 * Overloads the standard setter. The inner call goes to the AdapterView version because the
	 * dispatcher is a plain OnItemSelectedListener.
	 */
	public void setOnItemSelectedListener(OnPinnedItemSelectedListener onPinnedItemSelectedListener) {
		this.pinnedItemSelectedListener = onPinnedItemSelectedListener;
		setOnItemSelectedListener(new PinnedItemSelectedDispatcher(this));
	}

	public void setOnPinnedItemClickListener(OnPinnedItemClickListener onPinnedItemClickListener) {
		this.pinnedItemClickListener = onPinnedItemClickListener;
		setOnItemClickListener(new PinnedItemClickDispatcher(this));
	}

	public void setOnPinnedItemLongClickListener(OnPinnedItemLongClickListener onPinnedItemLongClickListener) {
		this.pinnedItemLongClickListener = onPinnedItemLongClickListener;
		setOnItemLongClickListener(new PinnedItemLongClickDispatcher(this));
	}

	/**
	 * Turning pinning off stops the header being drawn or tapped; the next scroll also drops it
	 * and shows any hidden rows.
	 */
	public void setPinned(boolean pinned) {
		this.pinned = pinned;
	}
}
