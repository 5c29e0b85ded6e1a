/*
 * Exercises MainActivity's gift tab (selectTab 2) against a StubServer: the gift grid with its
 * section headers, the "my gifts" list, and how a claimed code reaches that list. GiftTabFragment
 * is found among the support fragment manager's fragments. Registering com.zshd.star with
 * Robolectric's package manager makes the app treat that game as installed. The last test follows
 * the code popup on a game detail screen back to MainActivity and checks that the screen reopens
 * with the "my gift" tab selected.
 */
package com.dorvovik.GameCenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dorvovik.GameCenter.activity.GameDetailActivity;
import com.dorvovik.GameCenter.activity.GiftDetailActivity;
import com.dorvovik.GameCenter.activity.MainActivity;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The gift tab (main tab 2): gift groups under sticky headers, and "my gifts". */
@RunWith(RobolectricTestRunner.class)
public class GiftTabTest {
	/**
	 * Started fresh in setUp; tests read its data sets and replace its endpoints.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
	}

	private static MainActivity openGiftTab() {
		// The selectTab extra of 2 opens the gift tab.
		return TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selectTab", 2));
	}

	private static GiftTabFragment giftTab(Activity main) {
		GiftTabFragment tab = null;
		// Keeps the last GiftTabFragment found, or null if there is none.
		for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
			tab = f instanceof GiftTabFragment ? (GiftTabFragment) f : tab;
		}
		return tab;
	}

	/** The first game of the stand-in's data counts as installed. */
	private static void installStar() {
		// Only the package names are set, and that is enough for the app's installed check.
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.zshd.star";
		installed.applicationInfo = new ApplicationInfo();
		installed.applicationInfo.packageName = installed.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
	}

	@Test
	public void giftGroupsShowUnderTheirHeadersAndOpenTheGameDetail() {
		installStar();
		MainActivity main = openGiftTab();
		// The gifts load asynchronously, so this waits until the grid exists and has laid out at
		// least one child.
		assertTrue(TestHost.idleUntil(() -> main.findViewById(R.id.gridview) != null
				&& ((GridView) main.findViewById(R.id.gridview)).getChildCount() > 0, 5000));
		GridView grid = main.findViewById(R.id.gridview);
		// a header row's filler holds its header view as its tag
		List<String> headers = new ArrayList<>();
		List<String> cells = new ArrayList<>();
		View second = null;
		// Walks only the laid-out children. Fillers are recognised by their View tag: a header's
		// texts go to headers, and each cell's texts go to cells.
		for (int i = 0; i < grid.getChildCount(); i++) {
			View child = grid.getChildAt(i);
			if (child.getTag() instanceof View) {
				TestHost.texts((View) child.getTag(), headers);
			} else {
				List<String> cell = TestHost.texts(child, new ArrayList<String>());
				cells.addAll(cell);
				// Keeps the second game's cell for the click below.
				if (cell.contains("三国策")) {
					second = child;
				}
			}
		}
		// Two headers, and two cells that each give a game name and its gift count.
		assertEquals("[已安装游戏, 推荐游戏]", headers.toString());
		assertEquals("[星际远征, 礼包：2, 三国策, 礼包：1]", cells.toString());

		// performItemClick takes the adapter position, which is the first visible position plus
		// the child's index.
		grid.performItemClick(second, grid.getFirstVisiblePosition() + grid.indexOfChild(second), 0);
		Intent detail = TestHost.nextStartedIntent();
		assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail intent carries the clicked game's id, 102, and the fromGift flag.
		assertEquals("102", detail.getStringExtra("gameId"));
		assertTrue(detail.getBooleanExtra("fromGift", false));
	}

