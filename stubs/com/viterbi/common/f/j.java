// Stand-in for the maker's base library (not served): toast on the application context (set by the base activity/fragment).
package com.viterbi.common.f;

import android.content.Context;
import android.widget.Toast;

public class j {
    public static Context app;
    public static void a(String text) { Toast.makeText(app, text, Toast.LENGTH_SHORT).show(); }
}
