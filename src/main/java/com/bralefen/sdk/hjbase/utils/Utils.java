/*
 * Small helpers: a test for a null or empty list, and hiding the soft keyboard for a view.
 */
package com.bralefen.sdk.hjbase.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class Utils {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hideImm(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can give null, so the keyboard is hidden only when a manager exists;
        // the view's window token selects the window.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
