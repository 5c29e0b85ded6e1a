/*
 * Makes the StubServer's start data announce version code 2, opens HomeActivity, and waits for its
 * shareDialog field, read by reflection, to hold the UpdatePopup. Clicking the popup's update
 * button downloads the package while a progress layout is shown. The app then starts an
 * ACTION_VIEW intent on the saved file, whose bytes must equal the served file.
 */
package com.dorvovik.GameCenter.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorvovik.GameCenter.activity.HomeActivity;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import stubserver.DownloadEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {

	/** Home's update offer: the button downloads the new version with progress and hands it to the installer. */
	@Test
	public void updateDownloadsTheNewVersionForTheInstaller() throws Exception {
		// Download state is reset so the update download starts with no tasks.
		TestHost.resetDownloads();
		StubServer server = TestHost.startServer();
		// A versioncode of 2 in the start answer makes the home screen offer the update.
		server.data("start").getJSONObject("appversion").put("versioncode", 2).put("game_ver", "V1.1");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertTrue(TestHost.idleUntil(() -> ReflectionHelpers.getField(home, "shareDialog") != null, 10000));
		UpdatePopup popup = ReflectionHelpers.getField(home, "shareDialog");
		// Discards an intent started while home was opening, so the next one read is the
		// installer's.
		TestHost.nextStartedIntent();

		popup.popupWindow.getContentView().findViewById(R.id.btn_update).performClick();
		assertTrue(TestHost.idleUntil(() -> {
			// Each poll idles a further 50 before checking, so the download can make progress
			// between checks.
			TestHost.idleFor(50);
			return popup.progressLayout.getVisibility() == View.VISIBLE;
		}, 10000));
		Intent[] install = new Intent[1];
		assertTrue(TestHost.idleUntil(() -> {
			TestHost.idleFor(50);
			return (install[0] = TestHost.nextStartedIntent()) != null;
		}, 20000));

		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		File apk = new File(install[0].getData().getPath());
		// The file is saved as ZSCenter.apk, the last segment of the served path.
		assertEquals("ZSCenter.apk", apk.getName());
		assertArrayEquals(DownloadEndpoints.bytes("/start/ZSCenter.apk"), Files.readAllBytes(apk.toPath()));
	}
}
