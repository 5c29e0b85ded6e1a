/*
 * Opens MainActivity on tab 1, finds its GameTabFragment and exercises the game list against a
 * StubServer. The hot tab and a category re-request getgameindexnew, "my games" reads packages
 * registered in Robolectric's package manager, a row's button downloads and installs its game, and
 * a pull-up loads the next page. Setup waits for nine rows (the blank header plus eight games) and
 * for the category adapter before any test runs. Request checks read the parameters of the last
 * list call from TestHost's request log.
 */
package com.dorvovik.GameCenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvovik.GameCenter.activity.MainActivity;
import com.dorvovik.GameCenter.download.BootReceiver;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;


import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameTabFragmentTest {
	/**
	 * Set by openGameTab before each test; list is the ListView inside the fragment's
	 * pull-to-refresh view.
	 */
	private StubServer server;
	private ActivityController<MainActivity> main;
	private GameTabFragment tab;
	private ListView list;

	@Before
	public void openGameTab() {
		// Download state is reset so each test starts with no tasks.
		TestHost.resetDownloads();
		server = TestHost.startServer();
		main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				MainActivity.class).putExtra("selectTab", 1)).setup();
		// The loop keeps the last GameTabFragment it finds. If none is attached, tab stays null
		// and the next line fails.
		for (Object fragment : main.get().getSupportFragmentManager().getFragments()) {
			if (fragment instanceof GameTabFragment) {
				tab = (GameTabFragment) fragment;
			}
		}
		list = tab.pullListView.getListView();
		// Nine rows means the first page has arrived.
		assertTrue(TestHost.tickUntil(() -> games() == 9 && tab.categoryAdapter != null));
	}

	/** The list's rows, its first row (a blank header) included. */
	private int games() {
		// Returns zero until the adapter is set, so callers can poll before the first page loads.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	private String firstGame() {
		// Reads position 1 because position 0 is the blank header. Passing no recycled view makes
		// the adapter build a fresh row.
		return ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_name)).getText().toString();
	}

	/**
	 * Registers a bare package, with only its names set, so the app sees it as installed.
	 */
	private static void installPackage(String name) {
		PackageInfo installed = new PackageInfo();
		installed.packageName = name;
		installed.applicationInfo = new ApplicationInfo();
		installed.applicationInfo.packageName = name;
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
	}

	private JSONObject lastListRequest() {
		// Returns the parameters of the latest getgameindexnew call, which is the request that
		// loads the list.
		return TestHost.lastRequest(server, "getgameindexnew").params;
	}

	@Test
	public void hotTabAndCategoryChangeTheList() {
		assertEquals("泡泡龙", firstGame());
		// The hot tab reloads the list with index 1, and a different game comes first.
		tab.rootView.findViewById(R.id.rb_hot).performClick();
		assertTrue(TestHost.tickUntil(() -> "水果消消乐".equals(firstGame())));
		assertEquals("1", lastListRequest().optString("index"));

		tab.categoryButton.performClick();
		ListView categories = (ListView) tab.categoryAdapter.popupWindow.getContentView().findViewById(R.id.listview);
		// Position 2 of the category popup sends type 2, whose list has five rows: the header plus
		// four games.
		categories.performItemClick(null, 2, 2);
		assertTrue(TestHost.tickUntil(() -> games() == 5));
		assertEquals("休闲益智", tab.categoryButton.getText().toString());
		assertEquals("2", lastListRequest().optString("type"));

		// back on the tab (the categories are asked for again), the chosen category stays
		main.pause().resume();
		// Counting two getgametype calls (setup and resume) waits for the resume's fetch to return
		// before the button text is checked.
		assertTrue(TestHost.tickUntil(() -> server.requests.stream().filter(r -> r.method.equals("getgametype")).count() == 2
				&& games() == 5));
		assertEquals("休闲益智", tab.categoryButton.getText().toString());
	}

	@Test
	public void myGamesListsTheInstalledGames() {
		// The package is registered before "my games" opens so that the installed query finds it.
		installPackage("com.zshd.fruit");
		tab.rootView.findViewById(R.id.rb_my_game).performClick();
		// the installed list's first row is a blank header
		final ListView mine = (ListView) tab.rootView.findViewById(R.id.app_list);
		// Two rows means the header plus the one installed game.
		assertTrue(TestHost.tickUntil(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 2));
		assertEquals(View.VISIBLE, mine.getVisibility());
		assertEquals("水果消消乐", tab.installedGames.get(0).gameName);
	}

	/** A row's button downloads its game with the progress on that row; after the install "my games" lists it. */
	@Test
	public void aRowDownloadsItsGameAndMyGamesListsItOnceInstalled() throws Exception {
		TestHost.signIn();
		// the first game is the list's position 1, after the blank header
		View row = list.getChildAt(1 - list.getFirstVisiblePosition());
		View next = list.getChildAt(2 - list.getFirstVisiblePosition());
		assertEquals("泡泡龙", TestHost.text(row, R.id.tv_name));
		// The returned intent is the installer request, and its data path ends in the game's apk
		// name.
		Intent install = TestHost.downloadOnRow(row);
		// The next row's percent text stays empty, so progress shows only on the row whose game is
		// downloading.
		assertEquals("", TestHost.text(next, R.id.tv_percent));
		assertTrue(install.getData().getPath().endsWith("/112.apk"));

		// the installer's broadcast, as the system delivers it
		installPackage("com.bubble.dragon");
		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.bubble.dragon")));
		// After the broadcast, "my games" must list exactly the downloaded game.
		tab.rootView.findViewById(R.id.rb_my_game).performClick();
		assertTrue(TestHost.tickUntil(() -> tab.installedGames != null && tab.installedGames.size() == 1));
		assertEquals("泡泡龙", tab.installedGames.get(0).gameName);
	}

	@Test
	public void pullingUpLoadsTheNextPage() {
		// Scrolling near the end brings the list's bottom into view, where an upward drag counts
		// as a load-more pull.
		list.setSelection(7);
		TestHost.idleFor(100);
		// All events share one timestamp. The gesture presses at y=300, moves in 20-pixel steps
		// from 280 down to 0, and releases at 0.
		long now = SystemClock.uptimeMillis();
		View pull = tab.pullListView;
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
		for (int y = 280; y >= 0; y -= 20) {
			pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 0, 0));
		// Thirteen rows: the header, the first page's eight games and four more. The next-page
		// request carried page 1.
		assertTrue(TestHost.tickUntil(() -> games() == 13));
		assertEquals("1", lastListRequest().optString("page"));
	}
}
