/*
 * Shows the agent recruitment page and lets the user share a link to WeChat. onCreate finds the
 * views, attaches listeners, then runs loadData. loadData starts the two server requests through
 * onRefresh and sizes the background and the four section titles from their drawables' aspect
 * ratios. fillAgentInfo reads the fields content and agentList, so both must be set before it
 * runs. Sharing is done in two steps: requestActiveRecord asks for a link for gameId, then
 * copyShareUrl copies shareUrl and opens a popup whose item listener can choose a target through
 * shareToWeChat.
 */
package com.dorvovik.GameCenter.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.AgentAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.popup.SharePopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.io.File;

import org.json.JSONArray;

/**
 * 代理加盟界面
 */
public class AgentActivity extends BaseActivity {
	private TitleLayout titleLayout;
	private ListView listView;
	private AgentAdapter listAdapter;
	private TextView contentView1;
	private TextView contentView3;
	private TextView contentView4;
	private TextView titleView1;
	private TextView titleView2;
	private TextView titleView3;
	private TextView titleView4;
	private BitmapUtils imageScaler;
	LoginManager settings;
	private ImageView bgImage;
	TextView linkView;
	private TextView linkForYouView;
	Button shareButton;
	String content;
	JSONArray agentList;
	private ArrayMap<String, String> requestParams;
	LoadingView loadingView;
	LoadingPopup waitDialog;
	SharePopup rewardDialog;
	/**
	 * These start as empty strings, and requestActiveRecord and copyShareUrl use them exactly as
	 * they are, so empty values are sent or copied until something assigns them.
	 */
	String shareUrl = "";
	String defaultText = "";
	String extraText = "";
	String gameId = "";
	String shareSubject = "";

	/**
	 * 发图片文字到朋友圈
	 * image是要发送的图片文件
	 * body是发送的文字
	 */
	private void shareToTimeline(File image, String body) {
		// Targets one named activity in the WeChat package with an explicit component, rather than
		// letting the system offer a chooser.
		Intent i = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		i.setComponent(comp);
		i.setAction(Intent.ACTION_SEND);
		i.setType("image/*");
		// The text always goes under the "Kdescription" extra; when image is null, that extra is
		// the only content sent.
		i.putExtra("Kdescription", body);
		if (image != null) {
			i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
		}
		// NEW_TASK starts WeChat's activity in its own task instead of this app's back stack.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	/**
	 * 发文字到微信联系人
	 * body是文字内容
	 */
	private void shareToWechat(String body) {
		Intent i = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
		i.setComponent(comp);
		i.setAction(Intent.ACTION_SEND);
		i.setType("text/plain");
		// The subject comes from the shareSubject field, which is an empty string unless something
		// has set it.
		i.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		i.putExtra(Intent.EXTRA_TEXT, body);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	/**
	 * which 0 sends text only to contacts and ignores file; which 1 posts file and text to the
	 * timeline; any other value does nothing.
	 */
	void shareToWeChat(File file, String text, int which) {
		if (which == 0) {
			shareToWechat(text);
		} else if (which == 1) {
			shareToTimeline(file, text);
		}
	}

	@Override
	public void initViews() {
		bgImage = (ImageView) findViewById(R.id.img_bg);
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		listView = (ListView) findViewById(R.id.list_view);
		contentView1 = (TextView) findViewById(R.id.tv_content1);
		contentView3 = (TextView) findViewById(R.id.tv_content3);
		contentView4 = (TextView) findViewById(R.id.tv_content4);
		titleView1 = (TextView) findViewById(R.id.tv_title1);
		titleView2 = (TextView) findViewById(R.id.tv_title2);
		titleView3 = (TextView) findViewById(R.id.tv_title3);
		titleView4 = (TextView) findViewById(R.id.tv_title4);
		linkView = (TextView) findViewById(R.id.tv_link);
		shareButton = (Button) findViewById(R.id.btn_share);
		loadingView = (LoadingView) findViewById(R.id.load_view);
		linkForYouView = (TextView) findViewById(R.id.tv_link_for_you);
	}

	@Override
	public void initListeners() {
		titleLayout.setBackClickListener(new AgentInfoClickListener(this));
		loadingView.setClickLoading(new AgentDismissListener(this));
		shareButton.setOnClickListener(new AgentLoginClickListener(this));
	}

	@Override
	public void loadData() {
		// onRefresh runs first, so the loading view shows and both requests start before the
		// sizing work below.
		onRefresh();
		settings = LoginManager.getInstance();
		imageScaler = new BitmapUtils();
		// Each ratio is later multiplied by a width to give a height, so it is used as height
		// divided by width.
		float aspectRatio = imageScaler.getAspectRatio(R.drawable.img_agent_bg);
		float titleRatio = imageScaler.getAspectRatio(R.drawable.img_agent_title_bg);
		// 背景
		LinearLayout.LayoutParams bgParams = (LinearLayout.LayoutParams) bgImage.getLayoutParams();
		// Example: a ratio of 0.5 on a 1080 px wide screen gives a 540 px tall background.
		bgParams.height = (int) (aspectRatio * AppUtils.getScreenWidth());
		bgImage.setLayoutParams(bgParams);
		imageScaler.setBackgroundImage(bgImage, R.drawable.img_agent_bg);
		// 区域Title
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) titleView1.getLayoutParams();
		// The width is the screen width minus a dimen18 margin on each side, e.g. 1080 − 2×36 =
		// 1008 px, and the height is that width times titleRatio.
		params1.width = AppUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.dimen18) * 2;
		params1.height = (int) (params1.width * titleRatio);
		titleView1.setLayoutParams(params1);
		// All four titles share this single LayoutParams object, so any later change to params1
		// resizes all of them together.
		titleView2.setLayoutParams(params1);
		titleView3.setLayoutParams(params1);
		titleView4.setLayoutParams(params1);
		imageScaler.setBackgroundImage(titleView1, R.drawable.img_agent_title_bg);
		imageScaler.setBackgroundImage(titleView2, R.drawable.img_agent_title_bg);
		imageScaler.setBackgroundImage(titleView3, R.drawable.img_agent_title_bg);
		imageScaler.setBackgroundImage(titleView4, R.drawable.img_agent_title_bg);
	}

