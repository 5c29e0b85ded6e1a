/*
 * Shows a grid of prize-draw items for the current account and lets the user act on them through
 * popups and listeners. loadData sends two requests, the item list and the winning state, and each
 * reply goes to its own callback object. parseItem and parseItemList turn reply JSON into
 * IndianaInfo objects, and bindItem fills one row holder from such an object. onResume checks the
 * goods tab, loads data and only then attaches listeners and the adapter, so these steps repeat on
 * every resume.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.IndianaInfo;
import com.dorvovik.GameCenter.popup.PrizePopup;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SilverActivity extends BaseActivity implements View.OnClickListener {
	private TitleLayout titleLayout;
	RadioGroup radioGroup;
	LoadingView loadingView;
	private ImageButton luckyButton;
	GridView gridView;

	List<IndianaInfo> silverItems = new ArrayList<>();
	int listType;

	int page = 1;
	SilverListAdapter listAdapter = new SilverListAdapter(this);
	SilverGridAdapter gridAdapter = new SilverGridAdapter(this);
	TextView emptyText;
	/**
	 * 解析夺宝列表Item
	 */
	public static IndianaInfo parseItem(JSONObject json) {
		// Every field is read with an opt getter, so a missing key gives an empty string or 0
		// instead of throwing.
		IndianaInfo info = new IndianaInfo();
		info.inId = json.optString("inid");
		info.inName = json.optString("inname");
		info.itName = json.optString("itname");
		info.inIcon = json.optString("inicon");
		info.sfChk = json.optInt("sfchk");
		info.inTotalIntegral = json.optInt("intotalintegral");
		info.inConsumeIntegral = json.optInt("inconsumeintegral");
		info.inDate = json.optString("indate");
		info.inInTotal = json.optInt("inintotal");
		info.proportion = json.optInt("proportion");
		info.inNo = json.optString("inNo");

		//是否开奖
		info.inIsOpen = json.optInt("inisopen");
		info.winAccountId = json.optString("winaccountid");
		info.winNumber = json.optString("winnumber");
		info.inHomeImg = json.optString("inhomeimg");

		String totalVolume = json.optString("totalvolume");
		// The volume counts may carry thousands separators, which are stripped before parsing, so
		// "1,200" becomes 1200; an empty or absent value leaves the field untouched.
		if (!TextUtils.isEmpty(totalVolume)) {
			info.totalVolume = Integer.valueOf(totalVolume.replace(",", ""));
		}
		String remainVolume = json.optString("remainvolume");
		if (!TextUtils.isEmpty(remainVolume)) {
			info.remainVolume = Integer.valueOf(remainVolume.replace(",", ""));
		}

		info.inDetails = json.optString("indetails");
		info.inImgIntroduce = json.optString("inimgintroduce");
		return info;
	}

	/**
	 * Builds one IndianaInfo per element, in order. A JSONException stops the loop, but the items
	 * parsed so far are still returned, so the list can be shorter than the array yet is not null.
	 */
	public static List<IndianaInfo> parseItemList(JSONArray array) {
		List<IndianaInfo> dataList = new ArrayList<IndianaInfo>();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = (JSONObject) array.get(i);
				IndianaInfo info = parseItem(json);
				dataList.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return dataList;
	}

	public void loadSilverList(String postUrl) {
		// Tab clicks are turned off and the empty-state text hidden before the request is sent.
		// The endpoint comes from the caller; loadData passes getindianalist.
		radioGroup.setClickable(false);
		emptyText.setVisibility(View.GONE);
		loadingView.showLoading();
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("accountid", appConfig.accountId);
		httpClient.request(activity, postUrl, params, new SilverListCallback(SilverActivity.this));
	}

	final void postOrderState(String inId) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("inid", inId);
		httpClient.request(activity, "postorderstate", params, new SilverEmptyCallback(SilverActivity.this));
	}

	final void showPrizePopup(final String inId) {
		// The confirm listener gets both the item id and this popup, while the cancel listener
		// gets only the popup, so each can act on this instance; the popup is shown centred.
		final PrizePopup prizePopup = new PrizePopup(activity);
		prizePopup.setSureListener(new SilverOrderClickListener(SilverActivity.this, inId, prizePopup));
		prizePopup.setCancelListener(new SilverDismissClickListener(SilverActivity.this, prizePopup));
		prizePopup.showAtGravity(Gravity.CENTER);
	}

	void bindItem(SilverViewHolder holder, IndianaInfo info) {
		holder.icon.a(info.inIcon, null);
		holder.inName.setText(info.inName);
		holder.type.setText("类型：" + info.itName);
		// A negative proportion hides the bar and its label. 0 and above shows them, so 45 sets
		// the bar to 45 and the label to 开奖进度：45%.
		if (info.proportion >= 0) {
			holder.progressBar.setProgress(info.proportion);
			holder.percent.setText("开奖进度：" + info.proportion + "%");
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.percent.setVisibility(View.VISIBLE);
		} else {
			holder.progressBar.setVisibility(View.GONE);
			holder.percent.setVisibility(View.GONE);
		}

		//参与
		if (info.inIsOpen == 0) {
			if (info.sfChk == 0) {
				holder.button.setText("立即参加");
				holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_red);
			}
			if (info.sfChk == 1) {
				holder.button.setText("追加");
				holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_blue);
			}
			holder.progressLayout.setVisibility(View.VISIBLE);
			holder.button.setVisibility(View.VISIBLE);
			holder.id.setVisibility(View.INVISIBLE);
			holder.luckyNumber.setVisibility(View.INVISIBLE);
		}
		//已开奖
		else if (info.inIsOpen == 1) {
			holder.progressLayout.setVisibility(View.INVISIBLE);
			holder.button.setVisibility(View.GONE);
			holder.id.setText("获奖ID：" + info.winAccountId);
			holder.luckyNumber.setText("中奖号码：" + info.winNumber);
			holder.id.setVisibility(View.VISIBLE);
			holder.luckyNumber.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_silver);
		initViews();
		radioGroup.check(R.id.rb_goods);
	}

	@Override
	public void initViews() {
		super.initViews();
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		radioGroup = (RadioGroup) findViewById(R.id.rg_silver);
		gridView = (GridView) findViewById(R.id.lv_silver);
		loadingView = (LoadingView) findViewById(R.id.load_view);
		luckyButton = (ImageButton) findViewById(R.id.ib_luckypan);
		emptyText = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	public void initListeners() {
		super.initListeners();
		titleLayout.setBackClickListener(new SilverBackClickListener(SilverActivity.this));
		radioGroup.setOnCheckedChangeListener(new SilverTabCheckListener(SilverActivity.this));
		luckyButton.setOnClickListener(new SilverLuckyClickListener(SilverActivity.this));
		gridView.setAdapter(listAdapter);
		gridView.setOnItemClickListener(new SilverItemClickListener(SilverActivity.this));
	}

	private void loadWinning() {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("accountid", appConfig.accountId);
		httpClient.request(activity, "getwinning", params, new SilverStateCallback(SilverActivity.this));
	}

	@Override
	public void loadData() {
		super.loadData();
		loadSilverList("getindianalist");
		loadWinning();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The goods tab is checked before initListeners runs, so on the first resume the check
		// reaches no tab listener, and loadData fetches the goods list directly.
		radioGroup.check(R.id.rb_goods);
		((RadioButton) findViewById(R.id.rb_goods)).setTextColor(getResources().getColor(R.color.real_red));
		loadData();
		initListeners();
	}

	@Override
	public void onClick(View v) {
	}
}
