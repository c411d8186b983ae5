// Stand-in for Android-Image-Cropper (not served): starts CropImageActivity (request 203) and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Carries the crop options and the result in intent extras.
 */
public class CropImage {
    public static ActivityBuilder a(Uri uri) { return new ActivityBuilder(uri); }
    public static ActivityResult b(Intent data) { return new ActivityResult(data); }
    public static class ActivityBuilder {
        private final Intent intent = new Intent();
        ActivityBuilder(Uri uri) {
            intent.putExtra("uri", uri);
        }
        public ActivityBuilder c(int x, int y) {
            intent.putExtra("x", x).putExtra("y", y);
            return this;
        }
        public ActivityBuilder e(boolean fixed) {
            intent.putExtra("fixed", fixed);
            return this;
        }
        /**
         * The shape is dropped here; the library draws an oval crop window for OVAL.
         */
        public ActivityBuilder d(CropImageView.c shape) { return this; }
        public void f(Context context) { ((Activity) context).startActivityForResult(intent.setClass(context, CropImageActivity.class), 203); }
    }
    public static class ActivityResult {
        private final Intent data;
        ActivityResult(Intent data) {
            this.data = data;
        }
        public Uri g() { return data.getParcelableExtra("out"); }
        public Exception c() { return (Exception) data.getSerializableExtra("error"); }
    }
}
