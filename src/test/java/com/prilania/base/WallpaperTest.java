/*
 * Robolectric tests, with native graphics so that bitmaps really encode and decode, for the
 * wallpaper viewer's paging and download. The viewer is built from the intent its host started,
 * and its Banner is stopped so that pages change only when the test moves them. press() reports
 * the banner's current item together with the latest toast after each button press. Downloads are
 * served by a local HttpServer and saved through the Media provider registered under the authority
 * "media".
 */
package com.prilania.base;

import static com.jylx.wjmsfyq.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import androidx.recyclerview.widget.*;
import com.prilania.base.entitys.*;
import com.prilania.base.ui.mime.main.*;
import com.prilania.base.ui.mime.wallpaperDetails.*;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;
import java.io.*;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Job 12: wallpaper grid, viewer and download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    @Test
    public void viewerPagesToBothEnds() throws Exception {
        var main = Robolectric.setupActivity(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction().add(com.prilania.base.ui.mime.main.fra.WallpaperFragment.newInstance(), null).commitNow();
        main.findViewById(tv_wallpaper).performClick();
        idleMainLooper();
        // Opens the picture at grid position 1.
        tap(main.findViewById(recycler), 1);
        var v = open(main);
        // Both presses leave the banner at item 1; only the second one is expected to bring the
        // already-first message.
        assertEquals("1 null", press(v, last_image));
        assertEquals("1 已经最前一张了～", press(v, last_image));
        // Three next presses are expected to reach item 4, where one more press brings the no-more
        // message.
        for (int i = 0; i < 3; i++) press(v, next_image);
        assertEquals("4 没有更多图片了～", press(v, next_image));
    }

    @Test
    public void downloadSavesShownPicture() throws Exception {
        // MediaStore uses the authority "media", so the Media provider below receives the saved
        // picture.
        var m = Robolectric.setupContentProvider(Media.class, "media");
        var pic = Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE}, 2, 1, Bitmap.Config.ARGB_8888);
        // Port 0 lets the system pick a free port on the loopback address.
        var s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            var p = "" + x.getRequestURI();
            // Paths ending in 4 get a 404; /bad gets a 200 with an empty body, which cannot
            // decode; /3 gets a two-pixel PNG.
            x.sendResponseHeaders(p.endsWith("4") ? 404 : 200, 0);
            if (p.endsWith("3")) pic.compress(Bitmap.CompressFormat.PNG, 100, x.getResponseBody());
            x.close();
        });
        s.start();
        var list = new ArrayList<WallpaperEntity>();
        // Three pictures in order: the 404 path, the empty 200 and the real PNG.
        for (var p : List.of("/404", "/bad", "/3")) list.add(new WallpaperEntity("http:/" + s.getAddress() + p));
        var host = Robolectric.setupActivity(Activity.class);
        shadowOf(host.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        WallpaperDetailsActivity.start(host, list, 0);
        var v = open(host);
        // The failure message for the 404 carries the status text.
        assertEquals("1 HTTP 404 Not Found", press(v, download));
        var vp = ((Banner) v.findViewById(banner)).getViewPager2();
        // A fake drag of -200 pixels moves the pager to the next page without using the next
        // button.
        vp.beginFakeDrag();
        vp.fakeDragBy(-200);
        vp.endFakeDrag();
        idleMainLooper();
        assertEquals("2 图片下载失败,请重新打开", press(v, download));
        press(v, next_image);
        tap((RecyclerView) vp.getChildAt(0), 3);
        assertEquals("3 图片下载成功,已保存相册", press(v, download));
        // Exactly one update must reach the provider, and the file it opened must hold pixels
        // equal to the served bitmap.
        assertEquals(1, m.saved);
        assertTrue(BitmapFactory.decodeFile("" + m.f).sameAs(pic));
    }

    private static void tap(RecyclerView r, int i) {
        r.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static Activity open(Activity a) {
        var v = Robolectric.buildActivity(WallpaperDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((Banner) v.findViewById(banner)).stop();
        return v;
    }

    private static String press(Activity v, int id) throws Exception {
        // Earlier toasts are cleared first, so a null result means this press produced none.
        reset();
        v.findViewById(id).performClick();
        // For download the loop polls up to 200 times with 50 ms sleeps, about 10 seconds, until a
        // toast appears; for other buttons it idles once.
        for (int i = id == download ? 200 : 1; i-- > 0 && getTextOfLatestToast() == null; Thread.sleep(50)) idleMainLooper();
        return ((Banner) v.findViewById(banner)).getCurrentItem() + " " + getTextOfLatestToast();
    }

    /**
     * Minimal provider: insert echoes the uri, openFile always opens the same file f in the
     * provider's files dir, and each update increments saved and returns the new count.
     */
    public static class Media extends ContentProvider {
        int saved;
        File f;
        public boolean onCreate() {
            f = new File(getContext().getFilesDir(), "pic");
            return true;
        }
        public Uri insert(Uri u, ContentValues c) { return u; }
        public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
            // The mode text is turned into flags with parseMode, so a write mode such as "w" can
            // create f.
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(m));
        }
        public int update(Uri u, ContentValues c, String s, String[] a) { return ++saved; }
        public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
    }
}
