/*
 * Walks the four onboarding pages; the start button stays hidden until the last page. Tapping it
 * stores the current version name under SP_KEY_IS_FIRST_INSTALL, the value LaunchTest shows sends
 * later launches straight to MainActivity, and then opens MainActivity.
 */
package com.nordemex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lib.common.util.Prefs;
import com.lib.common.util.VersionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startButtonShowsOnLastPageAndEntersMainScreen() {
        // Clears the stored version first so the run starts as a first install.
        Prefs.put("SP_KEY_IS_FIRST_INSTALL", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = splash.findViewById(R.id.viewpager_splash);
        View start = splash.findViewById(R.id.btn_start);
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(2);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        assertEquals(VersionUtil.getVersionName(), Prefs.getString("SP_KEY_IS_FIRST_INSTALL", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
