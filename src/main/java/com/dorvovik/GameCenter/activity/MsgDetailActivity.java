/*
 * Shows one message: loadData takes the "msgInfo" parcelable from the intent and fills the title,
 * content and time views. onCreate runs initViews first, because loadData writes into the views it
 * finds.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.MsgInfo;
import com.dorvovik.GameCenter.view.TitleLayout;

/**
 * 查看消息详情
 */
public class MsgDetailActivity extends BaseActivity {
	private TitleLayout titleLayout;
	private TextView titleText;
	private MsgInfo msgInfo;
	private TextView contentText;
	private TextView timeText;

	@Override
	public void initViews() {
		titleLayout = (TitleLayout) findViewById(R.id.title_layout);
		contentText = (TextView) findViewById(R.id.tv_content);
		timeText = (TextView) findViewById(R.id.tv_time);
		titleText = (TextView) findViewById(R.id.tv_msg_title);
	}

	@Override
	public void initListeners() {
		titleLayout.setBackClickListener(new MsgDetailBackListener(this));
	}

	@Override
	public void loadData() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the three views keep their layout text.
		if (bundle != null) {
			msgInfo = bundle.getParcelable("msgInfo");
			contentText.setText(msgInfo.getContent());
			timeText.setText(msgInfo.getTime());
			titleText.setText(msgInfo.getTitle());
		}
	}

	@Override
	public void onRefresh() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero arguments turn off the opening transition animation.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_msg_detail_layout);
		initViews();
		loadData();
		initListeners();
	}
}
