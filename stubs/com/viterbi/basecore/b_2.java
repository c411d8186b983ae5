// Stand-in for the maker's ad SDK (not served): shows no ads, runs what an ad guards at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.View;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public static b_2 c() { return INSTANCE; }
    public void j(Activity activity) { }
    public void k(Activity activity, View container) { }
    public void l(Activity activity, h callback) { callback.a(); }
    public interface h {
        void a();
    }
}
