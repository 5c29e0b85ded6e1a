/*
 * Shows the past winners passed in the "oldwin" extra, or an empty-state text when there are none.
 * onCreate runs initViews and loadData, then attaches OldWinBackListener to the title bar.
 * loadData builds OldWinAdapter with this activity.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.OldWin;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;

/**
 * 往期中奖名单
 */
public class OldWinActivity extends BaseActivity{
	private TitleLayout titleLayout;
	private ListView listView;
	private TextView emptyText;
	ArrayList<OldWin> oldWins;

	@Override
	public void initViews() {
		super.initViews();
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		listView = (ListView) findViewById(R.id.lv);
		emptyText = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	public void loadData() {
		super.loadData();
		// Reads the parcelable list; null when the extra is missing.
		oldWins = getIntent().getParcelableArrayListExtra(
				"oldwin");
		Log.d("OldWinActivity", "initData: " + oldWins);
		// Only a non-empty list shows the list view.
		// The empty text appears when the "oldwin" extra is absent or empty.
		if (oldWins != null && oldWins.size() > 0) {
			listView.setAdapter(new OldWinAdapter(this));
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		else {
			emptyText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_old_win);
		initViews();
		loadData();
		// The back listener is set here, after initViews has found titleLayout, rather than in
		// initListeners.
		titleLayout.setBackClickListener(new OldWinBackListener(this));
	}
}
