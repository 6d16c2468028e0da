/*
 * App-level helpers: opening a URL through a VIEW intent, tracking the installed version name in
 * Prefs, and ending the process.
 */
package com.lib.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppUtil {
    private static final String TAG = "AppUtil";

    /**
     * 用外部浏览器打开Url
     */
    public static void openUrl(Activity activity, String url) {
        // Any exception, such as no activity being able to handle the intent, is swallowed, so the
        // caller gets no result or error.
        try {
            Uri url_target = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, url_target);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * True when no version is stored or the running version is higher; for example, stored 1.2.0
     * with running 1.3 gives true, and equal versions give false.
     */
    public static boolean isFirstInstall() {
        String SP_KV = "SP_KEY_IS_FIRST_INSTALL";
        String storedVersion = Prefs.getString(SP_KV, null);
        if(TextUtils.isEmpty(storedVersion)) return true;
        else return VersionUtil.compareVersion(VersionUtil.getVersionName(), storedVersion) > 0;
    }

    public static void markInstalled() {
        String SP_KV = "SP_KEY_IS_FIRST_INSTALL";
        Prefs.put(SP_KV, VersionUtil.getVersionName());
    }

    /**
     * 一键结束进程
     */
    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
