package com.bralefen.sdk.hjbase.utils;

import android.content.SharedPreferences;

import com.bralefen.sdk.base.utils.AppConfig;

/**
 * The SDK's settings (preferences file "hj_settings"): cloud-control values, task tickets and the
 * next time each task may run.
 */
public class PreferenceManager {

    private static SharedPreferences prefs() {
        return AppConfig.getAppContext().getSharedPreferences("hj_settings", 0);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The task system's switch, a cloud-control value; on unless set to 0. */
    public static boolean getPrivilegeSwitch() {
        return prefs().getInt("privilege_switch", 1) != 0;
    }

    public static void setTaskTicketByTaskId(int taskId, String ticket) {
        setString("task_ticket_" + taskId, ticket);
    }

    public static String getTaskTicketByTaskId(int taskId) {
        return prefs().getString("task_ticket_" + taskId, "");
    }

    public static void setNextStartTimeByTaskId(int taskId, long time) {
        prefs().edit().putLong("task_start_" + taskId, time).apply();
    }

    /** A task may run once the given server time has reached its stored next start time. */
    public static boolean isCanExecTaskByTaskId(int taskId, long time) {
        return time >= prefs().getLong("task_start_" + taskId, 0);
    }

    public static int getLiveGiftAnimationDuration() {
        return prefs().getInt("live_gift_anim_duration", 0);
    }

    public static int getLiveGiftAnimationDuration1() {
        return prefs().getInt("live_gift_anim_duration1", 0);
    }

    public static int getLiveGiftAnimationDuration2() {
        return prefs().getInt("live_gift_anim_duration2", 0);
    }

    public static int getLiveGiftAnimationDuration3() {
        return prefs().getInt("live_gift_anim_duration3", 0);
    }
}
