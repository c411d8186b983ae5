// Stand-in for the maker's base library (not served): int preferences.
package com.viterbi.common.f;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    private static SharedPreferences p(Context c) { return c.getSharedPreferences("viterbi", Context.MODE_PRIVATE); }
    public static void d(Context c, String key, int value) { p(c).edit().putInt(key, value).apply(); }
    public static int b(Context c, String key, int def) { return p(c).getInt(key, def); }
}
