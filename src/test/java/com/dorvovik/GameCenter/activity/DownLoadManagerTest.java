package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {
	private static final String URL = "http://127.0.0.1:8084/games/103.apk";

	/** A started download is listed; deleting it after the confirm drops the task, its blocks and its file. */
	@Test
	public void listsADownloadAndDeletesItAfterConfirming() throws Exception {
		for (Class<?> type : new Class<?>[] {DownloadManager.class, DownloadController.class, DownloadDao.class}) {
			ReflectionHelpers.setStaticField(type, "instance", null);
		}
		TestHost.startServer();
		final Application app = RuntimeEnvironment.getApplication();
		final DownloadManager manager = DownloadManager.getInstance();
		GameInfo game = new GameInfo();
		game.gameId = "103";
		game.gameName = "消消乐";
		game.packageName = "com.zshd.match";
		game.downloadUrl = URL;
		DownloadDao.getInstance(app).saveGameInfo(game);
		final boolean[] added = new boolean[1];
		new DownloadTask(URL, new DownloadListener() {
			@Override
			public void onSuccess(int fileLength, DownloadTask task) {
				manager.addTask(task);
				manager.startDownloadService(URL, app);
				added[0] = true;
			}

			@Override
			public void onFailure() {
			}
		}).execute();
		assertTrue(TestHost.idleUntil(() -> added[0], 5000));
		TestHost.runStartedServices();
		assertTrue(TestHost.idleUntil(() -> manager.findTask(URL).getDownloadInfo().getCompleteSize() > 0, 5000));
		manager.moveToWaiting(URL);

		DownLoadManagerActivity screen = Robolectric.buildActivity(DownLoadManagerActivity.class).setup().get();
		ListView list = screen.downloadedList;
		assertEquals(View.VISIBLE, list.getVisibility());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("消消乐", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

		list.performItemClick(row, 1, list.getAdapter().getItemId(1));
		PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
		confirm.getContentView().findViewById(R.id.btn_ok).performClick();
		assertTrue(screen.downloadedGames.isEmpty());
		assertFalse(manager.isTaskPresent(URL));
		assertTrue(DownloadDao.getInstance(app).getBlocksByTag(URL).isEmpty());
		assertFalse(new File(AppConfig2.rootDir, "103.apk").exists());
	}
}
