/*
 * Drives the home screen's tiles and banner, the main tab screen's game and gift pages, and the
 * search screen against the stub server. The game and search lists start with a blank header row,
 * so their counts include it and the first game sits at position 1. Each screen is launched from
 * the intent the previous one started, caught with TestHost.nextStartedIntent.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshListView;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
	private StubServer server;

	@Before
	public void setUp() {
		TestHost.resetDownloads();
		server = TestHost.startServer();
	}

	/**
	 * Position 1, since position 0 is the blank header.
	 */
	private static String firstGame(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return ((android.widget.TextView) adapter.getView(1, null, list).findViewById(R.id.tv_name)).getText().toString();
	}

	private static int games(ListView list) {
		// Zero until the adapter is set, so polling can begin before the reply.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	@Test
	public void homeTileOpensTheGameTabAndItsFirstBottomTabGoesHome() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay1).performClick();
		Intent next = TestHost.nextStartedIntent(MainActivity.class);
		// lay1 asks MainActivity for tab 1; a missing extra would read as the default 0.
		assertEquals(1, next.getIntExtra("selectTab", 0));

		MainActivity main = TestHost.launch(next);
		ListView list = ((PullToRefreshListView) main.findViewById(R.id.game_pull_list)).getListView();
		// the list's first row is a blank header
		assertTrue(TestHost.tickUntil(() -> games(list) == 9));
		assertEquals("泡泡龙", firstGame(list));

		// Bottom tab 0 goes back to home by starting HomeActivity and finishing this screen.
		main.bottomTabView.tabViews[0].performClick();
		assertEquals(HomeActivity.class.getName(), TestHost.nextStartedIntent().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void theBannerStopsScrollingWhileTouchedAndGoesOnAfter() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		// a swipe: the banner page takes the down, the pager the moves once it drags
		home.adViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
		// Three moves at x 180, 120 and 60, at times 70, 130 and 190 ms, enough for the pager to
		// start dragging.
		for (int x = 180; x > 0; x -= 60) {
			home.adViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 250 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
		}
		// isForeground is false while the finger is down, which holds the auto-scroll; the up sets
		// it back to true.
		assertFalse(home.isForeground);
		home.adViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 0, 10, 0));
		assertTrue(home.isForeground);
	}

	private static int page(MainActivity main) {
		// Reads ViewPager's current page through its private currentItem field.
		return ReflectionHelpers.getField(main.findViewById(R.id.view_pager), "currentItem");
	}

	@Test
	public void signedInTheTilesShowTheGameListAndTheGiftList() {
		TestHost.signIn();
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay1).performClick();
		MainActivity games = TestHost.launch(TestHost.nextStartedIntent(MainActivity.class));
		ListView list = ((PullToRefreshListView) games.findViewById(R.id.game_pull_list)).getListView();
		assertTrue(TestHost.tickUntil(() -> games(list) == 9));
		assertEquals(0, page(games));
		// the personal tab's unread mark (the account has unread messages) is laid out and shown
		View mark = games.bottomTabView.tabViews[3].findViewById(R.id.img_fuck_red);
		// A width above zero shows the mark was laid out, not only set visible.
		assertTrue(mark.isShown() && mark.getWidth() > 0);

		home.findViewById(R.id.lay2).performClick();
		MainActivity gifts = TestHost.launch(TestHost.nextStartedIntent(MainActivity.class));
		assertTrue(TestHost.tickUntil(() -> gifts.findViewById(R.id.gridview) != null
				&& ((GridView) gifts.findViewById(R.id.gridview)).getChildCount() > 0));
		// lay2 opens the same screen on page 1, the gift grid.
		assertEquals(1, page(gifts));
	}

	@Test
	public void searchFindsByKeywordAndShowsTheEmptyStateForAnUnknownOne() {
		SearchActivity search = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
		EditText field = (EditText) search.findViewById(R.id.et_search);
		final ListView list = (ListView) search.findViewById(R.id.listView);
		field.setText("消");
		search.findViewById(R.id.btn_search).performClick();
		// the list's first row is a blank header
		assertTrue(TestHost.tickUntil(() -> games(list) == 2));
		assertEquals(View.GONE, search.findViewById(R.id.lLay_none).getVisibility());
		assertEquals("水果消消乐", ((GameInfo) search.searchResults.get(0)).gameName);
		// Row 1 is game 102, and the detail intent carries that id.
		list.performItemClick(null, 1, list.getAdapter().getItemId(1));
		Intent detail = TestHost.nextStartedIntent();
		assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("102", detail.getStringExtra("gameId"));

		field.setText("不存在的游戏");
		search.findViewById(R.id.btn_search).performClick();
		assertTrue(TestHost.tickUntil(() -> search.emptyLayout.getVisibility() == View.VISIBLE));
		// Only the header remains for an unknown keyword.
		assertEquals(1, games(list));
	}

	@Test
	public void aTapOnTheSearchListsBlankHeaderOpensNothing() {
		SearchActivity search = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
		((EditText) search.findViewById(R.id.et_search)).setText("消");
		search.findViewById(R.id.btn_search).performClick();
		final ListView list = (ListView) search.findViewById(R.id.listView);
		assertTrue(TestHost.tickUntil(() -> games(list) == 2));
		// Position 0 is the header, which must start no activity.
		list.performItemClick(null, 0, list.getAdapter().getItemId(0));
		assertEquals(null, TestHost.nextStartedIntent());
	}
}
