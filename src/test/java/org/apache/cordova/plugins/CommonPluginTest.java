/*
 * Calls CommonPlugin's actions through PageBridge on a fresh MainActivity. It covers the fixed
 * base config, the two-press back action with its 2 s window, and exit, which finishes every
 * activity and ends the process.
 */
package org.apache.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import com.nordemex.app.AppTestRunner;
import com.nordemex.app.MainActivity;
import com.nordemex.app.R;
import com.nordemex.app.WebPageActivity;

import org.apache.cordova.PageBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class CommonPluginTest {
    private MainActivity main;
    private PageBridge page;

    @Before
    public void openMainScreen() {
        // Cleared so that wasKilled sees only this test's kill.
        ShadowProcess.clearKilledProcesses();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = new PageBridge(main);
    }

    @Test
    public void getBaseConfigAnswersTheConfig() {
        assertEquals("S01 cb1 {\"config\":\"123\"}", page.exec("CommonPlugin", "getBaseConfig", "[]"));
    }

    @Test
    public void moveToBackAsksForASecondPressWithinTwoSecondsToExit() {
        // the device has been up for a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // At 10 s the first press only warns. At 12.5 s the gap is over 2 s, so it warns again. At
        // 13 s the gap is 0.5 s, so the page finishes and the process is killed.
        page.exec("CommonPlugin", "moveToBack", "[]");
        assertEquals(main.getString(R.string.touch_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        page.exec("CommonPlugin", "moveToBack", "[]");
        assertFalse("a press after 2 s only warns again", main.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        page.exec("CommonPlugin", "moveToBack", "[]");
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitFinishesEveryActivityAndEndsTheProcess() {
        // A second activity, built apart from MainActivity, shows that exit reaches every open
        // activity, not only the one that called it.
        WebPageActivity other = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        page.exec("CommonPlugin", "exit", "[]");
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
