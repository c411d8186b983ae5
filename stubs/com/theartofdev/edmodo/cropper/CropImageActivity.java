// Stand-in for Android-Image-Cropper (not served): cuts the largest centred area of the asked ratio, returns a PNG's file Uri (204 with the error on failure).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without showing any screen: onCreate sets the centred cut or the error as the result and
 * finishes at once.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent(), out = new Intent();
        Uri u = in.getParcelableExtra("uri");
        try (InputStream s = getContentResolver().openInputStream(u)) {
            Bitmap b = BitmapFactory.decodeStream(s);
            if (b == null) throw new IOException("无法读取图片");
            int w = b.getWidth(), h = b.getHeight(), x = in.getIntExtra("x", 0), y = in.getIntExtra("y", 0), cw = w, ch = h;
            if (x > 0 && y > 0 && in.getBooleanExtra("fixed", true)) {
                if ((long) w * y > (long) h * x) cw = Math.max(1, h * x / y);
                else ch = Math.max(1, w * y / x);
            }
            Bitmap crop = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
            File f = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
            try (OutputStream o = new FileOutputStream(f)) {
                // Saved as PNG at quality 100 here; the library's default output is JPEG at
                // quality 90.
                crop.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            setResult(RESULT_OK, out.putExtra("out", Uri.fromFile(f)));
        } catch (Exception e) {
            setResult(204, out.putExtra("error", e));
        }
        finish();
    }
}
