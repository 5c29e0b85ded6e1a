/*
 * Shows one task's details. loadData sends taskid and accountId to gettasksdetails with
 * TaskDetailCallback; bindTask then fills the views, sets the action button from tuState and
 * builds the numbered rule text from taskType. The button's TaskDetailButtonClickListener can
 * reach getTask, which posts to postdrawtasks, or claimReward, which posts to
 * posttasksintegration, each with its own callback. Listeners are attached in onStart, not
 * onCreate.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskDetailActivity extends BaseActivity {
	private TitleLayout titleLayout;
	private TextView nameText;
	private TextView integralText;
	private TextView timeText;
	private TextView remarkText;
	private TextView conditionText;
	private TextView ruleText;
	private SmartImageView taskIcon;
	Button getTaskButton;
	LoadingView loadingView;
	/**
	 * ruleHeader, one entry of ruleSteps, ruleTip, buildRuleText's line and ruleContact are joined
	 * in that order to form rules 1 to 5.
	 */
	private String ruleHeader = "1.先下载游戏再领取任务，视为无效\n";
	/**
	 * Index 0 goes with taskType STATUS_OFF and index 1 with STATUS_ON.
	 */
	private String[] ruleSteps = new String[] {
			"2.领取任务后，下载游戏\n",
			"2.领取任务后，充值\n"
	};
	private String ruleTip = "3.使用阿游戏账号登录游戏（不能在登录游戏界面重新注册账号登录）\n";
	private String ruleContact = "5.如完成任务后不能领取奖励，请及时联系我们的客服QQ:123456789,并提交你玩的游戏和充值金额\n";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_detail);
		// initViews must come first, since loadData calls loadingView.showLoading.
		initViews();
		loadData();
	}

	@Override
	public void initViews() {
		super.initViews();
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		taskIcon = (SmartImageView) findViewById(R.id.iv_icon_task);
		nameText = (TextView) findViewById(R.id.tv_name_task);
		integralText = (TextView) findViewById(R.id.tv_integral_task);
		timeText = (TextView) findViewById(R.id.tv_time_task);
		getTaskButton = (Button) findViewById(R.id.btn_getTask);
		conditionText = (TextView) findViewById(R.id.tv_condition_task);
		remarkText = (TextView) findViewById(R.id.tv_remark_task);
		ruleText = (TextView) findViewById(R.id.tv_rule_task);
		loadingView = (LoadingView) findViewById(R.id.load_view);
	}

	@Override
	public void initListeners() {
		super.initListeners();
		titleLayout.setBackClickListener(new TaskDetailBackClickListener(this));
	}

	@Override
	public void loadData() {
		super.loadData();
		loadingView.showLoading();
		Intent intent = getIntent();
		// A missing taskid extra becomes -1 and is still sent, as the string "-1".
		int taskId = intent.getIntExtra("taskid", -1);
		ArrayMap<String, String> requestParams = new ArrayMap<String, String>();
		requestParams.put("taskid", taskId + "");
		requestParams.put("accountid", appConfig.accountId);
		// The reply is handled in TaskDetailCallback, which can then call bindTask.
		httpClient.request(activity, "gettasksdetails", requestParams, new TaskDetailCallback(this));
	}


	void bindTask(TaskInfo task) {
		taskIcon.a(task.gameIco, null);
		nameText.setText(task.taskName);
		integralText.setText("赚取：" + task.taskIntegral + " 积分");
		timeText.setText("有效期：" + task.taskStartTime + "至" + task.taskEndTime);
		// The raw remark is set first and replaced by the prefixed form only when non-empty, so an
		// empty remark leaves the view blank.
		remarkText.setText(task.taskExtra);
		if (!TextUtils.isEmpty(task.taskExtra)) {
			remarkText.setText("*备注：" + task.taskExtra);
		}
		// 任务状态: -1 可领取任务, 0 未完成, 1 可领取奖励, 2 已完成
		String getTaskButtonText = null;
		// A tuState outside -1 to 2 leaves getTaskButtonText null; the button then gets null text
		// and keeps its earlier colour and clickability.
		switch (task.tuState) {
			case -1:
				getTaskButtonText = "领取任务";
				getTaskButton.setBackgroundColor(getResources().getColor(R.color.real_red));
				getTaskButton.setClickable(true);
				break;
			case 0:
				getTaskButtonText = "未完成";
				getTaskButton.setBackgroundColor(getResources().getColor(R.color.gray_1));
				getTaskButton.setClickable(false);
				break;
			case 2:
				getTaskButtonText = "已完成";
				getTaskButton.setBackgroundColor(getResources().getColor(R.color.gray_1));
				getTaskButton.setClickable(false);
				break;
			case 1:
				getTaskButton.setBackgroundColor(getResources().getColor(R.color.real_red));
				getTaskButton.setClickable(true);
				getTaskButtonText = "领取奖励";
				break;
		}
		getTaskButton.setText(getTaskButtonText);
		// 0xffffffff is opaque white in ARGB.
		getTaskButton.setTextColor(0xffffffff);

		StringBuilder builder = new StringBuilder();
		builder.append(ruleHeader);
		String condition = null;
		// For any other taskType, condition stays null, no step line is added, and buildRuleText
		// returns an empty string.
		if (task.taskType == TaskInfo.STATUS_OFF) {
			// Example: STATUS_OFF with taskCondition 30 gives a condition of logging in for 30
			// minutes and adds ruleSteps[0] as rule 2.
			condition = "账号登录" + task.taskCondition + "分钟";
			builder.append(ruleSteps[0]);
		} else
		if (task.taskType == TaskInfo.STATUS_ON) {
			condition = "充值累计" + task.taskCondition + "元";
			builder.append(ruleSteps[1]);
		}
		conditionText.setText(condition);
		// The builder is passed straight to setText, which accepts any CharSequence.
		builder.append(ruleTip).append(buildRuleText(task)).append(ruleContact);
		ruleText.setText(builder);

		// A new listener is set on each bind, so the button acts on the latest task passed in.
		getTaskButton.setOnClickListener(new TaskDetailButtonClickListener(this, task));
	}

	/**
	 * Posts the account and task id, as decimal text, to posttasksintegration;
	 * RewardDetailCallback handles the reply.
	 */
	void claimReward(String account, int taskid) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("accountid", account);
		params.put("taskid", taskid + "");
		httpClient.request(activity, "posttasksintegration", params, new RewardDetailCallback(this));
	}


	/**
	 * Builds rule 4 for the task's type, reading taskCondition as minutes for STATUS_OFF and as a
	 * recharge amount for STATUS_ON.
	 */
	private String buildRuleText(TaskInfo task) {
		String text = "";
		if (task.taskType == TaskInfo.STATUS_OFF) {
			text = "4.进入游戏试玩超过" + task.taskCondition +"分钟后，任务完成，回到任务未完成列表可领取奖励\n";
		} else
		if (task.taskType == TaskInfo.STATUS_ON) {
			text = "4.充值累计超过" + task.taskCondition +"元,任务完成，回到任务未完成列表可领取奖励\n";
		}

		return text;
	}

	/**
	 * Same parameters as claimReward, sent to postdrawtasks with TaskDetailClaimCallback.
	 */
	final void getTask(String account, int taskid) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("accountid", account);
		params.put("taskid", taskid + "");
		httpClient.request(activity, "postdrawtasks", params, new TaskDetailClaimCallback(this));
	}

	/**
	 * Parses a JSON array string into TaskInfo objects. taskid and taskname are required: if
	 * either is missing, or the text is not an array, the whole result is null, not a partial
	 * list. Other fields use opt defaults, with tustate defaulting to -1.
	 */
	public List<TaskInfo> parseTasks(String json) {
		List<TaskInfo> list = new ArrayList<TaskInfo>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				TaskInfo task = new TaskInfo();
				JSONObject object = array.optJSONObject(i);
				task.taskId = object.getInt("taskid");
				task.taskName = object.getString("taskname");
				task.taskIntegral = object.optInt("taskintegral");
				task.taskCondition = object.optInt("taskcondition");
				task.taskStartTime = object.optString("taskstarttime");
				task.taskEndTime = object.optString("taskendtime");
				task.gameIco = object.optString("game_ico");
				task.tuState = object.optInt("tustate", -1);
				task.taskType = object.optInt("tasktype");
				task.gamePackageName = object.optString("game_packagename");
				task.taskExtra = object.optString("taskremark");
				list.add(task);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on every return to the screen, so a new back listener is set each time.
		initListeners();
	}
}
