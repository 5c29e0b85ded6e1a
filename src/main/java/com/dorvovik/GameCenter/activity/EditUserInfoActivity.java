/*
 * Edits one profile field, chosen by the "type" extra. onResume reads that extra as one of the ids
 * rLay_nick, rLay_mobile, rLay_alipay or rLay_qq, or as 0 for a group name, and sets the title,
 * input type and starting text. onClick checks the trimmed input for that type and posts it
 * through submitInfo; for type 0 it returns the text to the caller instead. The rLay_alipay field
 * is gated by security popups: QuestionPopup is shown when no answer is stored, AnswerPopup
 * otherwise. Submission happens only once verifyDialog exists and userInfo.answerVerified is true.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.popup.AnswerPopup;
import com.dorvovik.GameCenter.popup.QuestionPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.ToastUtils2;

/**
 * 编辑用户资料界面
 */
public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleView;
	EditText inputEdit;
	Button submitButton;
	private Button cancelButton;
	private Button aliasButton;
	/**
	 * Both popups are created on first use and reused afterwards.
	 */
	private AnswerPopup verifyDialog = null;
	private QuestionPopup confirmDialog = null;
	private EditUserInfoTextWatcher textWatcher = null;
	/**
	 * Set in onResume to the starting text of the field once it has been filled in.
	 */
	String initialText = "";
	SharedPreferences prefs;
	/**
	 * Holds either 0 (group name) or one of the rLay_ ids, read in onResume.
	 */
	private int editType;
	AppConfig2 userInfo;
	ArrayMap<String, String> requestParams = new ArrayMap<>();

	private void showConfirmDialog() {
		if (confirmDialog == null) {
			confirmDialog = new QuestionPopup(activity, inputEdit);
		}
		// The callback is set again on every call, on the same popup.
		confirmDialog.setCallback(new EditUserInfoSubmitListener(this));
		if (!activity.isFinishing()) {
			confirmDialog.showAtGravity(Gravity.CENTER);
		}
	}

	private void showVerifyDialog() {
		if (verifyDialog == null) {
			// The question is read only when the popup is first created, so later changes to
			// userInfo.securityQuestion do not reach it.
			verifyDialog = new AnswerPopup(userInfo.securityQuestion, activity, inputEdit);
		}
		verifyDialog.setCallback(new EditUserInfoConfirmListener(this));
		if (!activity.isFinishing()) {
			verifyDialog.showAtGravity(Gravity.CENTER);
		}
	}

	@Override
	public void initViews() {
		userInfo = BaseApplication.getInstance().getConfig();
		titleView = (TextView) findViewById(R.id.title_layout);
		inputEdit = (EditText) findViewById(R.id.et);
		aliasButton = (Button) findViewById(R.id.btn_isset_aliaccount);
		submitButton = (Button) findViewById(R.id.btn_submit);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
	}

	public void submitInfo(ArrayMap<String, String> params) {
		// The params passed in are the shared requestParams map.
		HttpManager.getInstance().request(activity, "postprivateinfo", params, new EditUserInfoCallback(this));
	}

	@Override
	public void initListeners() {
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		aliasButton.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		prefs = getSharedPreferences("zshd_gc", MODE_PRIVATE);
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onClick(View v) {
		// Clearing first stops keys from an earlier submit being sent with this one.
		requestParams.clear();
		switch (v.getId()) {
			// 提交信息
			case R.id.btn_submit:
				String newText = inputEdit.getText().toString().trim();
				if (newText != null) {
					switch (editType) {
						case R.id.rLay_nick:
							// Removes every space, not only those at the ends: "a b c" becomes
							// "abc".
							newText = newText.replaceAll(" ", "");
							if (newText.length() > 0) {
								requestParams.put("nickname", newText);
								submitInfo(requestParams);
							} else {
								showToastResource(R.string.edit_nick_no_empty);
							}
							break;
						case R.id.rLay_mobile:
							if (AppUtils.isValidPhone(newText)) {
								requestParams.put("mobile", newText);
								submitInfo(requestParams);
							} else {
								showToastResource(R.string.edit_validate_mobile);
							}
							break;
						case R.id.rLay_alipay:
							// Rejects input containing a single or double quote; anything else
							// goes on to the security check.
							if (!TextUtils.isEmpty(newText) && (newText.contains("'") || newText.contains("\""))) {
								ToastUtils2.showTextDefault("包含非法字符: " + newText);
							} else {
								// If verification has not happened yet, this path only opens a
								// popup; the field is sent on a later click once answerVerified is
								// true.
								if (verifyDialog == null || !userInfo.answerVerified) {
									if (TextUtils.isEmpty(userInfo.securityAnswer)) {
										showConfirmDialog();
									} else {
										showVerifyDialog();
									}
								} else {
									// The account is sent together with the stored question and
									// answer.
									requestParams.put("alipayaccount", newText);
									requestParams.put("question", userInfo.securityQuestion);
									requestParams.put("answer", userInfo.securityAnswer);
									submitInfo(requestParams);
								}
							}
							break;
						case R.id.rLay_qq:
							// Sent without any check; the number input type limits only the
							// keyboard.
							requestParams.put("qq", newText);
							submitInfo(requestParams);
							break;
						// 编辑群组名称只返回结果,不调用接口
						case 0:
							newText = newText.replaceAll(" ", "");
							if (newText.length() > 0) {
								Intent intent = new Intent();
								intent.putExtra("groupName", newText);
								// Returns the group name under "groupName" with RESULT_OK instead
								// of calling the server.
								activity.setResult(RESULT_OK, intent);
								finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
							} else {
								showToastResource(R.string.chat_group_no_empty);
							}
							break;
						default:
							break;
					}
				}
				break;
			case R.id.btn_cancel:
				finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
				break;
			case R.id.btn_isset_aliaccount:
				// Applies the same popup choice as the rLay_alipay branch: the question popup when
				// no answer is stored, the answer popup otherwise.
				if (TextUtils.isEmpty(userInfo.securityAnswer)) {
					showConfirmDialog();
				} else {
					showVerifyDialog();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user_info_layout);
		initViews();
		initListeners();
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// If the extra has no "type" key, this defaults to 0, which means group-name mode.
		editType = getIntent().getExtras().getInt("type", 0);
		aliasButton.setVisibility(View.GONE);
		switch (editType) {
			// 编辑群组名称
			case 0:
				titleView.setText(R.string.edit_group);
				inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				inputEdit.setText("");
				inputEdit.setFocusableInTouchMode(true);
				break;
			case R.id.rLay_nick:
				titleView.setText(R.string.edit_nick);
				inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				inputEdit.setText(userInfo.nickName);
				inputEdit.setFocusableInTouchMode(true);
				break;
			case R.id.rLay_mobile:
				titleView.setText(R.string.edit_mobile);
				inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
				inputEdit.setText(userInfo.mobile);
				inputEdit.setFocusableInTouchMode(true);
				break;
			case R.id.rLay_alipay:
				inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				titleView.setText(R.string.edit_alipay);
				inputEdit.setText(userInfo.alipayAccount);
				break;
			case R.id.rLay_qq:
				titleView.setText(R.string.edit_qq);
				inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
				inputEdit.setText(userInfo.qq);
				inputEdit.setFocusableInTouchMode(true);
				break;
			default:
				break;
		}
		// Captures the starting text and puts the cursor at its end.
		initialText = inputEdit.getText().toString();
		inputEdit.setSelection(initialText.length());
		// onResume can run many times, so the null check makes sure the watcher is attached only
		// once.
		if (textWatcher == null) {
			textWatcher = new EditUserInfoTextWatcher(this);
			inputEdit.addTextChangedListener(textWatcher);
		}
	}
}
