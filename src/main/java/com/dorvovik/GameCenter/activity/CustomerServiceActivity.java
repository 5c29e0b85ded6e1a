/*
 * A customer-feedback chat screen. onCreate finds the views, then loadData builds the account-id
 * parameters and the adapter and fills the message list, then onRefresh fetches feedback with
 * those parameters. Listeners attach only in onResume. sendChatMessage posts text to the server;
 * appendMessage adds a local entry with state 2 and scrolls to it.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.bean.FeedbackInfo;
import com.dorvovik.GameCenter.util.DateUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;

public class CustomerServiceActivity extends BaseActivity {
	private ListView messageList;
	private Button sendButton;
	EditText inputEdit;
	private TitleLayout titleLayout;
	ChatAdapter chatAdapter;
	private AppConfig2 userInfo;
	private ArrayMap<String, String> requestParams = new ArrayMap<>();
	ArrayList<FeedbackInfo> messages = new ArrayList<>();

	void sendChatMessage(String content) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("uf_msg", content);
		// The content is handed to the callback so it is still available when the response
		// arrives.
		httpClient.request(this, "postuserfeedback", params, new CustomerServiceSendCallback(this, content));
	}

	void appendMessage(String content) {
		FeedbackInfo item = new FeedbackInfo();
		item.feedbackDate = DateUtils.getCurrentTime();
		item.feedbackContent = content;
		// State 2 is also the value loadData gives to two of every three initial items.
		item.state = 2;
		// 发送数据后滚动到底部
		messages.add(item);
		// Invalidating makes the list rebuild its rows from the data again.
		chatAdapter.notifyDataSetInvalidated();
		// Position getCount() is one past the last index, which moves the list to its end.
		messageList.setSelection(chatAdapter.getCount());
	}

	@Override
	public void initViews() {
		super.initViews();
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		messageList = (ListView) findViewById(R.id.lv);
		sendButton = (Button) findViewById(R.id.bt_send);
		inputEdit = (EditText) findViewById(R.id.et_msg);
	}

	@Override
	public void initListeners() {
		super.initListeners();
		titleLayout.setBackClickListener(new CustomerServiceBackListener(this));
		sendButton.setOnClickListener(new CustomerServiceSendListener(this));
	}

	@Override
	public void loadData() {
		super.loadData();
		userInfo = AppConfig2.getInstance();
		// This replaces the field's initial map; onRefresh sends it, so loadData must run first,
		// as onCreate does.
		requestParams = new ArrayMap<>();
		requestParams.put("accountid", userInfo.accountId);
		chatAdapter = new ChatAdapter(this);
		// Adds ten items; counts 1, 4 and 7 get state 1, and the other seven get state 2.
		for (int count = 0; count < 10; count++) {
			FeedbackInfo item = new FeedbackInfo();
			item.feedbackContent = "你好啊";
			item.feedbackFid = "1";
			item.feedbackDate = DateUtils.getCurrentTime();
			if (count % 3 == 1) {
				item.state = 1;
			} else {
				item.state = 2;
			}
			messages.add(item);
		}
		messageList.setAdapter(chatAdapter);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		httpClient.request(this, "getfeedbackinfo", requestParams, new CustomerServiceCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_service);
		initViews();
		loadData();
		onRefresh();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so each return to the screen replaces the listeners with new
		// instances; it relies on initViews having run in onCreate.
		initListeners();
	}
}
