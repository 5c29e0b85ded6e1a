package com.bralefen.views.listview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

	private long downTime;
	private int y = 10;

	private void send(View view, int action, float x) {
		// A slow drag: 100 ms between events, so the release does not fling.
		TestHost.idleFor(100);
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		// The list hit-tests its children with the raw (screen) coordinates.
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void dragThenTapReportsTheTappedItemsPosition() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < 50; i++) {
			items.add("item" + i);
		}
		HorizontalListView list = new HorizontalListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				view.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
				return view;
			}
		});
		final int[] clicked = {-1};
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				clicked[0] = position;
			}
		});
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();

		int[] origin = new int[2];
		list.getLocationOnScreen(origin);
		// Drag 350 px to the left: items 0-2 leave the screen, item 3 is cut at its left.
		send(list, MotionEvent.ACTION_DOWN, 400);
		for (int x = 350; x >= 50; x -= 50) {
			send(list, MotionEvent.ACTION_MOVE, x);
		}
		send(list, MotionEvent.ACTION_MOVE, 50);
		send(list, MotionEvent.ACTION_UP, 50);
		TestHost.idleFor(1000);
		View first = list.getChildAt(0);
		assertEquals("item3", ((TextView) first).getText().toString());

		int x = origin[0] + first.getRight() + 10;
		y = origin[1] + 10;
		send(list, MotionEvent.ACTION_DOWN, x);
		send(list, MotionEvent.ACTION_UP, x);
		TestHost.idleFor(1000);
		assertEquals(4, clicked[0]);
	}
}
