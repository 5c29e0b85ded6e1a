/*
 * Keeps the current account's profile, balances, bank and payment details and session id as public
 * fields on one shared instance, which the first getInstance call creates. Counts and money
 * amounts are strings that default to "0". serverUrl is read from the "zshd_gc" private
 * preferences when the object is built, so BaseApplication's instance must exist before the first
 * getInstance call. reset wipes the account-bound values back to defaults.
 */
package com.dorvovik.GameCenter.bean;

import android.content.Context;

import com.dorvovik.GameCenter.base.BaseApplication;

/**
 * 管理各种数值的保存和获取
 *
 */
public class AppConfig2 {

    // 定义静态实例
    private static AppConfig2 instance;

    public String settingA = "";

    public String settingB = "";

    public String accountId = "";

    public String nickName = "";

    public String settingE = "0";

    public String securityQuestion = "";

    public String securityAnswer = "";

    public String mobile = "";

    public String qq = "";

    public String settingJ = "";

    public String settingK = "";

    public String settingL = "";

    public String settingM = "";

    public String settingN = "";

    public String alipayAccount = "";

    /**
     * A plain boolean field, so it starts false; reset sets it false again.
     */
    public boolean phoneVerified;

    public boolean answerVerified = false;

    public String settingQ = "";

    public String portraitUrl = "";

    public String portraitUpdateTime = "";

    public String settingT = "0";

    public String settingU = "0";

    public String settingW = "";

    public String playerMoney = "0";

    public String settingY = "";

    public String settingZ = "";

    public String agentMoney = "0";

    public String settingAltB = "";

    /**
     * An int flag, unlike most other fields here, which are strings.
     */
    public int isAgent = 0;

    public String sessionId = "";

    public String bankName = "";

    public String bankAddr = "";

    public String bankAccount = "";

    public String bankAccountName = "";

    public String email = "";

    public String wechatPayAccount = "";

    public String playerVip = "";

    public String playerDistance = "";

    public String agentVip = "";

    public String agentDistance = "";

    public String unreadMsgCount = "0";

    public String systemUpdateFlag = "0";

    public String validIntegral = "0";

    /** 接口地址，优先读取本地保存的值；getaddr 的应答 interfaceurl 会替换它 */
    public String serverUrl = BaseApplication.getInstance()
            .getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).getString("init_url", "http://203.0.113.10:8084/datainterface/");

    /** 渠道号（AsdkPublisher.txt），请求头 moby_pb */
    public String asdkUid = "";

    /** "1" 时个人页切换标签带滚动 */
    public String tabMode = "";

    /** 聊天群组服务器地址 */
    public String groupServerUrl = "";

    /**
     * Private, so the only instance comes from getInstance; all field initializers run here,
     * including the preferences read for serverUrl.
     */
    private AppConfig2() {
    }

    public static AppConfig2 getInstance() {
        // Created on first use; later calls return the same object, so a value set anywhere is
        // seen by every caller.
        if (instance == null) {
            instance = new AppConfig2();
        }
        return instance;
    }

    /**
     * Leaves settingA, settingB, settingL, answerVerified, serverUrl, asdkUid, tabMode and groupServerUrl unchanged. playerMoney,
     * agentMoney, settingT, settingU and validIntegral go back to "0", and isAgent goes back to
     * 0.
     */
    public void reset() {
        accountId = "";
        nickName = "";
        // settingE starts as "0" but reset leaves it as an empty string.
        settingE = "";
        securityQuestion = "";
        securityAnswer = "";
        mobile = "";
        qq = "";
        settingJ = "";
        settingK = "";
        settingM = "";
        settingN = "";
        alipayAccount = "";
        settingQ = "";
        portraitUrl = "";
        portraitUpdateTime = "";
        settingW = "";
        playerMoney = "0";
        settingY = "";
        settingZ = "";
        agentMoney = "0";
        settingAltB = "";
        settingT = "0";
        settingU = "0";
        isAgent = 0;
        validIntegral = "0";
        sessionId = "";
        bankName = "";
        bankAddr = "";
        bankAccount = "";
        bankAccountName = "";
        email = "";
        wechatPayAccount = "";
        playerVip = "";
        playerDistance = "";
        agentVip = "";
        agentDistance = "";
        unreadMsgCount = "0";
        systemUpdateFlag = "0";
        phoneVerified = false;
    }

}
