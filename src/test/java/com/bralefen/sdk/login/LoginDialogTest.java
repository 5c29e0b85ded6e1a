/*
 * Signs in through LoginDialog with partner credentials against a local StubServer, then checks
 * the code passed to the listener, the stored user and the server's token table. The listener is
 * results::add, so results keeps every reported code in order, and login waits until the first
 * code arrives.
 */
package com.bralefen.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.user.UserManager;
import com.zs.agame.mi.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
	private StubServer server;
	private final List<Integer> results = new ArrayList<>();

	@Before
	public void setUp() {
		server = TestHost.startServer();
	}

	@After
	public void tearDown() {
		// The refused-token test puts a failure callback on the SDKCore singleton; clearing it
		// here keeps it from firing in later tests.
		SDKCore.getInstance().clearAllCallbacks();
	}

	private void login(String partnerId, String partnerToken) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UserManager.getInstance().setPartnerInfo(partnerId, partnerToken);
		LoginDialog dialog = LoginDialog.newInstance(activity, results::add);
		dialog.show();
		dialog.login();
		assertTrue(TestHost.idleUntil(() -> !results.isEmpty(), 10000));
	}

	@Test
	public void partnerAccountSignsInThroughServer() throws Exception {
		login("partner-001", "partner-token-001");

		assertEquals(Integer.valueOf(0), results.get(0));
		assertEquals("20001", UserUtils.getUserId());
		// The server's tokens table maps each issued token to a user id, so the token the SDK
		// stored must map back to 20001.
		assertEquals("20001", server.data("sdk").getJSONObject("tokens").getString(UserUtils.getUserToken()));
	}

	@Test
	public void refusedPartnerTokenReportsFailureToListenerAndPartner() {
		List<String> refused = new ArrayList<>();
		SDKCore.getInstance().mPartnerLoginFailCallback = (id, token) -> refused.add(id + "/" + token);

		login("partner-001", "stale-token");

		// Code 5 is reported for the refused token, and the failure callback gets the partner id
		// and token as given, joined here by a slash.
		assertEquals(Integer.valueOf(5), results.get(0));
		assertEquals("partner-001/stale-token", refused.get(0));
		assertEquals("", UserUtils.getUserId());
	}
}
