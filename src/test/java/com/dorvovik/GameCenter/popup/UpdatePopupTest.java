package com.dorvovik.GameCenter.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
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

@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {

	/** The update button downloads the new version with progress and hands it to the installer. */
	@Test
	public void updateDownloadsTheNewVersionForTheInstaller() throws Exception {
		for (Class<?> type : new Class<?>[] {DownloadManager.class, DownloadController.class, DownloadDao.class}) {
			ReflectionHelpers.setStaticField(type, "instance", null);
		}
		TestHost.startServer();
		BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
		UpdatePopup popup = new UpdatePopup(host, "http://127.0.0.1:8084/start/ZSCenter.apk", "修复若干问题", "1.1", "0");
		popup.showAtGravity(Gravity.CENTER);

		popup.popupWindow.getContentView().findViewById(R.id.btn_update).performClick();
		assertTrue(TestHost.idleUntil(() -> {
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
		assertEquals("ZSCenter.apk", apk.getName());
		assertArrayEquals(DownloadEndpoints.bytes("/start/ZSCenter.apk"), Files.readAllBytes(apk.toPath()));
	}
}
