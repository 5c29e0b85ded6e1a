/*
 * Opens ReportDialog for user 20002 on a bare activity, taps one reason, and checks that the stub
 * server received a report naming that user.
 */
package com.bralefen.sdk.hjbaseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbaseui.dialog.ReportDialog;
import com.zs.agame.mi.TestHost;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {

	@Test
	public void chosenReasonSendsReportOfUser() throws Exception {
		StubServer server = TestHost.startServer();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ReportDialog dialog = new ReportDialog(activity, "20002");
		dialog.show();

		// A single tap on a reason sends the report; there is no separate submit to press.
		dialog.findViewById(R.id.report_3).performClick();

		JSONArray reports = server.data("sdk").getJSONArray("reports");
		// The upload is asynchronous, so the test polls the server's report list for up to 10 s.
		assertTrue(TestHost.idleUntil(() -> reports.length() > 0, 10000));
		assertEquals("20002", reports.getJSONObject(0).getString("uid"));
	}
}
