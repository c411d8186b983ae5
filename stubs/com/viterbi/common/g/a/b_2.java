// Stand-in for the maker's base library (not served): single-choice pop-up (platform AlertDialog).
package com.viterbi.common.g.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import com.viterbi.common.baseUi.baseAdapter.a_2;
import com.viterbi.common.e.c;
import java.util.List;

/**
 * Lists each choice's text; the selected choice is not marked.
 */
public class b_2 {
    private final Context ctx;
    public b_2(Context context) { ctx = context; }
    public void d(View anchor, List<c> items, c selected, a_2 listener) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = items.get(i).b();
        new AlertDialog.Builder(ctx).setItems(texts, (x, i) -> listener.a(anchor, i, items.get(i))).show();
    }
}
