/*
 * Singleton that drives login through the OutFace SDK and a server check, keeps the account in the
 * shared AppConfig2 bean and the "zshd_gc" preferences, and handles logout. login shows a loading
 * popup and initializes OutFace with SdkCallback. That callback's initback hides the popup and
 * starts the SDK login, and loginback calls validateOtherSdkLogin. Its LoginCallback saves the
 * account and calls fetchUserInfo, whose UserInfoCallback saves the user info. These helpers read
 * and write this object's package-private fields and static ids directly, and report to the
 * listener set by the latest login call.
 */
package com.dorvovik.GameCenter.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yuntongxun.ecsdk.ECDevice;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.chat.FloatingView;
import com.dorvovik.GameCenter.network.http.HttpManager;

import fly.fish.aidl.OutFace;

import org.json.JSONObject;

public class LoginManager {

    /**
     * Uid and session of the first successful SDK login. SdkCallback sets them only while either
     * is null and compares later logins against them.
     */
    public static String asdkUid, asdkSessionId;
    private static LoginManager instance;
    /**
     * Server account and session ids, set by LoginCallback and cleared by clearAccountInfo;
     * isLoggedIn also overwrites accountId from the bean.
     */
    public static String accountId = "";
    public static String sessionId = "";
    /**
     * Set by SdkCallback when a later SDK login differs from the stored one in both uid and
     * session. This class never resets it.
     */
    public static boolean accountConflict = false;
    /**
     * Built on the first showLoading and reused after that; hidden through handler.
     */
    public PopupWindow loadingPopup;
    /**
     * Replaced on each login call. The callbacks check it for null before using it.
     */
    LoginListener listener;
    /**
     * Null until login runs; SdkCallback.initback uses it to start the SDK login.
     */
    OutFace outFace = null;
    private boolean sdkInitFlag = false;
    /**
     * The bean AppConfig2, a different class from config.AppConfig2, whose static isLogin this
     * class also sets.
     */
    AppConfig2 accountBean = AppConfig2.getInstance();
    public boolean userInfoLoaded = false;
    /**
     * Handler() binds to the Looper of the thread that creates the singleton, so the first
     * getInstance call must come from a thread that has a Looper.
     */
    private Handler handler = new LoadingHandler(this);
    /**
     * Registered with OutFace in login, and routes the SDK's init and login results back to this
     * object.
     */
    private OutFace.FlyFishSDK flyFishCallback = new SdkCallback(this);

    private LoginManager() {
    }

