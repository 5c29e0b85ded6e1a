/*
 * Scroll listener that keeps a pinned group header, tagGroupLayout, over the open list and shows
 * the time of the first visible row. Each row's map in itemMaps gives its firstTag, nextTag and
 * time. When the next group starts right after the first visible row, the header is pushed up by
 * that row's bottom edge and the rows' own tip layouts are hidden or shown so they do not double
 * up. groupIndex keeps the first visible row from the last call that handled such a boundary.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.dorvovik.GameCenter.adapter.OpenListHolder;
import com.dorvovik.GameCenter.util.Logger2;

class OpenListScrollListener implements AbsListView.OnScrollListener {

    int previousFirst = 0;
    int firstVisibleItem = 0;
    int visibleItemCount = 0;
    final OpenListActivity activity;

    OpenListScrollListener(OpenListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int i, int i1, int i2) {
        // i is the first visible row, i1 is the visible row count and i2 is the total item count.
        firstVisibleItem = i;
        visibleItemCount = i1;

        if (activity.itemMaps == null || activity.itemMaps.isEmpty()) {
            return;
        }
        // itemMaps needs an entry at every row index, each with numeric firstTag and nextTag
        // strings; a missing key makes parseInt throw NumberFormatException.
        ArrayMap<String, String> firstMap = activity.itemMaps.get(i);
        int firstTag = Integer.parseInt(firstMap.get("firstTag"));
        int nextTag = Integer.parseInt(firstMap.get("nextTag"));

        Logger2.logConsole("firstItem=" + i + ", firstTag=" + firstTag + ", lastItem=" + activity.groupIndex + ", nextTag=" + nextTag);

        // When the first row differs from groupIndex, the header's top margin resets to 0 and its
        // text becomes that row's time.
        if (i != activity.groupIndex) {
            activity.tagLayoutParams = (RelativeLayout.LayoutParams) activity.tagGroupLayout.getLayoutParams();
            activity.tagLayoutParams.topMargin = 0;
            activity.tagGroupLayout.setLayoutParams(activity.tagLayoutParams);

            activity.openTimeText.setText(firstMap.get("time"));
        }

        // The next group starts right below: push the pinned header up with it
        if (nextTag == (i + 1)) {
            final View secondView = view.getChildAt(0);

            if (secondView != null) {
                int itemHeight = activity.tagGroupLayout.getHeight();
                int currentItemBottom = secondView.getBottom();
                RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) activity.tagGroupLayout
                        .getLayoutParams();

                // For example, with a header 60 px tall and the row's bottom at 40, topMargin
                // becomes -20 and the header slides up 20 px. Once the bottom reaches 60 or more,
                // the margin goes back to 0.
                if (currentItemBottom < itemHeight) {
                    int property = (currentItemBottom - itemHeight);
                    int margintop = (int) property + 0;
                    llp.topMargin = margintop;
                    activity.tagGroupLayout.setLayoutParams(llp);
                } else if (llp.topMargin != 0) {
                    llp.topMargin = 0;
                    activity.tagGroupLayout.setLayoutParams(llp);
                }
            }

            // When scrolling down past the stored row, the top row's tip is made invisible, not
            // gone, while its top is less than one tip height above the list top, so the pinned
            // header takes its place.
            if (activity.groupIndex < i) {
                final View topView = view.getChildAt(0);
                if (topView != null) {
                    int itemHeight = topView.getTop();
                    OpenListHolder holder = (OpenListHolder) topView
                            .getTag();
                    int tipHeight = holder.tipLayout.getHeight();
                    if (Math.abs(itemHeight) < tipHeight
                            && holder.tipLayout.getVisibility() != View.GONE) {
                        holder.tipLayout.setVisibility(View.INVISIBLE);
                    }
                }

            } else if (i < activity.groupIndex) {
                final View topView = view.getChildAt(1);
                if (topView != null) {
                    int itemHeight = topView.getTop();
                    OpenListHolder holder = (OpenListHolder) topView
                            .getTag();
                    if (Math.abs(itemHeight) >= 0) {
                        holder.tipLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (activity.groupIndex == i) {
                final View topView = view.getChildAt(0);
                if (topView != null) {
                    OpenListHolder holder = (OpenListHolder) topView
                            .getTag();
                    if (holder.tipLayout.getVisibility() != View.GONE) {
                        holder.tipLayout.setVisibility(View.INVISIBLE);
                    }
                }

            }
            activity.groupIndex = i;
        }
    }
}
