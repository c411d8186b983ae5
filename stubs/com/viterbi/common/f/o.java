// Stand-in for the maker's base library (not served): runtime permissions; WrapperBaseActivity hands results to r().
package com.viterbi.common.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Reports true at once if all are held; otherwise OK requests them, and r tells the kept callback
 * whether every result was granted.
 */
public class o {
    private static d pending;
    public static void g(Activity act, boolean b1, boolean b2, String title, String message, boolean b3,
                         String deniedPrompt, d callback, String... permissions) {
        boolean all = true;
        for (String p : permissions)
            all &= ContextCompat.checkSelfPermission(act, p) == PackageManager.PERMISSION_GRANTED;
        if (all) {
            callback.a(true);
            return;
        }
        new AlertDialog.Builder(act).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (x, w) -> {
                    pending = callback;
                    ActivityCompat.requestPermissions(act, permissions, 1);
                })
                .setNegativeButton(android.R.string.cancel, (x, w) -> callback.a(false)).show();
    }
    public static void r(int[] results) {
        d c = pending;
        pending = null;
        if (c == null) return;
        boolean ok = results.length > 0;
        for (int r : results) ok &= r == PackageManager.PERMISSION_GRANTED;
        c.a(ok);
    }
    public interface d {
        void a(boolean allGranted);
    }
}
