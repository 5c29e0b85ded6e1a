/*
 * Handles entry of a verification code for a known mobile, then submits it for registration, phone
 * binding or a verified-info change depending on the type extra. onCreate reads the extras,
 * finishes when there is no mobile, builds the views and starts the resend countdown. Requests go
 * out through UserHttpManager. UserBean events from the event bus are handled by bean.type in
 * onEventMainThread, which can open a captcha dialog. Bus registration follows the lifecycle: it
 * is switched on in onCreate and onResume and off in onStop and onDestroy.
 */
package com.bralefen.sdk.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.NetworkUtils;
import com.bralefen.sdk.base.utils.PasswordEncoder;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.cloudcontrol.CloudControlManager;
import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.eventbus.EventAgentWrapper;
import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.bralefen.sdk.hjbase.utils.PreferenceManager;
import com.bralefen.sdk.imchat.push.PushHelper;
import com.bralefen.sdk.user.UserHttpManager;
import com.bralefen.sdk.user.bean.UserBean;
import com.bralefen.sdk.user.bean.VerifiedInfoBean;
import com.bralefen.sdk.user.blacklist.BlackManager;
import com.bralefen.views.TopBarView;

public class ValidateCodeActivity extends BaseFragmentActivity {

	private TopBarView topBar;

	private View loadingView;

	private TextView mobileView;

	private TextView agreement1View;

	private TextView agreement2View;

	private EditText codeEdit;

	Button resendButton;

	private Button gotoButton;

	/**
	 * 0为注册流程，1为绑定手机，2为实名认证
	 */
	private int type = 0;

	/**
	 * When present it also supplies the mobile, overriding the mobile extra in onCreate, and it is
	 * the only data source for modifyVerifiedInfo2.
	 */
	private VerifiedInfoBean verifiedInfo;/* 实名认证相关信息 */

	private CaptchaDialog captchaDialog;

	/**
	 * Package-visible so that listeners created with this activity can read it; an empty value
	 * makes onCreate finish before any view is built.
	 */
	String mobile;

	private String password;

	private String avatar;

	private String nickname;

	/**
	 * Read by updateGotoState and by every submit request; this class never assigns it, so it
	 * holds whatever outside code sets.
	 */
	String code;

	/**
	 * Seconds left before resend is allowed; startCountdown and resetResendButton both restore it
	 * to 60.
	 */
	int countdown = 60;

	/**
	 * Drives updateResendState; it starts true, and here only resetResendButton clears it, since
	 * startCountdown disables the button without touching the flag.
	 */
	boolean resendDisabled = true;
	
	private TextWatcher codeWatcher = new ValidateCodeTextWatcher(this);

	/**
	 * Must run after setContentView, and it hides the loading view first. It then labels the
	 * submit button by type: 1 for binding, 0 for registration and 2 for a verified-info change.
	 * Type 2 also hides agreement2 and rewrites agreement1. Any other type keeps the layout's
	 * label.
	 */
	private void initViews() {
		loadingView = findViewById(R.id.loading_view);
		hideLoading();

		topBar = (TopBarView) findViewById(R.id.topbar_view);
		topBar.titleView.setText(getString(R.string.hj_shell_title_fill_sms_code_text));
		topBar.titleView.setVisibility(View.VISIBLE);
		topBar.backButton.setOnClickListener(backClickListener);

		mobileView = (TextView) findViewById(R.id.mobile_tv);
		codeEdit = (EditText) findViewById(R.id.code_et);
		codeEdit.addTextChangedListener(codeWatcher);

		resendButton = (Button) findViewById(R.id.resend_code_btn);
		resendButton.setOnClickListener(resendClickListener);

		gotoButton = (Button) findViewById(R.id.goto_bralefen_btn);
		gotoButton.setOnClickListener(gotoClickListener);

		agreement1View = (TextView) findViewById(R.id.agreement1);
		agreement2View = (TextView) findViewById(R.id.agreement2);

		if (type == 1) {
			gotoButton.setText(getString(R.string.hj_shell_complete_bind_text));
		} else if (type == 0) {
			gotoButton.setText(getString(R.string.hj_shell_goto_bralefen_text));
		} else if (type == 2) {
			gotoButton.setText(getString(R.string.hj_shell_complete_modify_vertify_text));
			agreement2View.setVisibility(View.GONE);
			agreement1View.setText(getString(R.string.hj_shell_kefu_modify_vertify_text));
		}

		mobileView.setText(mobile);
	}

