/*
 * Checks both routes that PayHelper.gotoPaymentActivity takes. With partner packs on the server,
 * it starts PartnerPaymentActivity, which lists two packs and charges the chosen one. With an
 * empty partner list, it starts PaymentActivity, which shows three packs of its own. Each test
 * captures the started intent and launches it itself.
 */
package com.bralefen.sdk.hjpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjpay.utils.PayHelper;
import com.zs.agame.mi.TestHost;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Test
	public void paymentScreenShowsPacksAndChargeAnswersUnpaid() throws Exception {
		StubServer server = TestHost.startServer();
		// Registering the token on the server and setting the local user makes the charge run as
		// signed-in user 20001.
		server.data("sdk").getJSONObject("tokens").put("token-20001", "20001");
		UserUtils.setUser("20001", "token-20001", "小鹿主播", "");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();

		PayHelper.gotoPaymentActivity(host);
		Intent[] started = new Intent[1];
		// The start is asynchronous. The lambda stores the intent in a one-element array because a
		// lambda may capture only effectively final locals.
		assertTrue(TestHost.idleUntil(() -> (started[0] = TestHost.nextStartedIntent()) != null, 10000));
		assertEquals(PartnerPaymentActivity.class.getName(), started[0].getComponent().getClassName());
		PaymentActivity payment = TestHost.launch(started[0]);
		assertTrue(TestHost.idleUntil(() -> payment.packContainer.getChildCount() == 2, 10000));

		// Child 1 is the second pack, which the server records as p30.
		payment.packContainer.getChildAt(1).performClick();
		payment.findViewById(R.id.charge_btn).performClick();

		JSONArray charges = server.data("sdk").getJSONArray("charges");
		assertTrue(TestHost.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertEquals("p30", charges.getJSONObject(0).getString("pack"));
		// The stub records the charge as not paid, and the screen reports that with the toast
		// awaited above.
		assertFalse(charges.getJSONObject(0).getBoolean("paid"));
	}

	@Test
	public void withoutPartnerPacksDefaultScreenListsItsOwn() throws Exception {
		StubServer server = TestHost.startServer();
		// Emptying the list that the partner screen loads sends the helper to the default screen
		// instead.
		server.data("sdk").getJSONObject("pack_lists").put("chargepack.getlist", new JSONArray());
		PayHelper.gotoPaymentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		Intent[] started = new Intent[1];
		assertTrue(TestHost.idleUntil(() -> (started[0] = TestHost.nextStartedIntent()) != null, 10000));
		assertEquals(PaymentActivity.class.getName(), started[0].getComponent().getClassName());
		PaymentActivity payment = TestHost.launch(started[0]);
		assertTrue(TestHost.idleUntil(() -> payment.packContainer.getChildCount() == 3, 10000));
	}
}
