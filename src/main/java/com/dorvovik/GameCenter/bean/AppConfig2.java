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

    public String settingC = "";

    public String settingD = "";

    public String settingE = "0";

    public String settingF = "";

    public String settingG = "";

    public String settingH = "";

    public String settingI = "";

    public String settingJ = "";

    public String settingK = "";

    public String settingL = "";

    public String settingM = "";

    public String settingN = "";

    public String settingO = "";

    public boolean settingFlagE;

    public boolean settingFlagP = false;

    public String settingQ = "";

    public String settingR = "";

    public String settingS = "";

    public String settingT = "0";

    public String settingU = "0";

    public String settingW = "";

    public String settingX = "0";

    public String settingY = "";

    public String settingZ = "";

    public String settingAltA = "0";

    public String settingAltB = "";

    public int settingAltC = 0;

    /**
     * Computed once, when the singleton is created. A later change to "init_url" in the "zshd_gc"
     * preferences is seen only by a new process. Needs BaseApplication to be initialised before
     * the first getInstance call.
     */
    public String settingAltD = "0";

    /** 接口地址，优先读取本地保存的值 */
    public String initUrl = BaseApplication.getInstance()
            .getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).getString("init_url", "http://203.0.113.10:8084/datainterface/");

    private AppConfig2() {
    }

    /**
     * Lazy creation with no synchronisation.
     */
    public static AppConfig2 getInstance() {
        if (instance == null) {
            instance = new AppConfig2();
        }
        return instance;
    }

    /**
     * Leaves settingA, settingB, settingL, both flags and initUrl unchanged. settingX,
     * settingAltA, settingT, settingU and settingAltD go back to "0", and settingAltC goes back to
     * 0.
     */
    public void reset() {
        settingC = "";
        settingD = "";
        settingE = "";
        settingF = "";
        settingG = "";
        settingH = "";
        settingI = "";
        settingJ = "";
        settingK = "";
        settingM = "";
        settingN = "";
        settingO = "";
        settingQ = "";
        settingR = "";
        settingS = "";
        settingW = "";
        settingX = "0";
        settingY = "";
        settingZ = "";
        settingAltA = "0";
        settingAltB = "";
        settingT = "0";
        settingU = "0";
        settingAltC = 0;
        settingAltD = "0";
    }

}
