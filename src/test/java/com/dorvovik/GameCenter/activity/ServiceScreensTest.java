/*
 * Drives the signed-in service screens under Robolectric against the StubServer that setUp obtains
 * from TestHost.startServer before every test. Each test seeds JSON through server.data, opens a
 * screen either from a personal-tab row via TestHost or directly with Robolectric, and then
 * asserts on both the views and the server's state. Asynchronous replies are awaited with
 * TestHost.idleUntil, mostly with a 5000 ms limit. The requests helper counts logged calls by
 * method name, so each test can check how many calls a flow made.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zs.agame.mi.TestHost.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorvovik.GameCenter.bean.AppConfig2;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Messages, addresses, settings, feedback, about and customer service, signed in through the app. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
	/**
	 * Set in setUp. Tests read its requests log and its data JSON, and write seed records into
	 * that JSON before opening a screen.
	 */
	private StubServer server;

	/**
	 * Runs before every test. The server is started first and signIn is called second, so each
	 * test begins signed in with that server in place.
	 */
	@Before
	public void setUp() {
		server = TestHost.startServer();
		TestHost.signIn();
	}

	/**
	 * Counts logged requests whose method equals the name exactly. For example, one launch and two
	 * pause/resume cycles of the address list make requests("getrpaddresslist") return 3.
	 */
	private long requests(String method) {
		return server.requests.stream().filter(r -> r.method.equals(method)).count();
	}

	/**
	 * The server data is expected to hold two messages for this account. The test opens the second
	 * one and checks the title and time on the detail screen.
	 */
	@Test
	public void messageListOpensTheTappedMessage() {
		MessageActivity activity = TestHost.launch(TestHost.personalTabRow(R.id.lay_message));
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// The adapter is filled only when the reply arrives, so the test waits for it to exist and
		// hold exactly 2 entries.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
		// Passes the view built for position 1 together with position 1, so the list's click
		// listener handles the second message.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
		// Under Robolectric a click only records the started intent. Launching that recorded
		// intent is what actually creates the detail screen.
		MsgDetailActivity detail = TestHost.launch(TestHost.nextStartedIntent());
		assertEquals("新游上线", text(detail.getWindow().getDecorView(), R.id.tv_msg_title));
		assertEquals("2026-12-08 18:00", text(detail.getWindow().getDecorView(), R.id.tv_time));
	}

	/**
	 * The intent must target AddressUpdateActivity, or the inferred cast fails. Name and region
	 * vary per call, while the mobile number and street are fixed.
	 */
	private void saveAddress(Intent intent, String name, String region) {
		AddressUpdateActivity form = TestHost.launch(intent);
		((EditText) form.findViewById(R.id.et_name)).setText(name);
		((EditText) form.findViewById(R.id.et_mobile)).setText("13800000000");
		((EditText) form.findViewById(R.id.et_region)).setText(region);
		((EditText) form.findViewById(R.id.et_address)).setText("1号");
		form.findViewById(R.id.btn).performClick();
		// The form finishing is treated as the sign that the save reply came back.
		assertTrue(TestHost.idleUntil(form::isFinishing, 5000));
	}

	@Test
	public void addressesAreAddedEditedAndDeleted() throws Exception {
		// The controller is kept so that pause and resume can make the screen reload its list. The
		// row with id lay_customer_service is the one that opens AddressActivity, as the cast
		// shows.
		ActivityController<Activity> controller = TestHost.start(TestHost.personalTabRow(R.id.lay_customer_service));
		AddressActivity activity = (AddressActivity) controller.get();
		ListView list = (ListView) activity.findViewById(R.id.lv);
		View empty = activity.findViewById(R.id.ll_empty);
		// An account with no addresses shows the empty layout rather than rows.
		assertTrue(TestHost.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));

		// The first address is added from the empty layout's button, and the second from the
		// ib_add button.
		activity.findViewById(R.id.btn_empty).performClick();
		saveAddress(TestHost.nextStartedIntent(), "张三", "北京");
		activity.findViewById(R.id.ib_add).performClick();
		saveAddress(TestHost.nextStartedIntent(), "李四", "上海");
		// Saves made on other screens show up only after the list reloads, so a pause/resume cycle
		// is needed before the count of 2 can appear.
		controller.pause().resume();
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));

		// The edit intent carries the row's current name as the "name" extra. The assertion below
		// checks that the form is pre-filled from row 0.
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_update).performClick();
		Intent edit = TestHost.nextStartedIntent();
		assertEquals("张三", edit.getStringExtra("name"));
		saveAddress(edit, "王五", "广州");
		// Deleting row 1 drops the count to 1 without any resume, so the delete updates the
		// adapter directly.
		list.getAdapter().getView(1, null, list).findViewById(R.id.btn_delete).performClick();
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 1, 5000));

		controller.pause().resume();
		// Three list loads are expected: the launch and each of the two pause/resume cycles.
		assertTrue(TestHost.idleUntil(() -> requests("getrpaddresslist") == 3, 5000));
		// The condition is never true, so this simply idles for the full 300 ms and lets a late
		// reply land before the count is read.
		TestHost.idleUntil(() -> false, 300);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("王五", text(row, R.id.tv_name));
		// The address cell shows the region, a newline, then the street.
		assertEquals("广州\n1号", text(row, R.id.tv_address));
	}

	/**
	 * Seeds rows with rpid 5, 6 and 7 and deletes rpid 5. It then taps the delete button on the
	 * view built earlier for rpid 6. The list must end with only the third name; a tap that
	 * resolved its row by current position would hit rpid 7 and leave rpid 6 instead.
	 */
	@Test
	public void aSecondDeleteTappedBeforeTheFirstReplyRemovesItsOwnAddress() throws Exception {
		String[] names = {"张三", "李四", "王五"};
		for (int i = 0; i < names.length; i++) {
			// The owner is set to the signed-in accountId so the list includes these rows, and
			// rpid counts up 5, 6, 7 as i goes 0, 1, 2.
			server.data("service").getJSONArray("addresses").put(new JSONObject().put("rpid", 5 + i).put("owner", AppConfig2.getInstance().accountId)
					.put("rpname", names[i]).put("rpregion", "北京").put("rpdtaddress", "1号").put("rpmobile", "13800000000"));
		}
		AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lv);
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 5000));
		// This row view is built before any delete, so its button stays bound to the second
		// address even after the list shifts.
		View second = list.getAdapter().getView(1, null, list);
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
		// the first reply is in before the second tap
		while (requests("postdladdress") < 1) {
			// Real-time sleep on the test thread, polling the server's log until the first delete
			// has been received.
			Thread.sleep(20);
		}
		// Gives the first reply time to be handled before the second tap.
		Thread.sleep(300);
		second.findViewById(R.id.btn_delete).performClick();
		// Both deletes must reach the server and leave exactly one row.
		assertTrue(TestHost.idleUntil(() -> requests("postdladdress") == 2 && list.getAdapter().getCount() == 1, 5000));
		assertEquals("王五", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
	}

	/**
	 * The extras getOrder=true and id="7" put the address list in picking mode for order 7. An
	 * item click then opens a confirm popup instead of an edit screen.
	 */
	@Test
	public void anAddressPickedForAnOrderIsSubmittedForIt() throws Exception {
		server.data("service").getJSONArray("addresses").put(new JSONObject().put("rpid", 5).put("owner", AppConfig2.getInstance().accountId)
				.put("rpname", "张三").put("rpregion", "北京").put("rpdtaddress", "1号").put("rpmobile", "13800000000"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
				.putExtra("getOrder", true).putExtra("id", "7");
		AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lv);
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// Reads the most recent popup window recorded by the shadow application.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// In this popup the region and street are joined with no separator.
		assertEquals("北京1号", text(popup, R.id.tv_address));
		popup.findViewById(R.id.btn_sure).performClick();
		assertTrue(TestHost.idleUntil(activity::isFinishing, 5000));
		// The server stores the choice under the order id "7", with the picked address's rpid 5.
		assertEquals(5, server.data("service").getJSONObject("orderAddresses").getJSONObject("7").getInt("rpid"));
	}

	@Test
	public void settingsShowAndClearTheCacheSize() throws Exception {
		// 3 * 1024 = 3072 bytes written into the cache directory. The screen reports this as
		// "3.00KB", which is 3072 / 1024 shown with two decimals.
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
		try (FileOutputStream out = new FileOutputStream(cached)) {
			out.write(new byte[3 * 1024]);
		}
		SetActivity activity = TestHost.launch(TestHost.personalTabRow(R.id.lay_set));
		View root = activity.getWindow().getDecorView();
		// The size label is filled asynchronously, so the test waits until it holds any text.
		assertTrue(TestHost.idleUntil(() -> text(root, R.id.tv_cache_size).length() > 0, 5000));
		assertEquals("3.00KB", text(root, R.id.tv_cache_size));
		activity.findViewById(R.id.btn_clear).performClick();
		// Checked with no idling after the click, so clearing the label and deleting the file both
		// happen within the click itself.
		assertEquals("", text(root, R.id.tv_cache_size));
		assertFalse(cached.exists());
		assertEquals(activity.getString(R.string.set_cache_is_cleared), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.lay_manager).performClick();
		assertEquals(DownLoadManagerActivity.class.getName(), TestHost.nextStartedIntent().getComponent().getClassName());
	}

	/** Opens a settings row's screen as the settings screen starts it. */
	private static <T extends android.app.Activity> T openFromSettings(int row) {
		((SetActivity) TestHost.launch(TestHost.personalTabRow(R.id.lay_set))).findViewById(row).performClick();
		// The return type is inferred from the caller's variable, so naming the wrong activity
		// class fails with a ClassCastException at the call site.
		return TestHost.launch(TestHost.nextStartedIntent());
	}

	@Test
	public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
		FeedBackActivity activity = openFromSettings(R.id.lay_feedback);
		EditText content = (EditText) activity.findViewById(R.id.et_content);
		// Whitespace-only input counts as empty: the screen shows the tip toast, and the
		// single-request count below shows nothing was sent.
		content.setText("   ");
		activity.findViewById(R.id.btn_submit).performClick();
		assertEquals(activity.getString(R.string.set_feed_back_tip), ShadowToast.getTextOfLatestToast());
		content.setText("下载太慢");
		activity.findViewById(R.id.btn_submit).performClick();
		// The field being cleared is the screen's sign that the submit reply arrived.
		assertTrue(TestHost.idleUntil(() -> content.getText().length() == 0, 5000));
		assertEquals(1L, requests("postuserfeedback"));
		JSONArray feedback = server.data("service").getJSONArray("feedback");
		// Reads the newest entry, the last in the server's feedback array.
		assertEquals("下载太慢", feedback.getJSONObject(feedback.length() - 1).getString("content"));
	}

	@Test
	public void aboutShowsTheVersion() {
		AboutActivity activity = openFromSettings(R.id.lay_about);
		// The version label is the app name followed directly by "1.0", with no space.
		assertEquals(activity.getString(R.string.app_name) + "1.0", text(activity.getWindow().getDecorView(), R.id.tv_version));
	}

	@Test
	public void customerServiceOpensFromHomeAndSendsAMessage() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay8).performClick();
		// Picks the started intent whose target is CustomerServiceActivity. The same intent is
		// reused later to open a second instance.
		Intent open = TestHost.nextStartedIntent(CustomerServiceActivity.class);
		CustomerServiceActivity activity = TestHost.launch(open);
		ListView list = (ListView) activity.findViewById(R.id.lv);
		// One entry is already in the conversation before anything is sent.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
		activity.findViewById(R.id.bt_send).performClick();
		// The empty-message toast is awaited rather than read at once.
		assertTrue(TestHost.idleUntil(() -> "发送消息不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000));
		((EditText) activity.findViewById(R.id.et_msg)).setText("在吗");
		activity.findViewById(R.id.bt_send).performClick();
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
		assertEquals("在吗", text(list.getAdapter().getView(1, null, list), R.id.tv_content));
		// Chat messages go through the same postuserfeedback method as the feedback form.
		assertEquals(1L, requests("postuserfeedback"));

		CustomerServiceActivity again = TestHost.launch(open);
		ListView listAgain = (ListView) again.findViewById(R.id.lv);
		// The second instance makes a second getfeedbackinfo call and shows the sent message, so
		// the message comes from the server rather than from the first screen's memory.
		assertTrue(TestHost.idleUntil(() -> requests("getfeedbackinfo") == 2 && listAgain.getAdapter().getCount() == 2, 5000));
		assertEquals("在吗", text(listAgain.getAdapter().getView(1, null, listAgain), R.id.tv_content));
	}
}