    /**
     * Creates the single instance on first use; all field initializers run at that moment.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The callback is registered before init so that the init result reaches SdkCallback.
     * Exceptions from init are only printed.
     */
    public void login(Context context, FloatingView floatingView, LoginListener listener) {
        this.listener = listener;
        showLoading(floatingView, context, context.getString(R.string.loading));
        outFace = OutFace.getInstance(appContext);
        outFace.callBack(flyFishCallback, "YOUR_APP_KEY");
        try {
            outFace.init("YOUR_APP_ID", "YOUR_PARTNER_ID", "YOUR_APP_KEY", "zs_game_center");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reused across logins; each loginback overwrites the sessionid and uid entries before sending
     * the map.
     */
    ArrayMap<String, String> loginParams = new ArrayMap<>();
    /**
     * Field initializers run in textual order before the empty constructor body, so
     * BaseApplication.getInstance() must already return the running application when the singleton
     * is first created.
     */
    Context appContext = BaseApplication.getInstance().getApplicationContext();
    SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences("zshd_gc", Context.MODE_PRIVATE);

    /**
     * Posts the SDK ids to the "othersdkloginvalid" endpoint, and a new LoginCallback handles the
     * reply.
     */
    public void validateOtherSdkLogin(ArrayMap<String, String> loginParams) {
        HttpManager.getInstance().request(appContext, "othersdkloginvalid", loginParams, new LoginCallback(this));
    }

    /**
     * Creates or resizes a full-screen popup and sets its message. It anchors the popup to the
     * floating view if one is given, else to the Activity's decor view. With neither, the text is
     * updated but nothing is shown.
     */
    public void showLoading(FloatingView floatingView, Context mContext, String string) {
        if (loadingPopup == null) {
            loadingPopup = new PopupWindow(AppUtils.getScreenWidth(), AppUtils.getScreenHeight());
            View loadView = LayoutInflater.from(appContext).inflate(R.layout.load_layout, null);
            loadingPopup.setContentView(loadView);
            loadingPopup.setOutsideTouchable(true);
            loadingPopup.setBackgroundDrawable(new BitmapDrawable(loadView.getResources(), (Bitmap) null));
            loadingPopup.setFocusable(true);
        } else {
            loadingPopup.setWidth(AppUtils.getScreenWidth());
            loadingPopup.setHeight(AppUtils.getScreenHeight());
            loadingPopup.update();

        }
        TextView textView = (TextView) loadingPopup.getContentView().findViewById(R.id.tv_load);
        textView.setText(string);

        if (floatingView != null) {
            try {
                // Offsets are the floating view's window position negated, e.g. a view at (200,
                // 300) gives (-200, -300). Failures are logged, not thrown.
                loadingPopup.showAtLocation(floatingView, Gravity.LEFT | Gravity.TOP, -floatingView.getWindowManagerLayoutParam().x, -floatingView.getWindowManagerLayoutParam().y);

            } catch (Exception e) {
                Logger2.logConsole("im loading error " + e.toString());
            }
        } else if (mContext instanceof Activity) {
            try {
                loadingPopup.showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                Logger2.logConsole("userInfo asdk loading error " + e.toString());
            }
        }
    }

    /**
     * Copies the account JSON into the bean with "" defaults ("0" for validtask), and sets
     * phoneVerified only when mobile is non-empty. Only eight fields are persisted, in one commit
     * that blocks until written. A null argument does nothing.
     */
    public void saveAccountInfo(JSONObject accountInfo) {
        if (accountInfo != null) {
            accountBean.accountId = accountInfo.optString("accountid", "");
            accountBean.sessionId = accountInfo.optString("sessionid", "");
            if (!TextUtils.isEmpty(accountInfo.optString("mobile"))) {
                accountBean.phoneVerified = true;
            } else {
                accountBean.phoneVerified = false;
            }
            accountBean.qq = accountInfo.optString("qq", "");
            accountBean.bankName = accountInfo.optString("bankname", "");
            accountBean.bankAddr = accountInfo.optString("bankaddr", "");
            accountBean.bankAccount = accountInfo.optString("bankaccount", "");
            accountBean.bankAccountName = accountInfo.optString("bankaccountname", "");
            accountBean.nickName = accountInfo.optString("nickname", "");
            accountBean.email = accountInfo.optString("email", "");
            accountBean.alipayAccount = accountInfo.optString("alipayaccount", "");
            accountBean.wechatPayAccount = accountInfo.optString("wechatpayaccount", "");
            accountBean.portraitUrl = accountInfo.optString("usericon", "");
            accountBean.portraitUpdateTime = accountInfo.optString("times", "");
            accountBean.securityQuestion = accountInfo.optString("question", "");
            accountBean.securityAnswer = accountInfo.optString("answer", "");
            accountBean.validIntegral = accountInfo.optString("validtask", "0");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("accountId", accountBean.accountId);
            editor.putString("sessionId", accountBean.sessionId);
            editor.putString("nickName", accountBean.nickName);
            editor.putString("avatarUrl", accountBean.portraitUrl);
            editor.putString("avatarTime", accountBean.portraitUpdateTime);
            editor.putString("qq", accountBean.qq);
            editor.putString("alipayAccount", accountBean.alipayAccount);
            editor.putString("integral", accountBean.validIntegral);
            editor.commit();

            // Logs whether a non-empty sessionId now reads back from preferences.
            Logger2.logTaggedWarn("saveAccountInfo---", String.valueOf(!TextUtils.isEmpty(prefs.getString("sessionId", ""))));
        }

    }

    //退出登录
    public void logout(boolean isSwitchAccount) {
        // Stored account data is cleared only when switching accounts, while the IM logout runs in
        // both cases.
        if (isSwitchAccount) {
            clearAccountInfo();
        }
        imLogout();
    }

    //获取个人信息
    public void fetchUserInfo() {
        // Sends no parameters; UserInfoCallback saves the reply and sets userInfoLoaded.
        HttpManager.getInstance().request(appContext, "getuserinfo", (ArrayMap<String, String>) null, new UserInfoCallback(this));
    }

    /**
     * Expects non-empty money values in "label:amount" form and keeps the second colon-separated
     * part, e.g. "x:12.5" gives "12.5"; an empty value stores "0". Seven values are persisted,
     * each with its own apply call. msgCount and ischeck stay in the bean only.
     */
    public void saveUserInfo(JSONObject info) {
        if (info != null) {
            accountBean.playerVip = info.optString("playerviplevel", "");
            String playerMoney = info.optString("playermoney", "");
            if (!playerMoney.equals("")) {
                String playerMoneyStr = playerMoney.split(":")[1];
                accountBean.playerMoney = playerMoneyStr;
            } else {
                accountBean.playerMoney = "0";
            }
            accountBean.playerDistance = info.optString("playerdistance", "");
            accountBean.isAgent = info.optInt("isagent", 0);
            accountBean.agentVip = info.optString("agentviplevel", "");
            String agentMoney = info.optString("agentmoney", "");
            if (agentMoney.equals("")) {
                accountBean.agentMoney = "0";
            } else {
                String agentMoneyStr = agentMoney.split(":")[1];
                accountBean.agentMoney = agentMoneyStr;
            }
            accountBean.agentDistance = info.optString("agentdistance", "");
            accountBean.unreadMsgCount = info.optString("msgCount", "0");
            accountBean.systemUpdateFlag = info.optString("ischeck", "0");

            prefs.edit().putString("userVip", accountBean.playerVip).apply();
            prefs.edit().putInt("isAgent", accountBean.isAgent).apply();
            prefs.edit().putString("userMoney", accountBean.playerMoney).apply();
            prefs.edit().putString("userDistance", accountBean.playerDistance).apply();
            prefs.edit().putString("agentVip", accountBean.agentVip).apply();
            prefs.edit().putString("agentMoney", accountBean.agentMoney).apply();
            prefs.edit().putString("agentDistance", accountBean.agentDistance).apply();

        }
    }

    //判断是否登录过
    public boolean isLoggedIn() {
        // Login state comes only from the bean's accountId, copied into the static field. An empty
        // id means logged out and also clears userInfoLoaded.
        accountId = accountBean.accountId;
        prefs.getString("accountId", "");
        if (!TextUtils.isEmpty(accountId)) {
            com.dorvovik.GameCenter.config.AppConfig2.isLogin = true;
        } else {
            com.dorvovik.GameCenter.config.AppConfig2.isLogin = false;
            userInfoLoaded = false;
        }
        Logger2.logConsole("asdk is login? " + com.dorvovik.GameCenter.config.AppConfig2.isLogin + ", isUpdate=" + userInfoLoaded);
        return com.dorvovik.GameCenter.config.AppConfig2.isLogin;
    }

    public void imLogout() {
        // The IM connection is torn down in LogoutListener once the SDK reports logout.
        ECDevice.logout(new LogoutListener(this));
    }

    public void dismissLoading() {
        // The dismissal is posted as message 3, so it runs on the handler's thread whichever
        // thread calls this.
        if (loadingPopup != null && loadingPopup.isShowing()) {
            handler.sendEmptyMessage(3);
        } else {
            Logger2.logConsole("close load wrong");
        }
    }

    /**
     * Mirrors the reset bean values into preferences; alipayAccount and sessionId are written as
     * empty strings directly.
     */
    public void clearAccountInfo() {
        // Besides resetting the bean, clears the static ids, userInfoLoaded and
        // config.AppConfig2.isLogin. Each preference write is a separate apply.
        accountBean.reset();
        accountId = "";
        sessionId = "";
        prefs.edit().putString("sessionId", "").apply();
        userInfoLoaded = false;
        com.dorvovik.GameCenter.config.AppConfig2.isLogin = false;
        prefs.edit().putString("accountId", accountBean.accountId).apply();
        prefs.edit().putString("nickName", accountBean.nickName).apply();
        prefs.edit().putString("avatarUrl", accountBean.portraitUrl).apply();
        prefs.edit().putString("avatarTime", accountBean.portraitUpdateTime).apply();
        prefs.edit().putString("qq", accountBean.qq).apply();
        prefs.edit().putString("alipayAccount", "").apply();
        prefs.edit().putString("userVip", accountBean.playerVip).apply();
        prefs.edit().putInt("isAgent", accountBean.isAgent).apply();
        prefs.edit().putString("userMoney", accountBean.playerMoney).apply();
        prefs.edit().putString("userDistance", accountBean.playerDistance).apply();
        prefs.edit().putString("agentVip", accountBean.agentVip).apply();
        prefs.edit().putString("agentMoney", accountBean.agentMoney).apply();
        prefs.edit().putString("agentDistance", accountBean.agentDistance).apply();
    }


}