	private View.OnClickListener backClickListener = new ValidateCodeBackClickListener(this);
	
	/**
	 * Keeps one CaptchaDialog per activity. If its dialog is already showing, only the image is
	 * reloaded; otherwise the dialog is shown again with a fresh ValidateCodeRetryListener.
	 */
	private void showCaptchaDialog(String captcha) {
		if (captchaDialog == null) {
			captchaDialog = new CaptchaDialog(this);
		}
		if (captchaDialog.dialog != null && captchaDialog.dialog.isShowing()) {
			captchaDialog.loadCaptcha(captcha);
		} else {
			CaptchaDialogListener listener = new ValidateCodeRetryListener(this);
			captchaDialog.show(captcha, listener);
		}
	}

	final void updateResendState() {
		if (resendDisabled) {
			resendButton.setEnabled(false);
		} else {
			resendButton.setEnabled(true);
		}
	}

	/**
	 * Enables submit whenever code is non-empty; unlike in CaptchaDialog, a code made only of
	 * spaces counts as filled.
	 */
	final void updateGotoState() {
		if (!TextUtils.isEmpty(code)) {
			gotoButton.setEnabled(true);
		} else {
			gotoButton.setEnabled(false);
		}
	}

	private View.OnClickListener resendClickListener = new ResendCodeClickListener(this);

	/**
	 * Routes by type; values other than 0, 1 and 2 send nothing.
	 */
	final void submit() {
		if (type == 1) {
			bindMobile();
		} else if (type == 0) {
			register2();
		} else if (type == 2) {
			modifyVerifiedInfo2();
		}
	}

	private View.OnClickListener gotoClickListener = new SubmitClickListener(this);

	/**
	 * Stops with a toast when offline. Otherwise it shows the loading view, which only the type
	 * 14, 20 and 25 event branches hide, and sends the mobile, code, nickname, avatar and the
	 * encoded password.
	 */
	private void register2() {
		if (!NetworkUtils.isNetworkConnected(this)) {
			ToastUtils.showShort(this, getString(R.string.hj_shell_network_disabled));
			return;
		}

		showLoading();

		String encodedPassword = PasswordEncoder.encode(password);
		UserHttpManager.getInstance().register(mobile, encodedPassword, code, nickname, avatar, null);
	}

	final void requestCaptcha() {
		UserHttpManager.getInstance().getCaptchaNew(mobile, null);
	}

	/**
	 * Same offline guard and loading view as register2; sends the mobile, the code and the encoded
	 * password from the intent to bind.
	 */
	private void bindMobile() {
		if (!NetworkUtils.isNetworkConnected(this)) {
			ToastUtils.showShort(this, getString(R.string.hj_shell_network_disabled));
			return;
		}
		showLoading();

		String encodedPassword = PasswordEncoder.encode(password);
		UserHttpManager.getInstance().bind(mobile, "mobile", code, encodedPassword, null);
	}

	/**
	 * Besides the offline check it needs verifiedInfo. Every field, including the mobile, comes
	 * from verifiedInfo; only the code is taken from this screen.
	 */
	private void modifyVerifiedInfo2() {
		if (!NetworkUtils.isNetworkConnected(this)) {
			ToastUtils.showShort(this, getString(R.string.hj_shell_network_disabled));
			return;
		}

		if (verifiedInfo == null) {
			ToastUtils.showShort(this, "认证信息为空");
			return;
		}

		showLoading();
		UserHttpManager.getInstance().modifyVerifiedInfo(verifiedInfo.nickname, verifiedInfo.signature,
				verifiedInfo.realname, verifiedInfo.hide_realname, verifiedInfo.credentials,
				verifiedInfo.hide_credentials, verifiedInfo.mobile, code, null);
	}

	/**
	 * Sends a new code request that matches type. Type 0 uses getMobileCodeNew with an empty
	 * captcha, and types 1 and 2 use getMobileCode with "bind" or "verify". The countdown restarts
	 * immediately for any type; a failed send handled in onEventMainThread calls
	 * resetResendButton.
	 */
	final void requestSmsCode() {
		if (!NetworkUtils.isNetworkConnected(this)) {
			ToastUtils.showShort(this, getString(R.string.hj_shell_network_disabled));
			return;
		}

		if (type == 0) {
			// 注册
			UserHttpManager.getInstance().getMobileCodeNew(mobile, "reg", "",null);
		} else if (type == 1) {
			// 绑定手机
			UserHttpManager.getInstance().getMobileCode(mobile, "bind", null);
		} else if (type == 2) {
			// 实名认证
			UserHttpManager.getInstance().getMobileCode(mobile, "verify", null);
		}
		startCountdown();
	}

