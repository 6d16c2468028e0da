/*
 * Derives the navigation bar height from two display heights. getScreenHeight reads the default
 * display metrics, and getRealScreenSize calls getRealMetrics by reflection to include the system
 * bars. getNavigationBarHeight subtracts the first height from the second.
 */
package com.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /** 通过反射调用getRealMetrics获取真实屏幕尺寸（包含虚拟导航栏区域）。*/
    public static int[] getRealScreenSize(Activity activity) {
        int screenSize[] = new int[] {0, 0};

        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // If the reflective call fails, the stack trace is printed and {0, 0} is returned.
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            screenSize[0] = displayMetrics.widthPixels;
            screenSize[1] = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenSize;
    }

    /** 获取虚拟导航栏的高度，若获取失败会返回0。*/
    public static int getNavigationBarHeight(Activity activity) {
        int real = ScreenUtil.getRealScreenSize(activity)[1];
        int virtual = ScreenUtil.getScreenHeight(activity);
        int navigationBarHeight = real - virtual;
        // Clamped at 0, which also covers a failed real-size lookup: 0 minus 1920 is negative,
        // giving 0. Example: real 2340 and visible 2210 give 130.
        if(navigationBarHeight < 0) navigationBarHeight = 0;
        return navigationBarHeight;
    }
}
