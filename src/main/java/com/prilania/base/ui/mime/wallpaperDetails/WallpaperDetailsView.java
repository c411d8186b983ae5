/*
 * View contract through which the presenter hands the downloaded image stream back to the screen.
 */
package com.prilania.base.ui.mime.wallpaperDetails;

import java.io.InputStream;

public interface WallpaperDetailsView extends com.viterbi.common.base.c {

    void getBitmapSuccess(InputStream inputStream);
}
