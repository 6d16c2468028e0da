/*
 * Checks which screen the launch screen opens next, based on the version string stored under
 * SP_KEY_IS_FIRST_INSTALL, and checks that a back press there only warns.
 */
package com.nordemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.lib.common.util.Prefs;
import com.lib.common.util.VersionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class LaunchTest {

    /**
     * Stores the version, starts InitActivity with the app's launcher intent, and runs the main
     * looper 1 s ahead so its delayed hand-off fires. It then returns the class of the activity
     * that InitActivity started; if nothing started within that second, next is null and the call
     * fails.
     */
    private static String screenAfterLaunch(String storedVersion) {
        Prefs.put("SP_KEY_IS_FIRST_INSTALL", storedVersion);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        InitActivity init = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(init).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void noStoredVersionOpensOnboarding() {
        assertEquals(SplashActivity.class.getName(), screenAfterLaunch(null));
    }

    @Test
    public void storedCurrentVersionOpensMainScreen() {
        assertEquals(MainActivity.class.getName(), screenAfterLaunch(VersionUtil.getVersionName()));
    }

    @Test
    public void backOnInitScreenAsksForASecondPress() {
        // Moves the clock 10 s forward first, as CommonPluginTest does, so this press counts as a
        // first press rather than one made right after time zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        init.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(init.getString(R.string.touch_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(init.isFinishing());
    }

    @Test
    public void storedOlderVersionOpensOnboarding() {
        assertEquals(SplashActivity.class.getName(), screenAfterLaunch("1.0.9"));
    }
}