	/**
	 * Created with this activity. startCountdown posts what 0 to it one second later, and
	 * startCountdown, resetResendButton and cancelCountdown each remove pending what-0 messages.
	 */
	Handler countdownHandler = new CountdownHandler(this);

	/**
	 * Removing the pending message first keeps an earlier queued tick from firing alongside the
	 * new one. The label shows the full count, ending in "(60s)", and the first tick is due after
	 * 1000 ms.
	 */
	private void startCountdown() {
		countdown = 60;
		countdownHandler.removeMessages(0);
		resendButton.setEnabled(false);
		resendButton.setText("重新发送(" + countdown + "s)");
		countdownHandler.sendEmptyMessageDelayed(0, 1000);
	}

	/**
	 * Used after a failed send: it stops the ticks, marks resend as allowed, restores 60 and the
	 * plain label so the user can retry at once.
	 */
	final void resetResendButton() {
		countdownHandler.removeMessages(0);
		resendDisabled = false;
		countdown = 60;
		resendButton.setText("重新发送");
		resendButton.setEnabled(true);
	}

	private void cancelCountdown() {
		countdownHandler.removeMessages(0);
	}

	private void showLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	private void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * finish only schedules the end of the activity, so the blacklist update and push init below
	 * still run.
	 */
	private void finishWithResult() {
		setResult(RESULT_OK);
		finish();
		BlackManager.getInstance().updateDatabaseBlackList();
		PushHelper.getInstance().init();
	}

	/**
	 * Only RESULT_OK matters. Request 101 passes success straight back, while 102 also runs
	 * finishWithResult's blacklist and push steps.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 101) {
				setResult(RESULT_OK);
				finish();
			} else if (requestCode == 102) {
				finishWithResult();
			}
		}
	}

	public void onClickAgreenListener(View v) {
		startActivity(new Intent(this, ActivityUserAgreement.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Guarded because onResume registers too.
		if (!EventBusHelper.isRegistered(this)) {
			EventBusHelper.register(this);
		}

		// An exception while reading extras is swallowed, leaving the fields with whatever was
		// read before it; the empty-mobile check below then decides.
		try {
			if (getIntent() != null) {
				mobile = getIntent().getStringExtra("mobile");
				password = getIntent().getStringExtra("password");
				type = getIntent().getIntExtra("type", 0);
				verifiedInfo = getIntent().getParcelableExtra("verifiedInfoBean");
				// verifiedInfo's mobile takes precedence over the mobile extra.
				if (verifiedInfo != null) {
					mobile = verifiedInfo.mobile;
				}
				avatar = getIntent().getStringExtra("avatar");
				nickname = getIntent().getStringExtra("nickname");
			}
		} catch (Exception e) {
		}

		// Without a mobile the activity ends before setContentView, so no views or countdown are
		// set up.
		if (TextUtils.isEmpty(mobile)) {
			finish();
			return;
		}

		setContentView(R.layout.hj_shell_activity_validate_code_view);

		initViews();
		// The countdown starts on entry, although no code request is sent here.
		startCountdown();

		// The ControlDBInfo handler below stores the value for this same key.
		CloudControlManager.getInstance().getConfig("invite_receive_switch");
	}

	/**
	 * Clears queued countdown ticks; unregistering is conditional because onStop has normally done
	 * it already.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelCountdown();
		if (EventBusHelper.isRegistered(this)) {
			EventBusHelper.unregister(this);
		}
	}

	/**
	 * Only an event for invite_receive_switch is stored, as an int preference; its value has to be
	 * a decimal integer string for Integer.valueOf.
	 */
	public void onEventMainThread(ControlDBInfo cloudControlBean) {
		if (!isFinishing()) {
			if (cloudControlBean != null) {
				String key = "invite_receive_switch";
				if (TextUtils.equals(key, cloudControlBean.key)) {
					PreferenceManager.setInt(key, Integer.valueOf(cloudControlBean.value));
				}
			}
		}
	}

