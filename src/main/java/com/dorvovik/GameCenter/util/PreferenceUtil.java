package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvovik.GameCenter.base.BaseApplication;

import java.io.InvalidClassException;

/**
 * Saves chat settings in the app's "zshd_gc" preferences.
 */
public class PreferenceUtil {

    /**
     * Throws when value is not of the setting's type. commit writes at once, otherwise apply.
     */
    public static void save(ECPreferenceSettings setting, String value, boolean commit) throws InvalidClassException {
        if (!(setting.getDefaultValue() instanceof String)) {
            throw new InvalidClassException(setting.getId() + " does not hold a String");
        }
        SharedPreferences.Editor editor = BaseApplication.getInstance()
                .getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).edit().putString(setting.getId(), value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
