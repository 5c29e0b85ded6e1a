/*
 * Shows one prize-draw item together with the user's own activity codes and the list of
 * participants. loadData runs on every resume and sends the item id from the launching intent,
 * with the account id, to getindianadetails. The parse helpers turn parts of the reply into
 * participants, past winners and code strings. updateView then draws the stored info, activeCodes
 * and participants, and since it reads info's fields, info must be set before it runs.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.IndianaInfo;
import com.dorvovik.GameCenter.bean.IndianaUser;
import com.dorvovik.GameCenter.bean.OldWin;
import com.dorvovik.GameCenter.popup.IndianaBuyPopup;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SilverDetailActivity extends BaseActivity  {
	TitleLayout titleLayout;
	SmartImageView iconImage;
	TextView inNameText;
	TextView inNoText;
	ProgressBar progressBar;
	TextView totalVolumeText;
	//活动码目录
	GridView activeCodeGrid;
	TextView emptyActiveCodeText;
	LinearLayout goodsDetailLayout;
	LinearLayout oldWinLayout;
	ListView participateList;
	Button actionButton;
	LoadingView loadingView;

	IndianaBuyPopup buyPopup;
	String inId;
	IndianaInfo info;
	//参与用户
	List<IndianaUser> participants;
	/**
	 * Attached to participateList once in onCreate; after that, updateView only calls
	 * notifyDataSetChanged on it.
	 */
	private SilverDetailUserAdapter userAdapter = new SilverDetailUserAdapter(
			this);
	//活动码
	List<String> activeCodes;
	ArrayList<OldWin> oldWins;
	private TextView remainVolumeText;
	private LinearLayout activeCodeLayout;
	private TextView numText;
	private TextView emptyParticipateText;

	/**
	 * 解析夺宝用户Item
	 */
	private IndianaUser parseUser(JSONObject json) {
		// Numeric fields use optInt, so a missing or non-numeric account id or count becomes 0.
		IndianaUser info = new IndianaUser();
		info.activeAccountId = json.optInt("activeaccountid");
		info.nickname = json.optString("a_nickname");
		info.userIcon = json.optString("a_usericon");
		info.activedTime = json.optString("actived_time");
		info.inNumber = json.optInt("innumber");
		return info;
	}

	ArrayList<OldWin> parseOldWins(JSONArray array) {
		// A null or empty array gives null rather than an empty list. A JSONException also gives
		// null, even if some entries were already parsed, so callers must check for null.
		if (array == null || array.length() <= 0) return null;
		ArrayList<OldWin> wins = new ArrayList<>();
		try {
			for (int i = 0; i < array.length(); i++) {
				OldWin oldWin = new OldWin();
				final JSONObject json = (JSONObject) array.get(i);
				oldWin.id = json.optInt("inid");
				oldWin.inName = json.optString("inname");
				oldWin.winNumber = json.optString("winnumber");
				oldWin.winAccountId = json.optString("winaccountid");
				oldWin.inNo = json.optString("inNo");
				oldWin.inIcon = json.optString("inicon");
				oldWin.number = json.optInt("number");

				wins.add(oldWin);
			}
			return wins;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Follows the same null rules as parseOldWins: null for a null or empty array or on a
	 * JSONException, and otherwise one IndianaUser per element, in order.
	 */
	List<IndianaUser> parseParticipants(JSONArray array) {
		if (array == null || array.length() <= 0) return null;
		List<IndianaUser> dataList = new ArrayList<IndianaUser>();
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = (JSONObject) array.get(i);
				IndianaUser info = parseUser(json);
				dataList.add(info);
			}
			return dataList;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	final List<String> parseActiveCodes(JSONArray array) {
		// Only the first element is read; its activecode field holds comma-separated codes, so
		// "101,102,103" gives three entries. A null array, a first element that is not an object,
		// an empty value, or the text "null" in any case all give null.
		if (array == null) return null;
		List<String> codes = new ArrayList<>();
		JSONObject object = array.optJSONObject(0);
		if (object == null) return null;
		String code = object.optString("activecode");
		if (!TextUtils.isEmpty(code) && !"null".equalsIgnoreCase(code)) {
			String[] items = code.split(",");
			for (int i = 0; i < items.length; i++) {
				codes.add(items[i]);
			}
		} else {
			return null;
		}
		return codes;
	}

	final void updateView() {
		iconImage.a(info.inIcon, null);
		inNameText.setText(info.inName);
		inNoText.setText("第" + info.inNo + "期");
		progressBar.setProgress(info.proportion);
		totalVolumeText.setText("夺宝券：" + info.totalVolume + "张");
		remainVolumeText.setText("" + info.remainVolume);

		// When the user holds codes, the code area shows with the count (three codes give
		// 您购买了：3张), and a new SilverDetailTextAdapter is set on every call. Otherwise only the
		// empty-code text is shown.
		if(activeCodes != null && activeCodes.size() > 0) {
			//个人参与码
			activeCodeLayout.setVisibility(View.VISIBLE);
			emptyActiveCodeText.setVisibility(View.GONE);
			numText.setText("您购买了：" + activeCodes.size()+"张");
			activeCodeGrid.setAdapter(new SilverDetailTextAdapter(this));
		} else {
			activeCodeLayout.setVisibility(View.GONE);
			emptyActiveCodeText.setVisibility(View.VISIBLE);
		}

		// The same test picks the action button style: blue add when the user already holds codes,
		// red join otherwise.
		if(activeCodes != null && activeCodes.size() > 0) {
			actionButton.setText("追加");
			actionButton.setBackgroundResource(R.drawable.shape_main_btn_hot_blue);
		} else {
			actionButton.setText("立即参加");
			actionButton.setBackgroundResource(R.drawable.shape_main_btn_hot_red);
		}

		// A non-empty participant list is shown and its adapter notified; a null or empty list is
		// hidden behind the empty text.
		if (participants != null && participants.size() > 0) {
			emptyParticipateText.setVisibility(View.GONE);
			participateList.setVisibility(View.VISIBLE);
			userAdapter.notifyDataSetChanged();
		} else {
			participateList.setVisibility(View.GONE);
			emptyParticipateText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_silver_detail);
		initViews();
		// The adapter is attached before the first onResume, so every later updateView call only
		// has to notify it.
		participateList.setAdapter(userAdapter);
		initListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refreshes the details each time the screen returns
		// to the foreground.
		loadData();
	}

	@Override
	public void initViews() {
		super.initViews();
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		iconImage = (SmartImageView) findViewById(R.id.siv_icon);
		inNameText = (TextView) findViewById(R.id.tv_inname);
		inNoText = (TextView) findViewById(R.id.tv_inNo);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		totalVolumeText = (TextView) findViewById(R.id.tv_totalvolume);
		activeCodeGrid = (GridView) findViewById(R.id.gv_activecode);
		emptyActiveCodeText = (TextView) findViewById(R.id.tv_empty_activecode);
		goodsDetailLayout = (LinearLayout) findViewById(R.id.ll_goods_detail);
		oldWinLayout = (LinearLayout) findViewById(R.id.ll_old_win);
		participateList = (ListView) findViewById(R.id.lv_participate);
		actionButton = (Button) findViewById(R.id.btn);
		remainVolumeText = (TextView) findViewById(R.id.tv_remainvolume);
		activeCodeLayout = (LinearLayout) findViewById(R.id.ll_activecode);
		numText = (TextView) findViewById(R.id.tv_num);
		emptyParticipateText = (TextView) findViewById(R.id.tv_empty_participate);
		loadingView = (LoadingView) findViewById(R.id.load_view);
	}

	@Override
	public void initListeners() {
		super.initListeners();
		titleLayout.setBackClickListener(new SilverDetailBackClickListener(SilverDetailActivity.this));
		actionButton.setOnClickListener(new SilverDetailShareClickListener(SilverDetailActivity.this));
		oldWinLayout.setOnClickListener(new SilverDetailOldWinClickListener(SilverDetailActivity.this));
		goodsDetailLayout.setOnClickListener(new SilverDetailImagesClickListener(SilverDetailActivity.this));
	}

	@Override
	public void loadData() {
		super.loadData();
		loadingView.showLoading();
		// The item id is read from the intent again on every load, so the inId field is set before
		// the request goes out.
		inId = getIntent().getStringExtra("inid");
		String accountId = appConfig.accountId;
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("accountid", accountId);
		params.put("inid", inId);
		httpClient.request(activity, "getindianadetails", params, new SilverDetailCallback(SilverDetailActivity.this));
	}
}