	@Override
	public void onRefresh() {
		loadingView.showLoading();
		// Neither request sends parameters; each callback is given this activity.
		httpClient.request(activity, "getagentdeclarenew", (ArrayMap<String, String>) null, new AgentInfoCallback(this));
		httpClient.request(activity, "getearngamelist", (ArrayMap<String, String>) null, new GameRecommendCallback(this));
	}

	public void fillAgentInfo() {
		// Content without "&&" leaves every view and the list unchanged. Segments 0, 6, 7 and 11
		// are titles. Segments 1–5 feed contentView1, 8–10 feed contentView3, and 12–14 feed
		// contentView4.
		if (content.contains("&&")) {
			String[] infoArr = content.split("&&");
			titleView1.setText(infoArr[0]);
			titleView2.setText(infoArr[6]);
			titleView3.setText(infoArr[7]);
			// The fourth title is set only when there are at least 12 segments.
			if (infoArr.length > 11) {
				titleView4.setText(infoArr[11]);
			}
			// Built as HTML so that segment 2 is coloured differently from segments 1 and 3 on the
			// same line, followed by segments 4 and 5 on their own lines.
			String info2 = "<font color='#212121'>" + infoArr[1] + "</font><font color='#ffb975'>" + infoArr[2] +
					"</font><font color='#212121'>" + infoArr[3] + "</font><br />"
					+ "<font color='#212121'>" + infoArr[4] + "</font><br />"
					+ "<font color='#212121'>" + infoArr[5] + "</font>";
			Spanned descContent = Html.fromHtml(info2);
			contentView1.setText(descContent);
			contentView3.setText(infoArr[8] + '\n' + infoArr[9] +
					'\n' + infoArr[10]);
			// The fourth block needs at least 15 segments (indices 12 to 14).
			if (infoArr.length > 14) {
				contentView4.setText(infoArr[12] + '\n' + infoArr[13] + '\n'
						+ infoArr[14]);
			}

			// A new adapter is built from agentList on every call.
			listAdapter = new AgentAdapter(activity, agentList);
			listView.setAdapter(listAdapter);
			// 按所有列表项的高度撑开ListView
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
			int totalHeight = 0;
			int count = listAdapter.getCount();
			for (int i = 0; i < count; i++) {
				View listItem = listAdapter.getView(i, null, listView);
				// Measuring with 0, 0 (unspecified) makes each row report its natural height.
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			// The sum is added to the current height rather than replacing it. Example: three 120
			// px rows on a height of 0 give 360, and a second call adds another 360.
			layoutParams.height = totalHeight + layoutParams.height;
			listView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 申请后台返回分享链接
	 */
	public void requestActiveRecord() {
		// The popup is created once and reused on later calls.
		if (waitDialog == null) {
			waitDialog = new LoadingPopup(activity);
		}
		// Showing is skipped while the activity is finishing, because its window may be going
		// away.
		if (!activity.isFinishing()) {
			waitDialog.showAtGravity(Gravity.CENTER);
		}

		// The map is reused across calls, and game_id is overwritten each time.
		if (requestParams == null) {
			requestParams = new ArrayMap<>();
		}
		requestParams.put("game_id", gameId);
		httpClient.request(activity, "activegamerecurl", requestParams, new RebateLinkCallback(this));
	}

	public void copyShareUrl() {
		// The link is copied before the popup opens, so the copy happens even when the popup is
		// not shown.
		AppUtils.copyToClipboard(activity, shareUrl);

		if (rewardDialog == null) {
			rewardDialog = new SharePopup(activity);
		}
		if (!activity.isFinishing()) {
			rewardDialog.showAtGravity(Gravity.CENTER);
		}
		// The listener is set after showing and is replaced on every call.
		rewardDialog.setItemClickListener(new ShareItemClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// super is not called; the activity finishes with slide animations, and the loading
		// spinner is then stopped.
		finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
		loadingView.stopRotateLoading();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and the views must exist before
		// initListeners and loadData use them.
		setContentView(R.layout.activity_agent_layout);
		initViews();
		initListeners();
		loadData();
	}
}
