/*
 * Drives the verification-code screen against a stub server. Each test opens the activity with a
 * mobile number and a type, waits out the resend countdown, requests a code, types the code the
 * server recorded and submits. Type 0 must end with a server user holding that mobile. Type 1
 * binds the mobile to the signed-in user and finishes with RESULT_OK.
 */
package com.bralefen.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ValidateCodeActivityTest {
	private StubServer server;
	private JSONObject data;

	@Before
	public void setUp() {
		server = TestHost.startServer();
		// The stub's "sdk" data is live shared state. The server writes sent codes and users into
		// it, and the tests read from it or seed it.
		data = server.data("sdk");
	}

	private ValidateCodeActivity open(String mobile, int type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidateCodeActivity.class)
				.putExtra("mobile", mobile).putExtra("password", "secret1").putExtra("type", type);
		return Robolectric.buildActivity(ValidateCodeActivity.class, intent).setup().get();
	}

	/** Waits out the resend countdown, asks for a code and types the one the server sent. */
	private void sendAndTypeCode(ValidateCodeActivity activity, String mobile) throws Exception {
		// Advances the clock past the countdown that keeps the resend button disabled; the next
		// line checks that the button has been enabled again.
		TestHost.idleFor(61000);
		Button resend = activity.findViewById(R.id.resend_code_btn);
		assertTrue(resend.isEnabled());
		resend.performClick();
		JSONObject codes = data.getJSONObject("codes");
		// Codes arrive asynchronously, keyed by mobile number, so the test polls up to 10 s for
		// this number's code.
		assertTrue(TestHost.idleUntil(() -> codes.has(mobile), 10000));
		((EditText) activity.findViewById(R.id.code_et)).setText(codes.getString(mobile));
	}

	@Test
	public void registersWithSentCodeAndRefusesEmptyOne() throws Exception {
		ValidateCodeActivity activity = open("13900000009", 0);
		Button submit = activity.findViewById(R.id.goto_bralefen_btn);
		// Submit stays disabled while no code has been typed, which covers the empty-code refusal
		// in the test name.
		assertFalse(submit.isEnabled());

		sendAndTypeCode(activity, "13900000009");
		assertTrue(submit.isEnabled());
		submit.performClick();

		assertTrue(TestHost.idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertFalse(activity.isFinishing());
		JSONObject users = data.getJSONObject("users");
		boolean registered = false;
		for (java.util.Iterator<String> it = users.keys(); it.hasNext(); ) {
			registered |= "13900000009".equals(users.getJSONObject(it.next()).optString("mobile"));
		}
		assertTrue(registered);
	}

	@Test
	public void bindsMobileOfSignedInUser() throws Exception {
		// Seeding the token map makes the server accept token-20001 as user 20001.
		data.getJSONObject("tokens").put("token-20001", "20001");
		UserUtils.setUser("20001", "token-20001", "小鹿主播", "");
		ValidateCodeActivity activity = open("13900000011", 1);

		sendAndTypeCode(activity, "13900000011");
		activity.findViewById(R.id.goto_bralefen_btn).performClick();

		// Binding finishes the activity, unlike registration, which leaves it open.
		assertTrue(TestHost.idleUntil(activity::isFinishing, 10000));
		assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
		assertEquals("13900000011", org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("mobile"));
		assertEquals("13900000011", data.getJSONObject("users").getJSONObject("20001").getString("mobile"));
	}
}
