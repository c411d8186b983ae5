/*
 * Feeds a banner with wallpaper images, loading each entity's URL through Glide into the holder's
 * image view.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.prilania.base.entitys.WallpaperEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class ImageAdapter extends BannerImageAdapter<WallpaperEntity> {
    /**
     * Glide.with ties each load to this context's lifecycle.
     */
    private final Context context;

    public ImageAdapter(List<WallpaperEntity> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, WallpaperEntity data, int position, int size) {
        // Runs on every bind; Glide cancels any earlier request on the same view before starting
        // this one.
        Glide.with(context).load(data.getUrl()).into(holder.imageView);
    }
}
