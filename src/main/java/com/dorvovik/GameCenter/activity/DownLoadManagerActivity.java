/*
 * The download manager screen has two tabs: games with download tasks and games with updates. On
 * each resume, refreshDownloads matches the download manager's tasks to the games in the download
 * database by URL. refreshUpdates takes the GameInfo entries in app2.downloadTasks and filters out
 * those already queued. Both set an empty flag, and the flags decide which tab is checked.
 * loadData fetches the singletons both refreshes use; onCreate runs it before any onResume. On
 * back press, saveDownloadStates binds each listed task's URL to the download adapter's handler.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.DownloadListAdapter;
import com.dorvovik.GameCenter.adapter.UpdateListAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppSettings;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 下载管理界面
 */
public class DownLoadManagerActivity extends BaseActivity {
	private TitleLayout titleLayout;
	private RadioGroup tabGroup;
	ListView downloadedList;
	ListView updateList;
	TextView emptyView;
	List<GameInfo> downloadedGames;
	private List<GameInfo> allGames;
	private List<GameInfo> updateGames;
	DownloadController downloadQueue;
	List<DownloadTask> downloadTasks;
	DownloadManager downloadManager;
	private DownloadDao downloadDatabase;
	private UpdateListAdapter updateAdapter;
	DownloadListAdapter downloadAdapter;
	/**
	 * Both flags are rewritten on every refresh; updatesEmpty starts true, downloadsEmpty starts
	 * false.
	 */
	boolean downloadsEmpty;
	boolean updatesEmpty = true;
	BaseApplication app2;

