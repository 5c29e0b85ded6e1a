/*
 * Exercises the list examples under Robolectric: pull-to-refresh and load-more on
 * ListGridActivity, pinned section headers on ListGridPinnedActivity and PinnedActivityExample,
 * and the header refresh of MixedGridActivity. Each test builds its activity and idles once, then
 * drives the list with raw MotionEvents from touch or with setSelection and performItemClick. It
 * reads the outcome from the activity's items, the list's children or the latest toast. Row
 * positions are worked out from each example's fixed layout: two list headers, then groups of
 * equal size.
 */
package com.bralefen.views.listview.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.views.listview.pinned.PinnedHeaderRefreshListView;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListExamplesTest {

	@Before
	public void initImageLoader() {
		// RefreshListView pauses the SDK's image loader while flinging; the host initialises it.
		TestHost.initImageLoader();
	}

	private static ListView listOf(Activity activity) {
		// The list is the first child of the content frame, which is where these examples place
		// it.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void touch(ListView list, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// x is fixed at 20 and meta state at 0; recycle hands the pooled event back once it has
		// been dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, 20, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void pullDownRefreshesAndPullUpLoadsMore() {
		ListGridActivity activity = Robolectric.buildActivity(ListGridActivity.class).setup().get();
		TestHost.idleFor(0);
		ListView list = activity.listView;
		assertEquals(10000, activity.items.size());

		// A down at 50, then moves from 100 to 600 in steps of 50 (11 moves), drags 550 pixels
		// downward from the list's top.
		touch(list, MotionEvent.ACTION_DOWN, 50);
		for (int y = 100; y <= 600; y += 50) {
			touch(list, MotionEvent.ACTION_MOVE, y);
		}
		touch(list, MotionEvent.ACTION_UP, 600);
		// The release alone replaces the 10000 items with 100, before any idling.
		assertEquals(100, activity.items.size());
		// After 1100 the header shows its success status; a further 1500 of idling comes before
		// the next gesture.
		TestHost.idleFor(1100);
		TextView status = (TextView) list.findViewById(R.id.tv_status);
		assertEquals("刷新成功", status.getText().toString());
		TestHost.idleFor(1500);

		// Scrolling to the last row and tapping there loads more: 600 later the list holds 200
		// items, and item 199 holding 199 shows the new items continue the numbering.
		list.setSelection(list.getCount() - 1);
		TestHost.idleFor(100);
		touch(list, MotionEvent.ACTION_DOWN, 200);
		touch(list, MotionEvent.ACTION_UP, 200);
		TestHost.idleFor(600);
		assertEquals(200, activity.items.size());
		assertEquals(199, activity.items.get(199).intValue());
	}

	@Test
	public void flingToTheBottomLoadsNothingAfterNoMore() {
		ListGridActivity activity = Robolectric.buildActivity(ListGridActivity.class).setup().get();
		TestHost.idleFor(0);
		ListView list = activity.listView;
		list.setSelection(list.getCount() - 1);
		TestHost.idleFor(100);
		// With no-more set on the footer, a fling of 2000 to the end must leave all 10000 items
		// untouched.
		activity.listView.setFooterRefreshNoMore(true);

		list.fling(2000);
		TestHost.idleFor(1000);
		assertEquals(10000, activity.items.size());
	}

	@Test
	public void pinnedGridHeaderFollowsTheSectionAndReportsItsClick() {
		ListGridPinnedActivity activity = Robolectric.buildActivity(ListGridPinnedActivity.class).setup().get();
		TestHost.idleFor(0);
		ListView list = listOf(activity);
		// Two list headers (refresh header, "header"), then per group one header row and 30/6 rows.
		list.setSelection(2 + 6 * 3 + 2);
		TestHost.idleFor(100);
		touch(list, MotionEvent.ACTION_DOWN, 5);
		touch(list, MotionEvent.ACTION_UP, 5);
		assertEquals("分组3", ShadowToast.getTextOfLatestToast());

		// 2 + 60 + 4 = 66: group 10's header row is at 62, so 66 is its fourth child row, and the
		// pinned header now names group 10.
		list.setSelection(2 + 6 * 10 + 4);
		TestHost.idleFor(100);
		touch(list, MotionEvent.ACTION_DOWN, 5);
		touch(list, MotionEvent.ACTION_UP, 5);
		assertEquals("分组10", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pinnedListClicksReportSectionAndPosition() {
		PinnedActivityExample activity = Robolectric.buildActivity(PinnedActivityExample.class).setup().get();
		TestHost.idleFor(0);
		ListView list = listOf(activity);
		// Per group one header row and 5 rows, after the two list headers.
		int item = 2 + 6 * 3 + 1 + 4;
		list.setSelection(item);
		TestHost.idleFor(100);
		list.performItemClick(list.getChildAt(0), item, list.getItemIdAtPosition(item));
		assertEquals("分组3子项4", ShadowToast.getTextOfLatestToast());

		// 26 is group 4's header row; with row 25 at the top it is the list's second child, hence
		// child index section - item = 1.
		int section = 2 + 6 * 4;
		list.performItemClick(list.getChildAt(section - item), section, list.getItemIdAtPosition(section));
		assertEquals("分组4", ShadowToast.getTextOfLatestToast());

		// A header row at the top hides under its pinned copy; with pinning off it shows again.
		int header = 2 + 6 * 5;
		// 32 is group 5's header row, which becomes child 0 here.
		list.setSelection(header);
		TestHost.idleFor(100);
		assertEquals(View.INVISIBLE, list.getChildAt(0).getVisibility());
		((PinnedHeaderRefreshListView) list).setPinned(false);
		// Selecting 31 puts group 5's header row at child 1; with pinning off it must be VISIBLE.
		list.setSelection(header - 1);
		TestHost.idleFor(100);
		assertEquals(View.VISIBLE, list.getChildAt(1).getVisibility());
	}

	@Test
	public void tapBelowTheSlidingPinnedHeaderReachesTheRow() {
		PinnedActivityExample activity = Robolectric.buildActivity(PinnedActivityExample.class).setup().get();
		TestHost.idleFor(0);
		ListView list = listOf(activity);
		// With the list at its top, child 2 is group 0's header row, and its height h sets the
		// offsets below.
		int h = list.getChildAt(2).getHeight();
		// Group 4's header row half a header below the top pushes group 3's pinned header half out.
		list.setSelectionFromTop(2 + 6 * 4, h / 2);
		TestHost.idleFor(100);
		// y = h/2 + 5 is 5 pixels into group 4's header row, below the half of the pinned header
		// still showing, so the tap must reach the row and report group 4.
		touch(list, MotionEvent.ACTION_DOWN, h / 2 + 5);
		touch(list, MotionEvent.ACTION_UP, h / 2 + 5);
		TestHost.idleFor(500);
		assertEquals("分组4", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mixedGridRefreshSwapsTheBlocks() {
		MixedGridActivity activity = Robolectric.buildActivity(MixedGridActivity.class).setup().get();
		TestHost.idleFor(0);
		ListView list = listOf(activity);
		// Grid rows first: the first row holds cells 0, 1 and 2.
		LinearLayout row = (LinearLayout) list.getChildAt(1);
		assertEquals(3, row.getChildCount());
		assertEquals("2", ((TextView) row.getChildAt(2)).getText().toString());

		activity.onHeaderRefresh();
		TestHost.idleFor(0);
		// After onHeaderRefresh, child 1 is a single TextView reading 0 instead of a three-cell
		// row.
		assertTrue(list.getChildAt(1) instanceof TextView);
		assertEquals("0", ((TextView) list.getChildAt(1)).getText().toString());
	}
}