	/**
	 * Ignored once the activity is finishing. Only bean.type 5, 14, 16, 20, 25 and 30 are handled,
	 * and other types fall through the switch. Both send-result branches, 5 and 30, reset the
	 * resend button on a plain failure, so the user need not wait out the countdown.
	 */
	public void onEventMainThread(UserBean bean) {
		if (!isFinishing()) {
			switch (bean.type) {
			case 5:
				if (bean.errno == 0) {
					ToastUtils.showShort(this, getString(R.string.hj_shell_sms_code_send_ok_text));
				} else {
					resetResendButton();
					String errmsg = TextUtils.isEmpty(bean.errmsg) ? getString(R.string.hj_shell_sms_code_send_fail_text)
							: bean.errmsg;
					ToastUtils.showShort(this, errmsg);
				}
				break;
			// Errno 1112 gets its own string; other failures show bean.errmsg and fall back to the
			// generic text when it is empty.
			case 14:
				hideLoading();
				if (bean.errno == 0) {
					ToastUtils.showShort(this, R.string.hj_shell_mobile_register_success);
				} else if (bean.errno == 1112) {
					ToastUtils.showShort(this, R.string.hj_shell_register_fail_already_registered);
				} else {
					String errmsg = TextUtils.isEmpty(bean.errmsg) ? getString(R.string.hj_shell_register_fail_text)
							: bean.errmsg;
					ToastUtils.showShort(this, errmsg);
				}
				break;
			// A success without captcha text shows nothing; a non-empty captcha opens or refreshes
			// the captcha dialog.
			case 16:
				if (bean.errno == 0) {
					if(!TextUtils.isEmpty(bean.captcha)){
						showCaptchaDialog(bean.captcha);
					}
				} else {
					ToastUtils.showShort(this, bean.errmsg);
				}
				break;
			// On success the mobile goes back to the caller in the result intent. An empty errmsg
			// falls back to the network string, and errno 1115, 1116 or 1117 prefixes the
			// bind-failure text and uses a long toast.
			case 20:
				hideLoading();
				if (bean.errno == 0) {
					ToastUtils.showShort(this, getString(R.string.hj_shell_mobile_bind_ok_text));
					Intent intent = new Intent();
					intent.putExtra("mobile", mobile);
					setResult(RESULT_OK, intent);
					finish();
				} else if (TextUtils.isEmpty(bean.errmsg)) {
					ToastUtils.showShort(this, getString(R.string.hj_shell_network_disabled));
				} else {
					if (bean.errno == 1115 || bean.errno == 1116 || bean.errno == 1117) {
						String msg = getString(R.string.hj_shell_mobile_bind_fail_text) + bean.errmsg;
						ToastUtils.showLong(this, msg);
					} else {
						ToastUtils.showShort(this, bean.errmsg);
					}
				}
				break;
			// On success a one-button BindFail dialog with no title row is shown. Its dialog field
			// exists only after show, so the dismiss listener is attached afterwards.
			case 25:
				hideLoading();
				if (bean.errno == 0) {

					BindDialog bindDialog = new BindDialog(this);
					bindDialog.show(BindDialogType.BindFail, "",
							"资料已收到，拼命审核中",
							new ValidateCodeDialogListener(this, bindDialog));
					bindDialog.dialog.setOnDismissListener(new VerifyDialogDismissListener(this));
				} else {
					String errmsg = TextUtils.isEmpty(bean.errmsg) ? getString(R.string.hj_shell_modify_vertify_fail_text)
							: bean.errmsg;
					ToastUtils.showShort(this, errmsg);
				}
				break;
			// Success closes any captcha dialog. Errno 1120 requests a new captcha instead of
			// resetting the resend button, showing errmsg only when the event carries a captcha;
			// other failures reset resend and show a toast.
			case 30:
				if (bean.errno == 0) {
					ToastUtils.showShort(this, getString(R.string.hj_shell_sms_code_send_ok_text));
					if (captchaDialog != null) {
						captchaDialog.dismiss();
					}
				} else {
					if(bean.errno == 1120){
						if(!TextUtils.isEmpty(bean.captcha)){
							ToastUtils.showShort(this, bean.errmsg);
						}
						requestCaptcha();
					}else{
						resetResendButton();
						String errmsg = TextUtils.isEmpty(bean.errmsg) ? getString(R.string.hj_shell_sms_code_send_fail_text)
								: bean.errmsg;
						ToastUtils.showShort(this, errmsg);
					}
				}
				break;
			}
		}
	}

	/**
	 * Re-registers because onStop unregistered, so no events are handled between onStop and the
	 * next onResume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		EventAgentWrapper.onEvent(this, "enter_validate_code_activity");
		if (!EventBusHelper.isRegistered(this)) {
			EventBusHelper.register(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (EventBusHelper.isRegistered(this)) {
			EventBusHelper.unregister(this);
		}
	}

}