	@Test
	public void myGiftsListsTheCodesClaimedBeforeOrTheEmptyText() throws Exception {
		// Saving account 10001 with session s1 signs in directly, without the login flow, so "my
		// gifts" can ask for this account's codes.
		LoginManager.getInstance().saveAccountInfo(new JSONObject().put("accountid", "10001").put("sessionid", "s1"));
		MainActivity main = openGiftTab();
		GiftTabFragment tab = giftTab(main);
		TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
		// The inner TabLayout gets its two tabs once the tab's data has loaded.
		assertTrue(TestHost.idleUntil(() -> tabs.getTabCount() == 2, 5000));
		tabs.getTabAt(1).select();
		// tabFragments holds the inner pages. Page 1 is "my gifts", whose empty text shows while
		// the account has no codes.
		View mine = tab.tabFragments.get(1).getView();
		assertTrue(TestHost.idleUntil(() -> mine.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 5000));

		// a code claimed on a gift's screen (of an installed game) shows when the gift tab is back in view
		installStar();
		// Builds a GiftInfo from the first gift in the server's downloads data, parsed with the
		// same BeanParser call the app uses for a list.
		GiftInfo gift = BeanParser.parseGifts(new JSONArray().put(server.data("downloads").getJSONArray("gifts").get(0))).get(0);
		gift.validCount = gift.totalCount;
		GiftDetailActivity claim = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class)
				.putExtra("giftInfo", gift));
		// The code layout appears once the server answers the claim.
		claim.findViewById(R.id.btn_get).performClick();
		assertTrue(TestHost.idleUntil(() -> claim.findViewById(R.id.lLay_code).getVisibility() == View.VISIBLE, 5000));
		// Switching to bottom tab 1 and back to 2 brings the gift tab into view again, which
		// reloads "my gifts".
		main.bottomTabView.tabViews[1].performClick();
		main.bottomTabView.tabViews[2].performClick();
		ListView list = mine.findViewById(R.id.list_view);
		// One row: the code claimed above.
		assertTrue(TestHost.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1, 5000));
		assertEquals("[星际远征 新手礼包, 激活码：XJYZ-0001-A, 有效期：2026-12-01至2027-01-31]",
				TestHost.texts(list.getChildAt(0), new ArrayList<String>()).toString());
		assertEquals(View.GONE, mine.findViewById(R.id.tv_empty).getVisibility());
	}

	@Test
	public void theCodePopupsLookBringsTheMainScreenBackOnMyGifts() {
		TestHost.signIn();
		installStar();
		// The main screen starts on tab 1 and is then paused and stopped, so it sits under the
		// detail screen as it would in a real back stack.
		ActivityController<Activity> main = TestHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selectTab", 1));
		main.pause().stop();
		// gameId 101 with the installed star package and fromGift true opens the detail screen on
		// its gift list.
		GameDetailActivity detail = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
				.putExtra("gameId", "101").putExtra("packageName", "com.zshd.star").putExtra("fromGift", true));
		ListView gifts = detail.findViewById(R.id.list_view);
		assertTrue(TestHost.idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() > 0, 10000));
		// Clicks the claim button of the first gift row, using a row the adapter builds fresh
		// rather than one from the laid-out list.
		gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.btn_get).performClick();
		View[] look = new View[1];
		// The popup appears only after the claim answers. The assignment inside the condition
		// keeps its code button once it exists.
		assertTrue(TestHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
				&& (look[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_go_code)) != null, 10000));
		look[0].performClick();

		// singleTask: the system brings the main screen below forward (ending the screens above it)
		Intent back = TestHost.nextStartedIntent(MainActivity.class);
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(back, 0).activityInfo.launchMode);
		// The test delivers the intent to the stopped screen itself through newIntent, then
		// restarts and resumes that screen.
		main.newIntent(back).restart().resume();
		// currentItem is read by reflection; the new intent must have selected view pager page 1.
		assertEquals(1, (int) ReflectionHelpers.getField(main.get().findViewById(R.id.view_pager), "currentItem"));
		TabLayout tabs = giftTab(main.get()).getView().findViewById(R.id.tab_layout);
		// The gift tab's selected inner tab must be the one titled with gift_my_gift.
		assertEquals(main.get().getString(R.string.gift_my_gift), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
	}
}
