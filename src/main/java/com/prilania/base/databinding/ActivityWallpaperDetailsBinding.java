/*
 * Binds the wallpaper banner and its container; setOnClickListener covers the last-image,
 * next-image and download views.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.jylx.wjmsfyq.R;
import com.youth.banner.Banner;

public class ActivityWallpaperDetailsBinding extends ViewBinding {
    public Banner banner;
    public FrameLayout container;

    public ActivityWallpaperDetailsBinding(View root) {
        super(root, R.id.last_image, R.id.next_image, R.id.download);
    }
}
