/*
 * Drives HomeActivity's lay1 tile with raw touch events and counts its child views: the press must
 * add exactly one child, and the release, once the main looper has run, must remove it and leave
 * MainActivity as the next activity the app started.
 */
package com.dorvovik.GameCenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dorvovik.GameCenter.activity.HomeActivity;
import com.dorvovik.GameCenter.activity.MainActivity;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's tiles: a touched tile is shaded until the finger lifts, and the tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuLayoutTest {

	@Test
	public void touchedTileIsShadedUntilReleased() {
		// Runs before the activity is built, so the activity's setup sees reset app singletons and
		// the test server.
		TestHost.startServer();
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		ViewGroup tile = (ViewGroup) home.findViewById(R.id.lay1);
		// Baseline, so the checks hold however many children the layout gives the tile.
		int children = tile.getChildCount();
		long now = SystemClock.uptimeMillis();
		// Point (5,5) is in the tile's own coordinates; the down and the up share downTime now, so
		// together they form one 50 ms tap.
		tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(children + 1, tile.getChildCount());

		tile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		// The release's effects are checked only after the looper has run what was posted to it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(children, tile.getChildCount());
		assertEquals(MainActivity.class.getName(), TestHost.nextStartedIntent().getComponent().getClassName());
		controller.pause().stop().destroy();
	}
}
