/*
 * Drives the download engine end to end against a StubServer. DownloadTask probes the file,
 * DownloadManager queues it and runs ranged reads in DownLoadService, and DownloadDao keeps
 * per-block progress that a later launch reads back. DownloadManager, DownloadDao and
 * BaseApplication are shared singletons, so each test begins by resetting the download state
 * through TestHost. The last test hands BootReceiver a package-removed broadcast and checks the
 * application's lists.
 */
package com.dorvovik.GameCenter.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.SparseArrayCompat;

import com.dorvovik.GameCenter.activity.HomeActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.DownloadEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
	/**
	 * This URL is also the task's tag: DownloadDao stores the blocks under it, and the manager
	 * finds the task by it.
	 */
	private static final String URL = "http://127.0.0.1:8084/games/102.apk";

	@Before
	public void setUp() {
		TestHost.resetDownloads();
	}

	/** Three ranged threads through DownLoadService; a pause stores the blocks, and after a later launch the resume asks for the rest. */
	@Test
	public void downloadsInThreeRangesAndResumesFromStoredBlocks() throws Exception {
		StubServer server = TestHost.startServer();
		final Application app = RuntimeEnvironment.getApplication();
		final DownloadManager manager = DownloadManager.getInstance();
		final Handler handler = new Handler(Looper.getMainLooper());
		final DownloadTask[] task = new DownloadTask[1];
		// Executing the task makes the first request. onSuccess receives the created task,
		// registers it with the manager, adds a read thread that posts to the main looper with the
		// argument 10, and starts the service.
		new DownloadTask(URL, new DownloadListener() {
			@Override
			public void onSuccess(int fileLength, DownloadTask created) {
				manager.addTask(created);
				manager.addReadThread(URL, handler, 10);
				manager.startDownloadService(URL, app);
				task[0] = created;
			}

			@Override
			public void onFailure() {
			}
		}).execute();
		// The callback arrives asynchronously, so the test idles until it has stored the task or
		// the time limit passes.
		assertTrue(TestHost.idleUntil(() -> task[0] != null, 5000));
		// Robolectric does not run started services by itself; TestHost runs the one queued by
		// startDownloadService.
		TestHost.runStartedServices();
		// Waiting for the first bytes makes the pause below land in the middle of the download.
		assertTrue(TestHost.idleUntil(() -> task[0].getDownloadInfo().getCompleteSize() > 0, 5000));

		// Moving the task to waiting is the pause, and it makes the engine write each block's
		// progress to the database.
		manager.moveToWaiting(URL);
		DownloadDao dao = DownloadDao.getInstance(app);
		// The wait ends when three blocks are stored, each at status 1 or 2, with at least one at
		// 1. Blocks at status 1 are the ones the resume must still fetch.
		assertTrue(TestHost.idleUntil(() -> {
			List<DownloadBlockInfo> stored = dao.getBlocksByTag(URL);
			return stored.size() == 3 && stored.stream().allMatch(b -> b.getStatus() == 1 || b.getStatus() == 2)
					&& stored.stream().anyMatch(b -> b.getStatus() == 1);
		}, 5000));
		List<String> resumedRanges = new ArrayList<>();
		for (DownloadBlockInfo block : dao.getBlocksByTag(URL)) {
			if (block.getStatus() == 1) {
				// The expected range runs from a block's completed size to its block size. For
				// example, a block with complete size 10001 and block size 20001 gives
				// bytes=10001-20001.
				resumedRanges.add("bytes=" + block.getCompleteSize() + "-" + block.getBlockSize());
			}
		}
		// Clearing the log leaves only requests made after the relaunch for the range comparison.
		server.requests.clear();

		// A later launch: the app's download state starts again, HomeActivity restores the stored
		// task and starts DownLoadService, and the paused task resumes from its blocks.
		setUp();
		Robolectric.buildActivity(HomeActivity.class).setup();
		TestHost.runStartedServices();
		final DownloadManager later = DownloadManager.getInstance();
		// The restored task comes back waiting, not running, so it has to be resumed explicitly.
		assertTrue(later.isWaiting(URL));
		later.resumeWaitingTask(URL);
		final List<Integer> resumed = new ArrayList<>();
		// The handler records the completed size from each block update so the test can see
		// progress growing.
		later.runReadThread(URL, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				resumed.add(((DownloadBlockInfo) msg.obj).getCompleteSize());
			}
		}, 10);
		assertTrue(TestHost.idleUntil(() -> later.findTask(URL).isComplete(), 10000));

		byte[] served = DownloadEndpoints.bytes("/games/102.apk");
		// The assembled file under AppConfig2.rootDir, named after the URL's last segment, must
		// equal the served bytes.
		assertArrayEquals(served, Files.readAllBytes(new File(AppConfig2.rootDir, "102.apk").toPath()));
		Set<String> ranges = new HashSet<>();
		// Collects the range of every APK request into a set, so repeated requests for one range
		// count once.
		for (StubServer.Request request : server.requests) {
			if (request.method.equals("/games/102.apk")) {
				ranges.add(request.params.getString("range"));
			}
		}
		// The resumed requests must cover exactly the unfinished blocks' remaining ranges, so no
		// finished block is fetched again.
		assertEquals(new HashSet<>(resumedRanges), ranges);
		// The message prints the recorded sizes on failure. More than one update, with a larger
		// last value, shows that progress was reported during the run.
		assertTrue(resumed.toString(), resumed.size() > 1 && resumed.get(0) < resumed.get(resumed.size() - 1));
	}

	/** Only two of the three blocks were stored (the app stopped between the inserts): a new start replaces them and finishes. */
	@Test
	public void anIncompleteBlockSetIsReplacedAndTheDownloadFinishes() throws Exception {
		TestHost.startServer();
		final Application app = RuntimeEnvironment.getApplication();
		DownloadDao dao = DownloadDao.getInstance(app);
		// Seeds two blocks of a 30000-byte file at status 1: i=0 covers 0 to 10000 and i=1 covers
		// 10001 to 20001, and no third block is stored.
		for (int i = 0; i < 2; i++) {
			DownloadBlockInfo block = new DownloadBlockInfo();
			block.setTag(URL);
			block.setThreadId(URL + i);
			block.setFileSize(30000);
			block.setCompleteSize(10001 * i);
			block.setBlockSize(10001 * (i + 1) - 1);
			block.setStatus(1);
			dao.insertBlock(block);
		}
		// A normal start must not resume from this short set.
		DownloadTask task = TestHost.queueDownload(URL);

		assertTrue(TestHost.idleUntil(() -> task.isComplete(), 10000));
		assertArrayEquals(DownloadEndpoints.bytes("/games/102.apk"), Files.readAllBytes(new File(AppConfig2.rootDir, "102.apk").toPath()));
		// The tag has a full set of three blocks again.
		assertEquals(3, dao.getBlocksByTag(URL).size());
	}

	/** The package receiver keeps the installed-apps and update lists in step with a removal. */
	@Test
	public void packageRemovalDropsTheGameFromTheUpdateLists() {
		// BaseApplication holds the installed-app entries in updateInfos and the update entries in
		// downloadTasks; the receiver edits both lists.
		BaseApplication app = BaseApplication.getInstance();
		SparseArrayCompat<String> installed = new SparseArrayCompat<>();
		installed.put(0, "com.zshd.sanguo");
		app.updateInfos.add(installed);
		GameInfo update = new GameInfo();
		update.packageName = "com.zshd.sanguo";
		app.downloadTasks.add(update);

		// As the system delivers it (Robolectric's manifest reading drops the filter's data scheme).
		new BootReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.zshd.sanguo")));

		// Both entries for the removed package name must be gone.
		assertFalse(app.updateInfos.contains(installed));
		assertFalse(app.downloadTasks.contains(update));
	}
}
