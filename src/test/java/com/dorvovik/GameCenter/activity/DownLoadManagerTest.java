package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.DownloadEndpoints;

@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {
	private static final String URL = "http://127.0.0.1:8084/games/101.apk";

	/**
	 * A running download added while the screen is away is listed when it comes back (a tap on the
	 * list's empty header row does nothing); its button pauses it (the blocks are stored) and resumes it to
	 * the served bytes; deleting it after the confirm drops the task, its blocks and its file.
	 */
	@Test
	public void listsADownloadPausesResumesAndDeletesIt() throws Exception {
		TestHost.resetDownloads();
		// Four times the listed size (1.2 s at the served rate), so that the pause below comes before the end.
		TestHost.startServer().data("downloads").getJSONObject("files").put("/games/101.apk", 144000);
		TestHost.signIn();
		final Application app = RuntimeEnvironment.getApplication();
		final DownloadManager manager = DownloadManager.getInstance();
		final DownloadDao dao = DownloadDao.getInstance(app);
		ActivityController<DownLoadManagerActivity> screen = Robolectric.buildActivity(DownLoadManagerActivity.class).setup();
		GameInfo game = new GameInfo();
		game.gameId = "101";
		game.gameName = "星际远征";
		game.packageName = "com.zshd.star";
		game.downloadUrl = URL;
		dao.saveGameInfo(game);
		DownloadTask task = TestHost.queueDownload(URL);
		// Its blocks read 0 (running) from the first bytes on; until then the row has no pause button.
		assertTrue(TestHost.idleUntil(() -> task.getFileStatus() == 0, 10000));
		// Back on the screen: onResume lists the download added while it was away.
		DownLoadManagerActivity managerScreen = screen.pause().resume().get();

		ListView list = managerScreen.downloadedList;
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("星际远征", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		// A tap on the empty header row does nothing.
		PopupWindow before = shadowOf(app).getLatestPopupWindow();
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
		assertSame(before, shadowOf(app).getLatestPopupWindow());
		row.findViewById(R.id.btn_download).performClick();
		assertTrue(TestHost.idleUntil(() -> {
			List<DownloadBlockInfo> stored = dao.getBlocksByTag(URL);
			return stored.size() == 3 && stored.stream().anyMatch(b -> b.getStatus() == 1);
		}, 10000));
		assertTrue(manager.isWaiting(URL));
		list.getAdapter().getView(1, row, list).findViewById(R.id.btn_download).performClick();
		assertTrue(TestHost.idleUntil(() -> manager.findTask(URL).isComplete(), 10000));
		assertArrayEquals(DownloadEndpoints.bytes("/games/101.apk"),
				Files.readAllBytes(new File(AppConfig2.rootDir, "101.apk").toPath()));

		list.performItemClick(row, 1, list.getAdapter().getItemId(1));
		PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
		confirm.getContentView().findViewById(R.id.btn_ok).performClick();
		assertTrue(managerScreen.downloadedGames.isEmpty());
		assertFalse(manager.isTaskPresent(URL) || manager.isDone(URL));
		assertTrue(dao.getBlocksByTag(URL).isEmpty());
		assertFalse(new File(AppConfig2.rootDir, "101.apk").exists());
	}
}
