/*
 * Wraps FileProvider.getUriForFile; the authority must name a FileProvider whose configured paths
 * cover the file, or the call throws IllegalArgumentException.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

public class UriUtils {
    public static Uri getUri(Context context, File file, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
