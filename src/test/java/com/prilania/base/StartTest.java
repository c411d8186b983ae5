package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The start job; the README's start command runs it and it prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsBothTabsAndSwitches() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(classOf(launch), launch).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder texts = new StringBuilder();
        collect(main.getWindow().getDecorView(), texts);
        System.out.println("First screen:" + texts);
        List<androidx.fragment.app.Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof FourMainFragment);
        assertTrue(tabs.get(1) instanceof WallpaperFragment);
        assertTrue(tabs.get(0).isVisible());
        main.findViewById(R.id.tv_wallpaper).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.get(1).isVisible());
        assertEquals(false, tabs.get(0).isVisible());
        main.findViewById(R.id.tv_pets).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.get(0).isVisible());
    }

    @SuppressWarnings("unchecked")
    private static Class<FragmentActivity> classOf(Intent launch) {
        try {
            return (Class<FragmentActivity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
