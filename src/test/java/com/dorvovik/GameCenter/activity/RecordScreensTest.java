/*
 * Checks the recharge and registration record searches and the task screens against the stub's
 * records data, signed in before each test. Searches use dates set through the real date picker
 * via pick, and their results are read through rows, which counts only a visible list. Task
 * progress is checked on screen and in the stub, through taskState for the account's task states
 * and the account's validtask field for the integral. The server is restarted for each test, so
 * claims and records start from the stub's data again.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zs.agame.mi.TestHost.text;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Recharge and registration records, and tasks, signed in as the SDK's account 10001 (app account 20001). */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
		TestHost.signIn();
	}

	/** Opens the date picker of a date field and sets a date (month 1-based). */
	private static void pick(RechargeActivity screen, int field, int year, int month, int day) {
		// The field's click opens its picker, taken here as the latest dialog.
		screen.findViewById(field).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are 0-based, hence month - 1.
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the OK click so the field's text is set before the caller reads
		// it.
		TestHost.idleFor(0);
	}

	private int taskState(String taskId) {
		// State of a task for app account 20001 in the stub, -1 when the task has no entry.
		return server.data("records").optJSONObject("usertasks").optJSONObject("20001").optInt(taskId, -1);
	}

	private static int rows(ListView list) {
		// -1 for a hidden or unfilled list, so a count wait never matches the list of the tab not
		// shown.
		return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getCount() : -1;
	}

	@Test
	public void recordsOfADateRangeListAndAnEmptyRangeSaysSo() {
		// personalTabRow gives the intent that the personal tab's recharge row starts.
		RechargeActivity screen = TestHost.launch(TestHost.personalTabRow(R.id.lay_recharge));
		ListView recharges = screen.findViewById(R.id.list_recharge);
		pick(screen, R.id.tv_date_start, 2026, 11, 1);
		pick(screen, R.id.tv_date_end, 2026, 11, 30);
		assertEquals("2026-11-01", text(screen.getWindow().getDecorView(), R.id.tv_date_start));
		screen.findViewById(R.id.btn_search).performClick();
		// Two recharges in the first range; row 1 is for 50.
		assertTrue(TestHost.idleUntil(() -> rows(recharges) == 2, 5000));
		assertEquals("50", text(recharges.getAdapter().getView(1, null, recharges), R.id.tv_money));

		// a second range shows its own records, not the first result's
		pick(screen, R.id.tv_date_start, 2026, 12, 1);
		pick(screen, R.id.tv_date_end, 2026, 12, 31);
		screen.findViewById(R.id.btn_search).performClick();
		assertTrue(TestHost.idleUntil(() -> rows(recharges) == 1, 5000));
		assertEquals("三国群英", text(recharges.getAdapter().getView(0, null, recharges), R.id.tv_game));

		// Switching to the registration tab hides the recharge list; the search then fills only
		// the registration list.
		screen.findViewById(R.id.rb_regist).performClick();
		screen.findViewById(R.id.btn_search).performClick();
		ListView regists = screen.findViewById(R.id.list_regist);
		assertTrue(TestHost.idleUntil(() -> rows(regists) == 1, 5000));
		assertEquals(View.GONE, recharges.getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_regist).getVisibility());

		pick(screen, R.id.tv_date_start, 2025, 1, 1);
		pick(screen, R.id.tv_date_end, 2025, 1, 31);
		screen.findViewById(R.id.btn_search).performClick();
		// An empty range shows the no-details toast and hides the list.
		String none = screen.getString(R.string.recharge_no_details);
		assertTrue(TestHost.idleUntil(() -> none.equals(ShadowToast.getTextOfLatestToast()), 5000));
		assertEquals(View.GONE, regists.getVisibility());
	}

	@Test
	public void aSearchAnsweredAfterTheTabChangedFillsTheListItAskedFor() {
		RechargeActivity screen = TestHost.launch(TestHost.personalTabRow(R.id.lay_recharge));
		ListView recharges = screen.findViewById(R.id.list_recharge);
		// The search is sent on the recharge tab and the tab changes before the reply; the three
		// records must still land in the recharge list while the registration list stays hidden.
		screen.findViewById(R.id.btn_search).performClick();
		screen.findViewById(R.id.rb_regist).performClick();
		assertTrue(TestHost.idleUntil(() -> rows(recharges) == 3, 5000));
		assertEquals(View.GONE, screen.findViewById(R.id.list_regist).getVisibility());
	}

	@Test
	public void aTaskIsTakenThenItsRewardClaimedOnce() throws Exception {
		TaskActivity tasks = TestHost.launch(TestHost.personalTabRow(R.id.lay_task));
		ListView list = tasks.findViewById(R.id.list_view);
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 3, 5000));
		View row = list.getAdapter().getView(1, null, list);
		// Row 1's task asks for 30 yuan recharged in total.
		assertEquals("充值累计30元", text(row, R.id.tv_task_name));
		assertEquals("接受任务", text(row, R.id.btn_task));
		row.findViewById(R.id.btn_task).performClick();
		// Taking the task moves it off this tab, leaving two rows.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));

		// the account's recharges in the task's dates add up to 70: the reward can be claimed
		tasks.findViewById(R.id.rb_unfinished).performClick();
		// currentTabIndex 1 confirms the unfinished tab's reply is the one shown.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 1 && tasks.currentTabIndex == 1, 5000));
		Button claim = list.getAdapter().getView(0, null, list).findViewById(R.id.btn_task);
		assertEquals("领取奖励", claim.getText().toString());
		claim.performClick();
		assertTrue(TestHost.idleUntil(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// Once claimed the unfinished list is empty, and the integral stored as validtask becomes
		// 220.
		assertTrue(TestHost.idleUntil(() -> tasks.emptyView.getVisibility() == View.VISIBLE, 5000));
		assertEquals("220", server.data("account").getJSONObject("accounts").getJSONObject("10001")
				.getJSONObject("account").getString("validtask"));

		tasks.findViewById(R.id.rb_finished).performClick();
		assertTrue(TestHost.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1, 5000));
		// A finished task hides its button with INVISIBLE, keeping the row's layout.
		assertEquals(View.INVISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.btn_task).getVisibility());

		// the personal tab, opened again, shows the new integral
		MainActivity main = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("selectTab", 3));
		// selectTab 3 opens the personal tab, which shows the integral symbol followed by the
		// stored 220.
		String integral = main.getString(R.string.person_integral_symbol) + "220";
		assertTrue(TestHost.idleUntil(() -> integral.equals(text(main.getWindow().getDecorView(), R.id.tv_integral)), 5000));
	}

	@Test
	public void aLocalTaskPlayedLongEnoughIsReportedAndItsDetailClaimsTheReward() throws Exception {
		// the game was installed 20 minutes ago; the task asks for 10
		PackageInfo game = new PackageInfo();
		game.packageName = "com.zshd.star";
		// 20 * 60 * 1000 = 1,200,000 ms before now, twice the 10 minutes the task asks for.
		game.firstInstallTime = System.currentTimeMillis() - 20 * 60 * 1000;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);

		TaskDetailActivity detail = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskid", 301));
		View root = detail.getWindow().getDecorView();
		// The text of the not-yet-taken state.
		assertTrue(TestHost.idleUntil(() -> "领取任务".equals(text(root, R.id.btn_getTask)), 5000));
		assertEquals("账号登录10分钟", text(root, R.id.tv_condition_task));
		detail.findViewById(R.id.btn_getTask).performClick();
		assertTrue(TestHost.idleUntil(() -> "已领取".equals(text(root, R.id.btn_getTask)), 5000));

		// the unfinished tab checks the install time and reports the task done
		TaskActivity tasks = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
		tasks.findViewById(R.id.rb_unfinished).performClick();
		// 1 in the stub marks the task reported done.
		assertTrue(TestHost.idleUntil(() -> taskState("301") == 1, 5000));

		// A new detail screen loads the task again, now offering the reward.
		detail = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskid", 301));
		View again = detail.getWindow().getDecorView();
		assertTrue(TestHost.idleUntil(() -> "领取奖励".equals(text(again, R.id.btn_getTask)), 5000));
		detail.findViewById(R.id.btn_getTask).performClick();
		assertTrue(TestHost.idleUntil(() -> "已领取奖励".equals(text(again, R.id.btn_getTask)), 5000));
		// The integral ends at 170 after the reward.
		assertEquals("170", server.data("account").getJSONObject("accounts").getJSONObject("10001")
				.getJSONObject("account").getString("validtask"));
	}

	@Test
	public void theDetailOfATaskTheServerDoesNotKnowShowsTheErrorState() {
		// Task 399 is unknown to the stub, so the detail shows its error layout.
		TaskDetailActivity detail = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskid", 399));
		assertTrue(TestHost.idleUntil(() -> detail.findViewById(R.id.lay_no_net).getVisibility() == View.VISIBLE, 5000));
	}
}
