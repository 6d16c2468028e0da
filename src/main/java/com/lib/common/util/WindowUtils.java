/*
 * Adjusts an activity window: drops the title feature and, from Lollipop on, lets the app draw the
 * status bar background and choose its color.
 */
package com.lib.common.util;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up shared by the screens.
 */
public class WindowUtils {

    /**
     * Called before super.onCreate: no title bar, and the status bar drawn by the app.
     */
    public static void initWindow(Window window) {
        // requestFeature is refused once the window's content exists, which is why this has to run
        // so early.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public static void setStatusBarColor(Window window, int color) {
        // Older versions have no status bar color to set, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
