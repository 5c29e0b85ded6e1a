/*
 * Lists tasks for the current account under three tabs (new, unfinished and finished) and sends
 * requests to claim a task, claim its reward or report it finished. getTasksByType maps the
 * checked tab to an endpoint and sends the account id through the shared params map, and
 * parseTasks turns a reply into TaskInfo objects. onCreate must run loadData before onResume,
 * which loads the new tab once and attaches the listeners again.
 */
package com.dorvovik.GameCenter.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskActivity extends BaseActivity {
	private TitleLayout titleLayout;
	RadioGroup tabGroup;
	ListView taskListView;
	TaskAdapter adapter;
	List<TaskInfo> tasks;
	LoadingView loadingView;
	TextView emptyView;
	AppConfig2 config;
	boolean tabLoaded = false;
	boolean isLoading = false;
	int currentTabIndex = 0;
	private ArrayMap<String, String> params;

	public List<TaskInfo> parseTasks(final String json) {
		// taskid and taskname are required: if either is missing, or the text is not a JSON array,
		// the whole parse returns null instead of a partial list. tustate defaults to -1 when
		// absent, and the other fields fall back to 0 or an empty string.
		List<TaskInfo> tasks = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				TaskInfo task = new TaskInfo();
				JSONObject jo = array.optJSONObject(i);
				task.taskId = jo.getInt("taskid");
				task.taskName = jo.getString("taskname");
				task.taskIntegral = jo.optInt("taskintegral");
				task.taskCondition = jo.optInt("taskcondition");
				task.taskStartTime = jo.optString("taskstarttime");
				task.taskEndTime = jo.optString("taskendtime");
				task.gameIco = jo.optString("game_ico");
				task.tuState = jo.optInt("tustate", -1);
				task.taskType = jo.optInt("tasktype");
				task.gamePackageName = jo.optString("game_packagename");
				task.taskExtra = jo.optString("taskremark");
				tasks.add(task);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return tasks;
	}

	/**
	 * 领取任务
	 *
	 * @param taskId 任务ID
	 */
	final void getTask(String accountId, int taskId) {
		// Uses its own map, unlike getReward and getTasksByType, which share the params field.
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("accountid", accountId);
		params.put("taskid", "" + taskId);
		httpClient.request(activity, "postdrawtasks", params, new TaskClaimCallback(TaskActivity.this));
	}

	/**
	 * 领取任务奖励
	 *
	 * @param taskId 任务ID
	 */
	final void getReward(int taskId) {
		// The params map is shared with getTasksByType and loadUnfinished, so it is cleared to drop their
		// keys before refilling.
		params.clear();
		params.put("accountid", config.accountId);
		params.put("taskid", "" + taskId);
		httpClient.request(activity, "posttasksintegration", params, new RewardClaimCallback(TaskActivity.this));
	}

	/**
	 * Shows the loading overlay with the given label; the next list reply hides it.
	 */
	final void showProgressDialog(String text) {
		loadingView.showLoading(text);
	}

	/**
	 * 查询是否完成任务
	 *
	 * @param accountId accountId
	 * @param taskId    taskId
	 */
	final void reportTaskFinished(String accountId, int taskId) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("accountid", accountId);
		params.put("taskid", "" + taskId);
		httpClient.request(activity, "postfinishtasks", params, new TaskPassthroughCallback(TaskActivity.this));
	}

	private void loadUnfinished() {
		params.clear();
		params.put("accountid", config.accountId);
		httpClient.request(activity, "getunfinishedtasks", params, new TaskCheckCallback(this));
	}

	/**
	 * Returns 1 when the package has been installed for at least taskExtra - 1 whole minutes, 0
	 * when it has not yet, and -1 when the package is not installed. For example, taskExtra 5 with
	 * a first install 270 s ago gives minutes = 4, and 4 >= 4 returns 1.
	 */
	final int checkTaskCondition(String packageName, int taskExtra) {
		PackageManager packageManager = getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
			long installTime = packageInfo.firstInstallTime;
			long curTime = System.currentTimeMillis();
			long millis = curTime - installTime;
			long second = millis / 1000;
			int minutes = (int) (second / 60);

			Log.d("TaskActivity", "isFinished: " + packageName + " -- " + minutes);

			if (minutes >= taskExtra - 1) {
				return 1;
			} else {
				return 0;
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			Log.d("TaskActivity", "isFinished: " + packageName + " uninstall ");
			return -1;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(0, 0);//解决页面过渡动画
		setContentView(R.layout.activity_task_layout);
		// The config must be set before loadData and getTasksByType, which read config.accountId.
		config = BaseApplication.getInstance().getConfig();
		initViews();
		// loadData creates params, the adapter and the list before onResume can call getTasksByType.
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Once a tab has loaded, tabLoaded stops later resumes from reloading. The check comes
		// before initListeners, so it does not reach the tab listener, and the first load is
		// requested directly.
		tabGroup.check(R.id.rb_new);
		((RadioButton) findViewById(R.id.rb_new)).setTextColor(getResources().getColor(R.color.real_red));
		if (!tabLoaded) {
			getTasksByType(R.id.rb_new);
		}
		// Listeners are attached on every resume, replacing the previous ones.
		initListeners();
	}

	@Override
	public void initViews() {
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		taskListView = (ListView) findViewById(R.id.list_view);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		loadingView = (LoadingView) findViewById(R.id.load_view);
		tabGroup = (RadioGroup) findViewById(R.id.rg_task);
	}

	@Override
	public void initListeners() {
		//返回
		titleLayout.setBackClickListener(new TaskRetryClickListener(TaskActivity.this));
		loadingView.setClickLoading(new TaskTabRetryListener(TaskActivity.this));
		tabGroup.setOnCheckedChangeListener(new TaskTabCheckListener(TaskActivity.this));
		taskListView.setOnItemClickListener(new TaskItemClickListener(TaskActivity.this));
	}

	@Override
	public void loadData() {
		// Creates the shared params map that getReward, loadUnfinished and getTasksByType clear
		// and refill, so none of them may run before this method.
		params = new ArrayMap<>();
		adapter = new TaskAdapter(this);
		tasks = new ArrayList<>();
		taskListView.setAdapter(adapter);
	}

	final void getTasksByType(int checkedId) {
		String url = null;
		loadingView.showLoading();
		// Each tab maps to an endpoint and an index: rb_new to gettasksinfo and 0, rb_unfinished
		// to getunfinishedtasks and 1, rb_finished to getfinishedtasks and 2. The unfinished tab
		// also calls loadUnfinished, which sends a separate request to TaskCheckCallback.
		switch (checkedId) {
			case R.id.rb_new:
				url = "gettasksinfo";
				currentTabIndex = 0;
				break;
			case R.id.rb_unfinished:
				url = "getunfinishedtasks";
				currentTabIndex = 1;
				loadUnfinished();
				break;
			case R.id.rb_finished:
				url = "getfinishedtasks";
				currentTabIndex = 2;
				break;
		}
		// Marks a load as started, so onResume will not request the new tab again, and turns off
		// tab clicks.
		tabLoaded = true;
		tabGroup.setClickable(false);
		params.clear();
		params.put("accountid", config.accountId);
		httpClient.request(activity, url, params, new TaskListCallback(TaskActivity.this));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the screen closes only through finishWithAnim with
		// no transition, and the loading spinner is stopped.
		TaskActivity.this.finishWithAnim(0, 0); //抵消过渡动画
		loadingView.stopRotateLoading();
	}
}
