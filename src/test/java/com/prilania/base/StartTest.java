/*
 * Starts whatever activity the launcher intent names and collects every visible non-empty text on
 * its window. It then expects the fragment manager to list FourMainFragment first and visible, and
 * WallpaperFragment second and hidden. Clicking tv_wallpaper and then tv_pets must swap which of
 * the two tabs is visible.
 */
package com.prilania.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jylx.wjmsfyq.R;
import com.prilania.base.ui.mime.main.fra.FourMainFragment;
import com.prilania.base.ui.mime.main.fra.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The start job; the README's start command runs it, and it prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsBothTabsAndSwitches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, and the cast expects a FragmentActivity.
        Class<FragmentActivity> cls = (Class<FragmentActivity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity main = Robolectric.buildActivity(cls, launch).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(main.getWindow().getDecorView(), texts);
        System.out.println("First screen:" + texts);
        // Fragments are listed in the order they were added; both tabs must already be present
        // after setup.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof FourMainFragment && tabs.get(0).isVisible());
        assertTrue(tabs.get(1) instanceof WallpaperFragment && !tabs.get(1).isVisible());
        main.findViewById(R.id.tv_wallpaper).performClick();
        // Idling lets the click's fragment change run before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.get(1).isVisible());
        assertFalse(tabs.get(0).isVisible());
        main.findViewById(R.id.tv_pets).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.get(0).isVisible());
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so a hidden tab adds
        // no text.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out, and each text is appended as a space followed by the text
        // in brackets.
        if (v instanceof TextView && ((TextView) v).length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
