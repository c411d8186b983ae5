// Stand-in for the maker's base library (not served): item click listener.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface a_2 {
    void a(View view, int position, Object item);
}
