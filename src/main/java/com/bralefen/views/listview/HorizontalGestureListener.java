/*
 * Turns gestures into actions on a HorizontalListView. Down and fling events go straight to the
 * list view. Scroll distances are added to its nextX while holding the list view's lock, and then
 * a new layout is requested. Taps and long presses are matched to a child view in screen
 * coordinates. The matching child's adapter position is reported as leftViewIndex + 1 +
 * childIndex.
 */
package com.bralefen.views.listview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView listView;

	HorizontalGestureListener(HorizontalListView listView) {
		this.listView = listView;
    }

    /**
     * Compares in screen coordinates: the raw event position is checked against the child's
     * rectangle from getLocationOnScreen. This keeps the test correct whatever the list's own
     * offset is.
     */
    private boolean isTouchInView(MotionEvent e, View v) {
        Rect viewRect = new Rect();
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int right = left + v.getWidth();
        int top = l[1];
        int bottom = top + v.getHeight();
        viewRect.set(left, top, right, bottom);
        return viewRect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public boolean onFling(
        MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = listView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);

            if (isTouchInView(e, child)) {
                if (listView.onItemLongClickListener != null) {
                    listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i,
                            listView.adapter.getItemId(i + listView.leftViewIndex + 1)
                    );
                }

                break;
            }
        }
    }

    @Override
    public boolean onScroll(
        MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // nextX is updated under the list view's lock because the layout pass reads it. A positive
        // distanceX (finger moving left) increases it.
        synchronized (listView) {
            listView.nextX += (int) distanceX;
        }

        listView.requestLayout();

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        int childCount = listView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);

            if (isTouchInView(event, child)) {
                if (listView.onItemClickListener != null) {
                    listView.onItemClickListener.onItemClick(listView, child,
                            listView.leftViewIndex + 1 + i,
                            listView.adapter.getItemId(listView.leftViewIndex + 1 + i)
                    );
                }

                if (listView.onItemSelectedListener != null) {
                    listView.onItemSelectedListener.onItemSelected(listView, child,
                            listView.leftViewIndex + 1 + i,
                            listView.adapter.getItemId(listView.leftViewIndex + 1 + i)
                    );
                }

                break;
            }
        }

        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
