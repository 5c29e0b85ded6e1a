/*
 * Profile screen: loadData takes the shared account config from BaseApplication, shows or hides
 * the alipay row and loads the avatar; onResume copies the text rows from that same object each
 * time the screen returns, so values changed in it elsewhere show up on resume. Row taps open
 * EditUserInfoActivity with the tapped view id as type, while the avatar opens a picker popup or
 * an image browser. Picked images come back through onActivityResult to ImagePickHelper, which
 * reports to AvatarSelectCallback.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.popup.AvatarPopup;
import com.dorvovik.GameCenter.util.ImagePickHelper;
import com.dorvovik.GameCenter.view.RoundImageView;
import com.dorvovik.GameCenter.view.TitleLayout;

/**
 * 用来显示用户的信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout avatarLayout; //头像

	private RelativeLayout nickLayout; //昵称

	private RelativeLayout mobileLayout; //手机号码

	private RelativeLayout alipayLayout; //支付宝账号

	private RelativeLayout qqLayout;  //QQ号码

	private TextView nickText;

	private TextView idText;

	private TextView mobileText;

	private TextView alipayText;

	private TextView qqText;

	private TitleLayout titleLayout;

	/**
	 * Set in loadData and read in onResume; onCreate runs loadData before the first onResume, so
	 * it is set by then.
	 */
	AppConfig2 user;

	ImagePickHelper imagePicker;

	/**
	 * Set only when the avatar load succeeds; null until then.
	 */
	Bitmap avatarBitmap;

	/**
	 * Created on first use and reused for later taps.
	 */
	AvatarPopup avatarDialog;

	RoundImageView avatarImage;

	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info_layout);
		// Order matters: initListeners needs the views found by initViews, and loadData needs
		// avatarImage and alipayLayout.
		initViews();
		initListeners();
		loadData();
	}

	@Override
	public void initViews() {
		avatarLayout = (LinearLayout) findViewById(R.id.rLay_avatar);
		avatarImage = (RoundImageView) findViewById(R.id.img_avatar);
		nickLayout = (RelativeLayout) findViewById(R.id.rLay_nick);
		nickText = (TextView) findViewById(R.id.tv_nick);
		idText = (TextView) findViewById(R.id.tv_id);
		mobileLayout = (RelativeLayout) findViewById(R.id.rLay_mobile);
		mobileText = (TextView) findViewById(R.id.tv_mobile);
		alipayLayout = (RelativeLayout) findViewById(R.id.rLay_alipay);
		alipayText = (TextView) findViewById(R.id.tv_alipay);
		qqLayout = (RelativeLayout) findViewById(R.id.rLay_qq);
		qqText = (TextView) findViewById(R.id.tv_QQ);
		titleLayout = (TitleLayout) findViewById(R.id.titleLayout);
	}

	/**
	 * The bundle carries the type that tells the editor which field to edit.
	 */
	public void openEditUserInfo(Bundle b) {
		openActivityWithBundleAnim(EditUserInfoActivity.class, b, R.anim.activity_right_in, R.anim.activity_left_out);
	}

	@Override
	public void initListeners() {
		avatarLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		nickLayout.setOnClickListener(this);
		mobileLayout.setOnClickListener(this);
		qqLayout.setOnClickListener(this);
		titleLayout.setBackClickListener(this);
		// The avatar image and avatarLayout each get this listener; onClick tells them apart by
		// view id.
		avatarImage.setOnClickListener(this);
		titleLayout.setBackClickListener(this);
	}

	@Override
	public void loadData() {
		user = BaseApplication.getInstance().getConfig();
		// Opened in private mode on the zshd_gc preferences file.
		prefs = activity.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE);
		// Created here, so onActivityResult relies on loadData having run.
		imagePicker = new ImagePickHelper(activity, new AvatarSelectCallback(this));
		// A isAgent of 0 hides the alipay row; any other value shows it.
		if (user.isAgent == 0) {
			alipayLayout.setVisibility(View.GONE);
		} else {
			alipayLayout.setVisibility(View.VISIBLE);
		}

		// The "?"+portraitUpdateTime suffix changes the URL whenever portraitUpdateTime changes, so an image cached
		// under the old URL is not reused. On failure the image stays as it was and avatarBitmap
		// stays null.
		imageLoader.loadImage(user.portraitUrl + "?" + user.portraitUpdateTime, displayOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String s, View view) {
			}

			@Override
			public void onLoadingFailed(String s, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String s, View view, Bitmap bitmap) {
				// Runs only on success; the same bitmap is also kept in avatarBitmap.
				avatarImage.setImageBitmap(bitmap);
				avatarBitmap = bitmap;
			}

			@Override
			public void onLoadingCancelled(String s, View view) {

			}
		});
	}

	/**
	 * Refreshing does nothing on this screen.
	 */
	@Override public void onRefresh() {

	}

	public void showAvatarPicker() {
		if (avatarDialog == null) {
			avatarDialog = new AvatarPopup(activity, new UserInfoActionListener(this));
		}
		// The popup is shown only while the activity is not finishing.
		if (!activity.isFinishing()) {
			avatarDialog.showAtGravity(Gravity.CENTER);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the bitmap from the view when the activity is destroyed.
		avatarImage.setImageBitmap(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the rows show the current values held in user.
		alipayText.setText(user.alipayAccount);
		nickText.setText(user.nickName);
		idText.setText(user.accountId);
		mobileText.setText(user.mobile);
		qqText.setText(user.qq);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		imagePicker.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
	}

	@Override
	public void onClick(View v) {
		// bundle is filled only for the four editable rows.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
			case R.id.btn_back:
				finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
				break;
			case R.id.rLay_avatar:
				showAvatarPicker();
				break;
			case R.id.img_avatar:
				// Without a portraitUrl that contains accountId, tapping the avatar opens the picker
				// instead of the browser.
				if (TextUtils.isEmpty(user.portraitUrl) || !user.portraitUrl.contains(user.accountId)) {
					showAvatarPicker();
				} else {
					// Cuts portraitUrl at its last "_" and appends ".jpeg?"+portraitUpdateTime. Example:
					// "a/42_120.png" with portraitUpdateTime "7" gives "a/42.jpeg?7". This needs an
					// underscore in portraitUrl.
					String origin = user.portraitUrl.substring(0, user.portraitUrl.lastIndexOf("_")) + ".jpeg?" + user.portraitUpdateTime;
					Bundle bundle2 = new Bundle();
					// The browser receives position 1001 and a single-entry picUrls array.
					bundle2.putInt("position", 1001);
					bundle2.putStringArray("picUrls", new String[]{origin});
					// Opens with zoom_enter and an exit animation of 0.
					openActivityWithBundleAnim(ImageBrowserActivity.class, bundle2, R.anim.zoom_enter, 0);
				}
				break;
			case R.id.rLay_nick:
			case R.id.rLay_mobile:
			case R.id.rLay_alipay:
			case R.id.rLay_qq:
				// The view id itself is sent as type, so the editor must compare it with the same
				// R.id values.
				bundle.putInt("type", v.getId());
				openEditUserInfo(bundle);
				break;
		}
	}
}
