/*
 * Runs the silver-coin prize wheel. Start-button clicks go to LuckyPanStartListener.
 * requestLuckDraw marks a draw as in progress and posts the account id to "postluckdraw", and
 * showPrizeDialog shows prizeName in the prize popup after a delay. deductCoins lowers the string
 * balance in appConfig, and onResume parses that balance into silverCoins.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageButton;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.popup.SuccessPopup;
import com.dorvovik.GameCenter.util.ThreadUtil;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.LuckyPan;
import com.dorvovik.GameCenter.view.TitleLayout;

/**
 * 游戏大转盘
 */
public class LuckyPanActivity extends BaseActivity {
	ImageButton startButton;
	LuckyPan luckyPan;
	private TitleLayout titleLayout;
	LoadingView loadingView;
	int prizeIndex = 0;
	private SuccessPopup prizeDialog;
	/**
	 * The pending step that opens the prize dialog; onDestroy cancels it.
	 */
	Runnable prizeTask;
	String prizeName;
	boolean isDrawing = false;//状态标记-是否正在抽取奖品
	double drawCost = 25;
	double silverCoins;
	/**
	 * Eight prize texts, from no prize up to 500 silver coins; prizeLabels has the same length of
	 * 8.
	 */
	String[] prizeNames = new String[] { "谢谢，下次再来",
			"1银币", "5银币", "30银币", "50银币", "100银币",
					"300银币","500银币" };
	private String[] prizeLabels = new String[8];//显示转盘上的奖品标签
	/**
	 * 显示中奖荣誉
	 */
	final void showPrizeDialog() {		
		// The message is set before the show, which waits 3000 ms, so the popup opens with the
		// current prizeName.
		prizeDialog.setMessage(prizeName);
		prizeDialog.showDelayed(Gravity.CENTER, 3000L);
	}

	/**
	 * 发送抽奖请求
	 */
	final void requestLuckDraw() {
		// isDrawing is raised before the request is sent.
		isDrawing = true;
		ArrayMap<String, String> param = new ArrayMap<String, String>();
		param.put("accountid", appConfig.accountId);
		httpClient.request(activity, "postluckdraw",
				param, new LuckyPanCallback(this));
	}

	/**
	 * 扣除抽奖需要的银币
	 */
	final void deductCoins(){
		// An empty balance is first replaced by "-1". A balance of at least 25 drops by 25, so
		// "50" becomes "25.0". A smaller balance is written back as its double text, so "10"
		// becomes "10.0".
		if(appConfig == null || TextUtils.isEmpty(appConfig.playerMoney)){
			appConfig.playerMoney = "-1";
		}
		double kqb = Double.valueOf(appConfig.playerMoney);
		if(kqb < 25.0){
			appConfig.playerMoney = "-1";
		}else{
		 kqb -= 25.0;
	}
		appConfig.playerMoney = kqb +"";
	}

	@Override
	public void initListeners() {
		super.initListeners();
			titleLayout.setBackClickListener(new LuckyPanBackListener(this));
			startButton.setOnClickListener(new LuckyPanStartListener(this));
		luckyPan.setOnRunStateChangeListener(new LuckyPanStateListener(this));
	}

	@Override
	public void loadData() {
		super.loadData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_silver_luckypan);
		// The views and the popup are looked up before loadData and initListeners, which use them.
		startButton = (ImageButton) findViewById(R.id.ib_start_btn);
		luckyPan = (LuckyPan) findViewById(R.id.id_luckyPan);
		titleLayout = ((TitleLayout) findViewById(R.id.title_layout));
		loadingView = (LoadingView)findViewById(R.id.load_view);
		prizeDialog = new SuccessPopup(activity);		
		loadData();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the pan and the pending prize dialog, so neither runs after the activity is gone.
		luckyPan.stop();
		ThreadUtil.removeCallbacks(prizeTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try{
			// A missing or non-numeric balance falls back to 0.
			silverCoins = Double.valueOf(appConfig.playerMoney);
		} catch(Exception e) {
			silverCoins = 0;
		}
	}

}
