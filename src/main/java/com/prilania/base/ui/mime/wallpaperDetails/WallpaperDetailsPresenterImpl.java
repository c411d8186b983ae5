/*
 * Fetches a wallpaper for the details screen. downloadImage calls showLoadingDialog, then passes
 * a.f(imgUrl) and a callback to d. On success the callback hands the body's byte stream to
 * getBitmapSuccess; the error branch only calls super.
 */
package com.prilania.base.ui.mime.wallpaperDetails;

import com.viterbi.common.b.e;
import com.viterbi.common.base.a_2;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenterImpl extends a_2<WallpaperDetailsView> implements WallpaperDetailsPresenter {

    public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
        super(view);
    }

    @Override
    public void downloadImage(String imgUrl) {
        d.showLoadingDialog();
        d(a.f(imgUrl), new e<ResponseBody>(){
            @Override
            public void b(com.viterbi.common.e.a_2 error) {
                super.b(error);
            }

            @Override
            public void c(ResponseBody response) {
                // The activity decodes and saves this stream. The error branch never reaches
                // getBitmapSuccess.
                WallpaperDetailsPresenterImpl.this.d.getBitmapSuccess(response.byteStream());
            }
        });
    }
}
