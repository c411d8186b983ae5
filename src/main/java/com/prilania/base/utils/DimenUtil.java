/*
 * Converts dp to pixels using the display density, rounded to the nearest pixel: 10 dp at density
 * 2.75 gives 27.5, which rounds to 28.
 */
package com.prilania.base.utils;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
