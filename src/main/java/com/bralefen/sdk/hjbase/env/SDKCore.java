/*
 * Keeps one process-wide SDKCore that holds UI feature switches, partner callbacks and label-test
 * settings, which other code reads and sets directly. Debug mode is a static flag, and it controls
 * whether label testing can be turned on at all.
 */
package com.bralefen.sdk.hjbase.env;

import com.bralefen.sdk.hjbase.partner.PartnerCustomMessageCallback;

public class SDKCore {
	public static final int LOGIN_STYLE_ORIGINAL = 0;// 原始版本
	public static final int LOGIN_STYLE_BLACK_FULL = 1;// 黑色精简版本
	private static final String tag = SDKCore.class.getSimpleName();
	public int loginStyle = LOGIN_STYLE_ORIGINAL;

	public boolean showGiftView = true;
	public boolean showPocketView = true;

	public boolean showShareButton = true;
	public boolean showActivityLabel = true;
	public boolean showRedpackComment = true; // 是否显示红包的评论
	public boolean showCommentViewInLivePlay = true; // 在直播中显示评论模块，默认开启
	public boolean isGlassesMode = false; // 针对用虚拟现实眼镜进行播放的特殊处理

	/**
	 * Callback fields are volatile, so a callback set or cleared on one thread is seen by reads on
	 * another.
	 */
	public volatile CustomizedProfileCardCallback mProfileCardCallback;// 用户点击头像弹出的资料卡回调

	public volatile ShareActionCallback mShareActionCallback;// 分享按钮点击回调

	public volatile PartnerLoginSuccessCallback mPartnerLoginSuccessCallback;
	public volatile PartnerLoginFailCallback mPartnerLoginFailCallback;

	public volatile PartnerPaymentCallback mPartnerPaymentCallback;
	public volatile PartnerCustomMessageCallback mPartnerCustomMessageCallback;
	
	private boolean labelTestEnabled = false;
	private static boolean debugMode = false;
	
	private static volatile SDKCore instance;

	/**
	 * Uses double-checked locking. The volatile instance lets the unlocked first check see a fully
	 * built object, and the second check inside the lock stops two threads from each creating one.
	 */
	public static SDKCore getInstance() {
		if (instance == null) {
			synchronized (SDKCore.class) {
				if (instance == null) {
					instance = new SDKCore();
				}
			}
		}
		return instance;
	}
	
	private SDKCore() {
	}
	
	public static boolean isDebugMode() {
		return debugMode;
	}
	
	public static void setDebugMode(boolean mode) {
		debugMode = mode;
	}

	/**
	 * Nulls five callback fields. mPartnerCustomMessageCallback is left as it is.
	 */
	public void clearAllCallbacks(){
		mPartnerLoginFailCallback = null;
		mPartnerLoginSuccessCallback = null;
		mShareActionCallback = null;
		mPartnerPaymentCallback = null;
		mProfileCardCallback = null;
	}

	// The following fields and methods are for label test
	public static final String DEBUG_TAG = "BRALEFEN_DEBUG";
	public String testLabelImage;
	public String testLabelUrl;
	
	/**
	 * Has no effect unless debug mode is on, so the flag can change only while debugging.
	 */
	public void enableLabelTest(boolean enable) {
		if(isDebugMode()) {
			labelTestEnabled = enable;
		}
	}
	
	/**
	 * Returns false whenever debug mode is off, even if the flag was set earlier while debug mode
	 * was on.
	 */
	public boolean isEnableLabelTest() {
		return isDebugMode() ? labelTestEnabled : false;
	}
	
	/**
	 * Checks the stored flag directly rather than isEnableLabelTest, so the test values are still
	 * stored if debug mode was turned off after the flag was enabled.
	 */
	public void setUnitTestLabel(String imgUrl, String url) {
		if(labelTestEnabled) {
			testLabelImage = imgUrl;
			testLabelUrl = url;
		}
	}
}
