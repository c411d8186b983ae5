/*
 * Holds a fixed storage-permission prompt and a helper that hides the soft keyboard.
 */
package com.prilania.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {
    /**
     * Returns the same fixed message whatever context is passed in.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "需要存储权限才能选择头像和保存壁纸，请在设置中开启";
    }

    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a focused view to look up; for any other context the method returns
        // without doing anything.
        if (!(context instanceof Activity)) return;
        View v = ((Activity) context).getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
