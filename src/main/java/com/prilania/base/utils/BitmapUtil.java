/*
 * Loads a path into an ImageView, cropped to a circle, through Glide bound to the application
 * context; passing true for skipCache bypasses Glide's memory cache for that load.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class BitmapUtil {
    public static void displayCircle(ImageView iv, String path, boolean skipCache, Context context) {
        Glide.with(context.getApplicationContext()).load(path).skipMemoryCache(skipCache).circleCrop().into(iv);
    }
}