	@Override
	public void initViews() {
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		tabGroup = (RadioGroup) findViewById(R.id.radio_group);
		downloadedList = (ListView) findViewById(R.id.list_view);
		updateList = (ListView) findViewById(R.id.list_view2);
		emptyView = (TextView) findViewById(R.id.tv_empty);

		View emptyHead = LayoutInflater.from(activity).inflate(R.layout.item_head_empty_layout, null);
		// 两个列表都添加一个空的头部视图（一个视图只能有一个父视图，各用一个）
		downloadedList.addHeaderView(emptyHead);
		updateList.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.item_head_empty_layout, null));
	}

	@Override
	public void initListeners() {
		titleLayout.setBackClickListener(new DownLoadManagerBackListener(this));
		tabGroup.setOnCheckedChangeListener(new DownLoadCheckedListener(this));
		downloadedList.setOnItemClickListener(new DownLoadItemClickListener(this));
	}

	@Override
	public void loadData() {
		app2 = BaseApplication.getInstance();
		downloadManager = DownloadManager.getInstance();
		downloadDatabase = DownloadDao.getInstance(app2.getApplicationContext());
		downloadQueue = DownloadController.getInstance();
	}

	/**
	 * Intentionally empty: the lists are rebuilt in onResume instead.
	 */
	@Override
	public void onRefresh() {
	}

	public void refreshUpdates() {
		// app2.downloadTasks holds GameInfo entries, not DownloadTask objects.
		if (!app2.downloadTasks.isEmpty()) {
			updatesEmpty = false;
			if (updateGames == null) {
				updateGames = new ArrayList<>();
			} else {
				updateGames.clear();
			}
			int tasksSize = app2.downloadTasks.size();
			for (int i = 0; i < tasksSize; i++) {
				// 待更新的游戏,已在下载任务中的跳过
				GameInfo updateInfo = app2.downloadTasks.get(i);
				if (downloadManager.isTaskExists(updateInfo.downloadUrl)) {
					continue;
				}
				String version = updateInfo.versionName;
				// Strips a single leading V or v, e.g. "V1.2.0" becomes "1.2.0". The result is
				// written back into the shared GameInfo, and versionName must not be null.
				if (version.startsWith("V") || version.startsWith("v")) {
					version = version.substring(1, version.length());
				}
				updateInfo.versionName = version;
				updateGames.add(updateInfo);
			}
			// Every entry may have been skipped as already queued, which leaves the update tab
			// empty.
			if (updateGames.isEmpty()) {
				updatesEmpty = true;
			} else {
				updatesEmpty = false;
				// updateGames is cleared and refilled rather than replaced, so the list passed to
				// the adapter when it was created is the one that changes.
				if (updateAdapter == null) {
					updateAdapter = new UpdateListAdapter(activity, updateGames);
					updateList.setAdapter(updateAdapter);
				} else {
					updateAdapter.notifyDataSetChanged();
				}
			}
		} else {
			updatesEmpty = true;
		}
	}

	/**
	 * 刷新下载队列
	 */
	public void refreshDownloads() {
		if (downloadTasks == null) {
			downloadTasks = new ArrayList<>();
		} else {
			downloadTasks.clear();
		}
		if (downloadedGames == null) {
			downloadedGames = new ArrayList<>();
		} else {
			downloadedGames.clear();
			// The adapter is told about the clear right away, before the list is filled again.
			if (downloadAdapter != null) {
				downloadAdapter.notifyDataSetChanged();
			}
		}
		allGames = downloadDatabase.getAllGameInfos();
		downloadTasks.addAll(downloadManager.getAllTasks());
		if (!downloadTasks.isEmpty()) {
			downloadsEmpty = false;
			// The order comes from DownLoadTaskComparator and sets the order of downloadedGames.
			Collections.sort(downloadTasks, new DownLoadTaskComparator(this));
			Iterator<DownloadTask> each = downloadTasks.iterator();
			int dbSize = allGames.size();
			if (each != null) {
				while (each.hasNext()) {
					DownloadTask task1 = each.next();
					String url = task1.getUrl();
					// Stops at the first database game with the task's URL. Every game before it
					// is logged, and a task with no match adds nothing.
					for (int a = 0; a < dbSize; a++) {
						GameInfo game = allGames.get(a);
						if (game.downloadUrl.equals(url)) {
							// 任务已完成时,按配置决定是否从列表中移除
							if (task1.isComplete() && AppUtils.refreshInstalledGame(game)) {
								if (!AppSettings.showCompletedDownloads) {
									each.remove();
									break;
								}
							}
							downloadedGames.add(game);
							break;
						} else {
							Logger2.logConsole("dbGames not container url=" + url + ", dbGames has url =" + game.downloadUrl);
						}
					}
				}
			}
			if (downloadedGames.isEmpty()) {
				downloadsEmpty = true;
			} else {
				downloadsEmpty = false;
				if (downloadAdapter != null) {
					downloadAdapter.notifyDataSetChanged();
				} else {
					// The adapter is created once, with the list view, and later refreshes only
					// notify it.
					downloadAdapter = new DownloadListAdapter(activity, downloadedGames, downloadedList);
					downloadedList.setAdapter(downloadAdapter);
				}
			}
		} else {
			downloadsEmpty = true;
		}
	}

	/**
	 * 退出下载管理时,为各下载任务绑定列表的Handler
	 */
	public void saveDownloadStates() {
		// Does nothing until refreshDownloads has produced tasks and created the adapter.
		if (downloadTasks != null && !downloadTasks.isEmpty() && downloadAdapter != null) {
			int tasksSize = downloadTasks.size();
			for (int i = 0; i < tasksSize; i++) {
				downloadManager.bindHandler(downloadTasks.get(i).getUrl(), downloadAdapter.handler);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed has begun finishing the activity.
		saveDownloadStates();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_manager_layout);
		initViews();
		initListeners();
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both refreshes must run before the check below, because they set the flags it reads.
		refreshDownloads();
		refreshUpdates();
		// 没有下载任务但有可更新的游戏时,默认切换到更新
		if (downloadsEmpty && !updatesEmpty) {
			((RadioButton) tabGroup.findViewById(R.id.rb_update)).setChecked(true);
		} else {
			((RadioButton) tabGroup.findViewById(R.id.rb_download)).setChecked(true);
		}
	}
}
