/*
 * Checks the launch path. SplashActivity shows either guide pages or the splash image, depending
 * on the "isFirstIn" flag in the "zshd_gc" preferences, and then starts HomeActivity;
 * HomeActivity's banners and exit popup are also checked. setUp starts the server but does not
 * sign in. Tests read the activities' fields directly, such as viewPager, skipButton, prefs and
 * adList.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The app's start: splash or guide pages, then home with the stand-in server's banners. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
	}

	/**
	 * Uses commit, which writes synchronously, so the flag is in place before the splash screen is
	 * built.
	 */
	private void setFirstIn(boolean firstIn) {
		RuntimeEnvironment.getApplication().getSharedPreferences("zshd_gc", Context.MODE_PRIVATE)
				.edit().putBoolean("isFirstIn", firstIn).putString("getindexactivity", "").commit();
	}

	private void assertOpened(Class<?> screen) {
		// The screen that was asked to start; under Robolectric it is recorded but not run. The
		// null check fails the test if nothing was started.
		Intent next = TestHost.nextStartedIntent();
		assertNotNull(next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
	}

	@Test
	public void firstLaunchShowsGuidePagesAndLastPageOpensHome() {
		setFirstIn(true);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// On first launch there are 4 guide pages and the skip button is hidden.
		assertEquals(View.VISIBLE, splash.viewPager.getVisibility());
		assertEquals(4, splash.viewPager.getAdapter().getCount());
		assertEquals(View.GONE, splash.skipButton.getVisibility());

		// Jumps straight to the last page without animation, then clicks its view.
		splash.viewPager.setCurrentItem(3, false);
		splash.viewPager.getChildAt(3).performClick();

		assertOpened(HomeActivity.class);
		assertTrue(splash.isFinishing());
		// Finishing the guide saves the flag as false, so later launches skip it.
		assertFalse(splash.prefs.getBoolean("isFirstIn", true));
	}

	@Test
	public void laterLaunchShowsSplashAndSkipOpensHome() {
		setFirstIn(false);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(View.GONE, splash.viewPager.getVisibility());
		assertEquals(View.VISIBLE, splash.splashImage.getVisibility());

		splash.skipButton.performClick();

		assertOpened(HomeActivity.class);
		assertTrue(splash.isFinishing());
		// the splash asked the server for its next ad and for the interface address
		TestHost.idleUntil(() -> server.requests.size() >= 2, 5000);
		assertTrue(methods().contains("getindexactivity"));
		assertTrue(methods().contains("getaddr"));
	}

	@Test
	public void anEmptyPublisherFileStillLetsTheSplashReachTheServer() throws Exception {
		setFirstIn(false);
		// Creates the publisher file with no content. The getaddr request must still be sent,
		// carrying an empty moby_pb header.
		RuntimeEnvironment.getApplication().openFileOutput("AsdkPublisher.txt", Context.MODE_PRIVATE).close();
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "getaddr") != null, 5000));
		assertEquals("", TestHost.lastRequest(server, "getaddr").headers.getFirst("moby_pb"));
	}

	@Test
	public void homeShowsTheServersBanners() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		// Banners arrive asynchronously, so the test waits for the adapter before counting.
		assertTrue(TestHost.idleUntil(() -> home.adViewPager.getAdapter() != null, 5000));
		assertEquals(3, home.adViewPager.getAdapter().getCount());
		// One indicator view per banner.
		assertEquals(3, home.indicatorViews.length);
		assertEquals("星际远征", home.adList.get(0).gameName);
		// leaving home stops the banner carousel's thread
		controller.pause().stop().destroy();
	}

	@Test
	public void backOnHomeOpensExitPopup() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Back on home shows a popup with an exit button instead of finishing the screen.
		home.onBackPressed();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(popup);
		assertTrue(popup.isShowing());
		assertNotNull(popup.getContentView().findViewById(R.id.btnExit));
	}

	/**
	 * Method names in arrival order, with duplicates kept.
	 */
	private java.util.List<String> methods() {
		return server.requests.stream().map(r -> r.method).collect(java.util.stream.Collectors.toList());
	}
}
