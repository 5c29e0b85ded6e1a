/*
 * Tests the silver-coin draw screens, the lucky wheel and the winning orders under Robolectric
 * against a StubServer started and signed into before each test. The helpers read the server's
 * "silver" and "account" JSON directly, so tests can check server-side effects, such as remaining
 * tickets, the open flag and the balance stored under account key "10001", next to what the views
 * show. Popups are taken from the shadow application's latest PopupWindow. Screens that another
 * screen starts are opened explicitly through next, because Robolectric only records the start.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zs.agame.mi.TestHost.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorvovik.GameCenter.bean.AppConfig2;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Silver draws, their detail, the lucky wheel and the orders, signed in as the SDK's account 10001 (app account 20001). */
@RunWith(RobolectricTestRunner.class)
public class SilverScreensTest {
	/**
	 * Assigned in setUp. The helpers read its data and request log, and tests also write into its
	 * data between taps.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
		TestHost.signIn();
	}

	/**
	 * Linear scan of the draw items, comparing "inid" as a string. It returns null when no item
	 * matches, so a chained getInt on an unknown id throws.
	 */
	private JSONObject item(String inId) throws Exception {
		org.json.JSONArray items = server.data("silver").getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).getString("inid").equals(inId)) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}

	/**
	 * The balance is stored as a label, a colon and a number, and only the part after the first
	 * colon is parsed. With the value the buying test sets, this returns 35. With no colon,
	 * indexOf gives -1, so the whole string is parsed.
	 */
	private int silver() throws Exception {
		String money = server.data("account").getJSONObject("accounts").getJSONObject("10001")
				.getJSONObject("useraccount").getString("playermoney");
		return Integer.parseInt(money.substring(money.indexOf(':') + 1));
	}

	/**
	 * Whichever popup any screen showed last. It can be null before any popup has been shown.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/**
	 * Opens the started intent that targets the given class, typed to that class.
	 */
	private <T extends android.app.Activity> T next(Class<T> type) {
		return TestHost.launch(TestHost.nextStartedIntent(type));
	}

	@Test
	public void homeTileListsTheDrawsAndTheSoonTabSortsByWhatIsLeft() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay4).performClick();
		SilverActivity silver = next(SilverActivity.class);
		GridView grid = silver.findViewById(R.id.lv_silver);
		// The grid is filled only when the draw list reply arrives, so the test waits for all 5
		// items.
		assertTrue(TestHost.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5, 5000));
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("蓝牙游戏手柄", text(row, R.id.tv_inname));
		assertEquals("开奖进度：60%", text(row, R.id.tv_percent));
		assertEquals("中奖号码：10000017", text(grid.getAdapter().getView(3, null, grid), R.id.tv_luckynumber));

		silver.findViewById(R.id.rb_knowing_soon).performClick();
		// Tapping the soon tab must issue getindianasoonopen and replace the grid contents with 2
		// items.
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "getindianasoonopen") != null && grid.getAdapter().getCount() == 2, 5000));
		assertEquals(2, grid.getNumColumns());
		assertEquals("30元话费充值卡", text(grid.getAdapter().getView(0, null, grid), R.id.tv_inname));
	}

	/**
	 * Draw "2" starts with 3 tickets left and one participant. The test tries to buy too many,
	 * then buys with too little silver, then buys all 3. The balance moving from 35 to 32 for 3
	 * tickets means 1 silver per ticket here.
	 */
	@Test
	public void buyingTicketsMovesTheCountsAndTheLastTicketOpensTheDraw() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SilverDetailActivity.class).putExtra("inid", "2");
		ActivityController<SilverDetailActivity> controller = Robolectric.buildActivity(SilverDetailActivity.class, intent).setup();
		SilverDetailActivity detail = controller.get();
		View root = detail.getWindow().getDecorView();
		ListView users = detail.findViewById(R.id.lv_participate);
		assertTrue(TestHost.idleUntil(() -> users.getAdapter().getCount() == 1, 5000));
		assertEquals("3", text(root, R.id.tv_remainvolume));
		assertEquals("阿强", text(users.getAdapter().getView(0, null, users), R.id.tv_nickname));

		// more than are left: "-1"
		detail.findViewById(R.id.btn).performClick();
		// The popup's content view is read again after each tap on btn, so the test always works
		// with the popup that tap showed.
		View popup = detail.buyPopup.popupWindow.getContentView();
		((EditText) popup.findViewById(R.id.et_num)).setText("4");
		popup.findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(() -> "夺宝券不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// A refused purchase must leave the server's remaining count at 3.
		assertEquals(3, item("2").getInt("remainvolume"));

		// too little silver: "-2"
		JSONObject balance = server.data("account").getJSONObject("accounts").getJSONObject("10001").getJSONObject("useraccount");
		// The balance is lowered directly in the server's data, and the next purchase request is
		// judged against it.
		balance.put("playermoney", "银币:2");
		detail.findViewById(R.id.btn).performClick();
		popup = detail.buyPopup.popupWindow.getContentView();
		((EditText) popup.findViewById(R.id.et_num)).setText("3");
		popup.findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(() -> "银币不足，可通过游戏充值返利的方式获取银币".equals(ShadowToast.getTextOfLatestToast()), 5000));
		assertEquals(3, item("2").getInt("remainvolume"));
		balance.put("playermoney", "银币:35");

		detail.findViewById(R.id.btn).performClick();
		popup = detail.buyPopup.popupWindow.getContentView();
		((EditText) popup.findViewById(R.id.et_num)).setText("");
		popup.findViewById(R.id.ib_add).performClick();
		popup.findViewById(R.id.ib_add).performClick();
		popup.findViewById(R.id.ib_add).performClick();
		assertEquals("3", ((EditText) popup.findViewById(R.id.et_num)).getText().toString());
		popup.findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(() -> "已成功购买3张".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// 35 - 3 tickets at 1 silver each = 32.
		assertEquals(32, silver());
		// Selling the last ticket marks the draw open on the server.
		assertEquals(1, item("2").getInt("inisopen"));

		// A pause/resume cycle reloads the detail. It shows a second participant, zero remaining,
		// the user's 3 tickets, and a changed button label.
		controller.pause().resume();
		assertTrue(TestHost.idleUntil(() -> users.getAdapter().getCount() == 2, 5000));
		assertEquals("0", text(root, R.id.tv_remainvolume));
		assertEquals("您购买了：3张", text(root, R.id.tv_num));
		assertEquals("追加", text(root, R.id.btn));
	}

	@Test
	public void detailOpensTheGoodsPicturesAndThePastWinners() {
		SilverDetailActivity detail = TestHost.launch(
				new Intent(RuntimeEnvironment.getApplication(), SilverDetailActivity.class).putExtra("inid", "1"));
		// Taps are made only after the detail data has arrived in detail.info.
		assertTrue(TestHost.idleUntil(() -> detail.info != null, 5000));
		detail.findViewById(R.id.ll_goods_detail).performClick();
		GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
		// The goods screen lists two entries for draw "1".
		assertEquals(2, ((ListView) goods.findViewById(R.id.lv)).getAdapter().getCount());

		detail.findViewById(R.id.ll_old_win).performClick();
		OldWinActivity oldWin = next(OldWinActivity.class);
		ListView list = oldWin.findViewById(R.id.lv);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("第11期", text(row, R.id.tv_inNo));
		assertEquals("获奖ID:20002", text(row, R.id.tv_inId));
		assertEquals("幸运号码：10000033", text(row, R.id.tv_luckynum));
		assertEquals("购买次数：45", text(row, R.id.tv_buy_num));
	}

	@Test
	public void theWheelAimsAtTheDrawnSlotAndTheBalanceDrops() throws Exception {
		SilverActivity silver = Robolectric.buildActivity(SilverActivity.class).setup().get();
		silver.findViewById(R.id.ib_luckypan).performClick();
		// The wheel screen is opened from the SilverActivity button.
		LuckyPanActivity pan = next(LuckyPanActivity.class);
		pan.findViewById(R.id.ib_start_btn).performClick();
		assertTrue(TestHost.idleUntil(() -> server.data("silver").optJSONArray("draws").length() == 1, 5000));
		int drawId = server.data("silver").getJSONArray("draws").getJSONObject(0).getInt("drawid");
		// The test's own prize table. A drawn id d pays prizes[d - 1]; for example, d = 4 gives a
		// balance of 35 - 25 + 30 = 40.
		int[] prizes = {0, 1, 5, 30, 50, 100, 300, 500};
		assertEquals(35 - 25 + prizes[drawId - 1], silver());
		assertTrue(TestHost.idleUntil(() -> !pan.isDrawing, 5000));
		// The wheel must stop on slot drawId - 1, matching the prize the server chose.
		assertEquals(drawId - 1, (int) ReflectionHelpers.getField(pan.luckyPan, "awardIndex"));
		// The app's local balance is "10.0", the 35 minus the 25-silver spin, whatever prize was
		// drawn.
		assertEquals("10.0", AppConfig2.getInstance().playerMoney);

		// Idles 11 seconds of scheduler time so the spin finishes and the result popup can appear.
		TestHost.idleFor(11000);
		assertTrue(popup().isShowing());
		// Draw id 1 pays 0 and has its own message; any other id names pan.prizeNames[drawId - 1].
		assertEquals(drawId == 1 ? "祝您下次好运" : "恭喜！你获得了" + pan.prizeNames[drawId - 1], text(popup().getContentView(), R.id.tv));
	}

	@Test
	public void leavingTheWheelBeforeItStopsShowsNoPrize() throws Exception {
		SilverActivity silver = Robolectric.buildActivity(SilverActivity.class).setup().get();
		silver.findViewById(R.id.ib_luckypan).performClick();
		// TestHost.start keeps the controller so the wheel screen can be destroyed mid-spin.
		ActivityController<Activity> wheel = TestHost.start(TestHost.nextStartedIntent(LuckyPanActivity.class));
		LuckyPanActivity pan = (LuckyPanActivity) wheel.get();
		pan.findViewById(R.id.ib_start_btn).performClick();
		assertTrue(TestHost.idleUntil(() -> !pan.isDrawing, 5000));
		// Records the popup that is latest once the draw reply is in, before the screen is left.
		PopupWindow shown = popup();
		wheel.pause().stop().destroy();
		TestHost.idleFor(11000);
		// The same popup object is still the latest after 11 seconds, so no result popup appeared
		// after destroy.
		assertSame(shown, popup());
	}

	@Test
	public void aWinOpensTheOrdersWhereAnAddressIsChosen() throws Exception {
		// The address owner is the app-side id "20001", so the signed-in user's address list
		// includes it.
		server.data("service").getJSONArray("addresses").put(new JSONObject().put("rpid", 5).put("owner", "20001")
				.put("rpname", "张三").put("rpregion", "北京").put("rpdtaddress", "1号").put("rpmobile", "13800000000"));
		SilverActivity silver = Robolectric.buildActivity(SilverActivity.class).setup().get();
		// Opening the silver screen shows a popup without any tap. Confirming it posts
		// postorderstate for draw "5" and opens the orders screen.
		assertTrue(TestHost.idleUntil(() -> popup() != null && popup().isShowing(), 5000));
		popup().getContentView().findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "postorderstate") != null, 5000));
		assertEquals("5", TestHost.lastRequest(server, "postorderstate").params.getString("inid"));

		OrderActivity orders = next(OrderActivity.class);
		ListView list = orders.findViewById(R.id.lv_order);
		// Two orders are expected; the address row is the second.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("移动电源", text(row, R.id.tv_name));
		assertEquals("10000008", text(row, R.id.tv_luckynumber));
		row.findViewById(R.id.btn_select_address).performClick();
		AddressActivity address = next(AddressActivity.class);
		ListView addresses = address.findViewById(R.id.lv);
		assertTrue(TestHost.idleUntil(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1, 5000));
		addresses.performItemClick(addresses.getAdapter().getView(0, null, addresses), 0, 0);
		// Confirming the picked address posts postrpaddress for the order.
		popup().getContentView().findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "postrpaddress") != null, 5000));

		// onResume is called directly because this screen was opened with TestHost.launch and no
		// controller was kept. The call refetches the orders.
		orders.onResume();
		// After reloading, the delivery text shows name, mobile, then region joined to street,
		// separated by spaces.
		assertTrue(TestHost.idleUntil(() -> text(list.getAdapter().getView(1, null, list), R.id.tv_expressNumber)
				.equals("张三 13800000000 北京1号"), 5000));
	}

	@Test
	public void aPrepaidCardTakesOnlyAValidPhone() throws Exception {
		// Row 0 is a prepaid card, and its phone number is checked before anything is sent.
		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
		ListView list = orders.findViewById(R.id.lv_order);
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("充值卡", text(row, R.id.tv_goods_type));
		((EditText) row.findViewById(R.id.et_phonenumber)).setText("1230000");
		row.findViewById(R.id.bt_sure).performClick();
		PopupWindow error = popup();
		assertTrue(error.isShowing());
		assertEquals(null, error.getContentView().findViewById(R.id.tv_phonenumber));
		assertEquals(null, TestHost.lastRequest(server, "postprepaidcard"));

		((EditText) row.findViewById(R.id.et_phonenumber)).setText("13912345678");
		row.findViewById(R.id.bt_sure).performClick();
		// An 11-digit number opens the confirm popup showing that number.
		PopupWindow confirm = popup();
		assertEquals("13912345678", text(confirm.getContentView(), R.id.tv_phonenumber));
		confirm.getContentView().findViewById(R.id.btn_sure).performClick();
		// The confirm popup closing is taken as the sign that the request finished.
		assertTrue(TestHost.idleUntil(() -> !confirm.isShowing(), 5000));
		StubServer.Request sent = TestHost.lastRequest(server, "postprepaidcard");
		assertEquals("2", sent.params.getString(""));
		// The entered number is sent as the "mobile" parameter.
		assertEquals("13912345678", sent.params.getString("mobile"));
		orders.onResume();
		// After a reload, the row's button reads as done.
		assertTrue(TestHost.idleUntil(() -> "已完成".equals(text(list.getAdapter().getView(0, null, list), R.id.bt_sure)), 5000));
	}
}
