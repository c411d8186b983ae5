// Stand-in for the maker's base library (not served): app storage folders.
package com.viterbi.common.f;

import android.content.Context;
import java.io.File;

public class m {
    public static String a(Context c, String name) {
        File f = new File(c.getFilesDir(), name);
        f.mkdirs();
        return f.getPath();
    }
}
