/*
 * Routes PictureSelector's image loads, plus its pause and resume calls, through a Glide
 * RequestManager.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.engine.ImageEngine;

// PictureSelector's image loader through Glide (application context: no load into a destroyed activity).
public class GlideEngine implements ImageEngine {
    /**
     * A lazily created shared engine; createGlideEngine is synchronized, so concurrent first calls
     * still end up with one instance.
     */
    private static GlideEngine instance;

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    /**
     * Every method goes through this helper, so pause and resume act on the same application-level
     * manager that the loads use.
     */
    private static RequestManager glide(Context c) {
        return Glide.with(c.getApplicationContext());
    }

    @Override
    public void loadImage(Context c, String url, ImageView iv) {
        glide(c).load(url).into(iv);
    }

    @Override
    public void loadImage(Context c, ImageView iv, String url, int maxWidth, int maxHeight) {
        // The size is forced only when both bounds are positive; zero or a negative value in
        // either one falls back to a plain load.
        if (maxWidth > 0 && maxHeight > 0) glide(c).load(url).override(maxWidth, maxHeight).into(iv);
        else loadImage(c, url, iv);
    }

    @Override
    public void loadAlbumCover(Context c, String url, ImageView iv) {
        // override(180) asks for a 180 by 180 pixel image, center-cropped to fill the cover.
        glide(c).load(url).override(180).centerCrop().into(iv);
    }

    @Override
    public void loadGridImage(Context c, String url, ImageView iv) {
        // Grid cells request 200 by 200 pixels, also center-cropped.
        glide(c).load(url).override(200).centerCrop().into(iv);
    }

    @Override
    public void pauseRequests(Context c) {
        glide(c).pauseRequests();
    }

    @Override
    public void resumeRequests(Context c) {
        glide(c).resumeRequests();
    }
}
