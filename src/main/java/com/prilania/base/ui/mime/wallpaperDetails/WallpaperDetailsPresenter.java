/*
 * Presenter contract for the wallpaper pager: a single call that fetches an image by URL.
 */
package com.prilania.base.ui.mime.wallpaperDetails;

public interface WallpaperDetailsPresenter extends com.viterbi.common.base.b_2 {

    void downloadImage(String imgUrl);

}
