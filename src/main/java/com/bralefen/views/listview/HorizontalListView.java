/*
 * Lays adapter items out side by side and scrolls them horizontally. Touches go through a
 * GestureDetector whose listener calls onDown and onFling; a fling starts the Scroller. Each
 * onLayout pass takes the scroller's x as nextX and clamps it to 0..maxX. It then drops children
 * that left the view, adds adapter views that came in at either end, and lays every child out from
 * displayOffset. While the scroller runs, onLayout posts another requestLayout, so the animation
 * moves one layout pass at a time. A data change only sets a flag, and the next layout rebuilds
 * the children.
 */
package com.bralefen.views.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Horizontally scrolling list of adapter views. nextX is the wanted scroll offset; each layout pass
 * moves the children to it, drops those that left the screen and fills in the ones that came in.
 * leftViewIndex is the adapter position just left of the first child.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    ListAdapter adapter = null;
    int leftViewIndex = -1;
    /**
     * Adapter position of the next item fillListRight adds, one past the last child, so it equals
     * getCount() once the last item is in.
     */
    private int rightViewIndex = 0;
    int nextX = 0;
    private int currentX = 0;
    /**
     * Largest allowed scroll offset; it stays unbounded until fillListRight adds the last item, so
     * a fling can run on until then.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Left coordinate of the first child; it grows by a child's width when one is dropped on the
     * left and shrinks when one is added there, so the other children keep their place.
     */
    private int displayOffset = 0;
    private Scroller scroller = null;
    private GestureDetector gestureDetector = null;
    /**
     * Views removed at either end, handed back to the adapter as convertView for the next item
     * added at either end.
     */
    private final Queue<View> recycledViews = new LinkedList<View>();
    OnItemSelectedListener onItemSelectedListener = null;
    OnItemClickListener onItemClickListener = null;
    OnItemLongClickListener onItemLongClickListener = null;
    /**
     * Written by dataObserver and read by onLayout, both under this view's lock.
     */
    private boolean dataChanged = false;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            synchronized (HorizontalListView.this) {
                dataChanged = true;
            }
            invalidate();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set drops every child and puts the scroll position back to 0.
            reset();
            invalidate();
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        super(context);
        initView();
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Puts the scroll state back to the start and makes a new Scroller and GestureDetector, so any
     * running fling is lost.
     */
    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), new HorizontalGestureListener(this));
    }

    private synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        // The new adapter is observed before reset, so its later changes trigger a relayout.
        this.adapter.registerDataSetObserver(dataObserver);
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Adds without requesting layout, since it runs inside onLayout, and measures the child at
     * most as large as this view; a child without params wraps its width and fills the height.
     */
    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST), 0, params.height));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Keeps the scroll offset, rebuilds the children from the new data.
            int oldCurrentX = currentX;
            initView();
            removeAllViewsInLayout();
            // currentX is 0 after initView, so dx becomes minus the old offset and the children
            // rebuilt from item 0 are shifted back to where the scroll was.
            nextX = oldCurrentX;
            dataChanged = false;
        }
        // While a fling runs, the scroller's current x replaces nextX.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        // Reaching either end stops the scroller, so no further frames are posted.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }

        // Positive when the content moves left.
        int dx = currentX - nextX;
        // positionItems adds dx to the children's positions: with currentX 100 and nextX 130, dx
        // is -30 and the content moves 30 pixels left. Removal runs before filling, so dropped
        // views can be reused at once.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        // Stored only after positioning, since all three steps measure the shift from the old
        // offset.
        currentX = nextX;

        // The next frame is requested from a posted message, not from inside this layout pass.
        if (!scroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /**
     * Fills from the right edge of the last child, then from the left edge of the first; with no
     * children both start at 0.
     */
    private void fillList(int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        fillListRight(edge, dx);

        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, int dx) {
        // Adds items while their left edge, after the shift, is still inside the view, and stops
        // at the adapter's end.
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, recycledViews.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            // Example: currentX 0, width 480 and a right edge of 600 give maxX 120. The edge is
            // relative to the current offset, so currentX is added.
            if (rightViewIndex == adapter.getCount() - 1) {
                // The last item is in: the content can scroll no further than to its right edge.
                maxX = Math.max(0, currentX + rightEdge - getWidth());
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, int dx) {
        // Stops at item 0 (leftViewIndex -1) or once the shifted left edge reaches 0. Each view
        // goes in at index 0 and moves displayOffset left by its width.
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, recycledViews.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    /**
     * A left child goes once its shifted right edge is at or left of 0, and a right child once its
     * shifted left edge is at or past the width. Only the end children are tested, one after
     * another.
     */
    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycledViews.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycledViews.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    /**
     * Lays the children end to end from displayOffset, each at its measured size with top 0.
     */
    private void positionItems(int dx) {
        if (getChildCount() > 0) {
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
                left += childWidth;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, and the gesture detector sees every event too, including
        // ones a child handled.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a finger moving left gives a negative velocityX and must
            // raise the offset; the fling is bounded to 0..maxX.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        requestLayout();
        return true;
    }

    boolean onDown(MotionEvent e) {
        // A new touch stops a running fling.
        scroller.forceFinished(true);
        return true;
    }
}
