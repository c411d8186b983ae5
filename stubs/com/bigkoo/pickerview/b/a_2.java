// Stand-in for Android-PickerView (not served): picker builder; looks are ignored.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;
import java.util.Calendar;

/**
 * Keeps a copy of the date plus the range and flags; a() passes on only the first flag, and the
 * other setters do nothing.
 */
public class a_2 {
    private final Context ctx;
    private final e listener;
    private boolean[] types = {true, true, true, false, false, false};
    private Calendar selected = Calendar.getInstance(), start, end;
    public a_2(Context context, e listener) {
        ctx = context;
        this.listener = listener;
    }
    public a_2 l(boolean[] t) {
        types = t;
        return this;
    }
    public a_2 h(String... labels) { return this; }
    public a_2 b(boolean cyclic) { return this; }
    public a_2 g(int color) { return this; }
    public a_2 j(int color) { return this; }
    public a_2 c(int color) { return this; }
    public a_2 k(String title) { return this; }
    public a_2 d(int size) { return this; }
    public a_2 e(Calendar c) {
        selected = (Calendar) c.clone();
        return this;
    }
    public a_2 i(Calendar s, Calendar e) {
        start = s;
        end = e;
        return this;
    }
    public a_2 f(ViewGroup g) { return this; }
    public b_2 a() { return new b_2(ctx, listener, types[0], selected, start, end); }
}
