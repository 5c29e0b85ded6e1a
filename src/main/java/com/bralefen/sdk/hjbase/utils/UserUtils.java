/*
 * Stores and reads the signed-in user's id, token, nickname, avatar, level, experience and source
 * in the app-private preferences file. Each string read gives an empty string when the key is
 * unset. Whether the user is signed in depends on both the id and the token.
 */
package com.bralefen.sdk.hjbase.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;

/**
 * The signed-in SDK user, kept in the preferences file "hj_user".
 */
public class UserUtils {

    private static SharedPreferences prefs() {
        return AppConfig.getAppContext().getSharedPreferences("hj_user", 0);
    }

    public static String getUserId() {
        return prefs().getString("uid", "");
    }

    public static String getUserToken() {
        return prefs().getString("token", "");
    }

    public static String getUserNickname() {
        return prefs().getString("nickname", "");
    }

    public static String getUserAvatar() {
        return prefs().getString("avatar", "");
    }

    /**
     * Counts as signed in only when both id and token are non-empty, so removing either one signs
     * the user out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getUserToken());
    }

    /** Saves the user's account; a null token keeps the stored one. */
    public static void setUser(String uid, String token, String nickname, String avatar) {
        // Id, nickname and avatar are written on every call; the token is written only when it is
        // given, so a profile update can pass null and keep the session.
        SharedPreferences.Editor editor = prefs().edit().putString("uid", uid)
                .putString("nickname", nickname).putString("avatar", avatar);
        if (token != null) {
            editor.putString("token", token);
        }
        // apply writes to disk in the background, but later reads from these preferences see the
        // new values at once.
        editor.apply();
    }

    /** Signs the user out. */
    public static void clear() {
        // Removes every key in the file, including level, experience and source, not only the
        // account fields.
        prefs().edit().clear().apply();
    }

    public static void setUserLevel(int level) {
        prefs().edit().putInt("level", level).apply();
    }

    public static void setUserExp(int exp) {
        prefs().edit().putInt("exp", exp).apply();
    }

    public static void setUserSource(String source) {
        prefs().edit().putString("source", source).apply();
    }
}
