/*
 * Drives MainActivity's personal tab (selectTab 3) through sign-in, the profile and balance
 * display, the user info screen and logout, with a StubServer answering the account calls. Tapping
 * the head row while signed out runs the sign-in. The result fills AppConfig2 and the tab's views,
 * and the app then posts the account's mobile number with postusermobile. The second test has the
 * server refuse that post and checks that the number is not stored.
 */
package com.dorvovik.GameCenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zs.agame.mi.TestHost.text;

import android.content.Intent;
import android.view.View;

import com.dorvovik.GameCenter.activity.MainActivity;
import com.dorvovik.GameCenter.activity.UserInfoActivity;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The personal tab, as home tile lay3 opens it (MainActivity, tab 3). */
@RunWith(RobolectricTestRunner.class)
public class PersonTabFragmentTest {
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
	}

	@Test
	public void signsInShowsNameAndBalancesThenLogsOut() {
		MainActivity main = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("selectTab", 3));
		// Before sign-in, the tab shows the not-signed-in text.
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_un_login).getVisibility());

		// While signed out, the head row starts the sign-in, which is finished when the name
		// layout shows.
		main.findViewById(R.id.lay_head).performClick();
		assertTrue(TestHost.idleUntil(() -> main.findViewById(R.id.lay_name).getVisibility() == View.VISIBLE, 10000));
		assertTrue(LoginManager.getInstance().isLoggedIn());
		// The account id, nickname and both balances land in AppConfig2 as well as in the views.
		assertEquals("20001", AppConfig2.getInstance().accountId);
		assertNotNull(TestHost.lastRequest(server, "getuserinfo"));
		assertEquals("小鱼玩家", text(main, R.id.tv_name));
		assertEquals("小鱼玩家", AppConfig2.getInstance().nickName);
		assertEquals("620", AppConfig2.getInstance().agentMoney);
		assertEquals("35", AppConfig2.getInstance().playerMoney);
		// The balance views prefix their values with the symbols from the string resources.
		assertEquals(main.getString(R.string.person_gold_symbol) + "620", text(main, R.id.tv_gold));
		assertEquals(main.getString(R.string.person_sliver_symbol) + "35", text(main, R.id.tv_sliver));
		assertEquals("2", text(main, R.id.tv_msg_count));
		// The mobile post follows sign-in asynchronously, so the test waits for it separately.
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "postusermobile") != null, 10000));

		// Signed in, the same row opens the user info screen.
		while (TestHost.nextStartedIntent() != null) {
		}
		main.findViewById(R.id.lay_head).performClick();
		assertEquals(UserInfoActivity.class.getName(), TestHost.nextStartedIntent().getComponent().getClassName());

		// Logout takes effect at once, so the views and LoginManager are checked without waiting.
		main.findViewById(R.id.btn_logout).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_un_login).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.btn_logout).getVisibility());
		assertFalse(LoginManager.getInstance().isLoggedIn());
	}

	@Test
	public void aNumberThatTheServerRefusesIsNotKept() {
		// the sign-in service's account has this number, which the server then refuses
		System.setProperty("flyfish.phone", "13911112222");
		// Replaces the endpoint so every mobile post fails with code 1.
		server.on("postusermobile", new StubServer.Endpoint() {
			@Override
			public JSONObject handle(StubServer.Request r) throws Exception {
				return StubServer.fail("1", "number in use");
			}
		});
		MainActivity main = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("selectTab", 3));
		try {
			main.findViewById(R.id.lay_head).performClick();
			assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "postusermobile") != null, 10000));
			// The number must not appear in AppConfig2 at any point during the 3000 wait.
			assertFalse(TestHost.idleUntil(() -> "13911112222".equals(AppConfig2.getInstance().mobile), 3000));
		} finally {
			// The property is cleared even when an assertion fails, so it cannot affect later
			// tests in the same JVM.
			System.clearProperty("flyfish.phone");
		}
	}
}
