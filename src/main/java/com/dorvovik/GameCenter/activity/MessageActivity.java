/*
 * Lists pushed messages for the current account. loadData creates the parameter map and calls
 * onRefresh, which sends the account id to "getmessagepush" with MessageCallback. Item clicks go
 * to MessageItemClickListener. onResume redraws the list when messages and messageAdapter are both
 * set.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.MsgAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.MsgInfo;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {
	private TitleLayout titleLayout;
	private ArrayMap<String, String> requestParams;
	ListView listView;
	List<MsgInfo> messages;
	MsgAdapter messageAdapter;

	@Override
	public void initViews() {
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		listView = (ListView) findViewById(R.id.list_view);
	}

	@Override
	public void initListeners() {
		listView.setOnItemClickListener(new MessageItemClickListener(this));
		titleLayout.setBackClickListener(new MessageBackListener(this));
	}

	@Override
	public void loadData() {
		requestParams = new ArrayMap<String, String>();
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// requestParams is created in loadData, so onRefresh must not run before it; each call
		// overwrites "accountid" with the current value.
		requestParams.put("accountid", appConfig.accountId);
		httpClient.request(activity, "getmessagepush",
				requestParams, new MessageCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_layout);
		initViews();
		loadData();
		initListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list must exist and hold entries, and the adapter must exist, before a redraw is
		// requested.
		if (messages != null && !messages.isEmpty())
			if (messageAdapter != null)
				messageAdapter.notifyDataSetChanged();
	}
}
