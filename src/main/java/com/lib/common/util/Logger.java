/*
 * Wraps android.util.Log error and warning output behind one static switch that starts off; the
 * shorter overloads pass null for the missing tag or throwable.
 */
package com.lib.common.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志管理类。
 */
public class Logger {

    private static boolean enabled = false;

    /**
     * 开关被关闭之后，所有的Log都不输出。默认关闭。
     */
    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void logError(String msg, Throwable tr) {
        logError(null, msg, tr);
    }

    public static void logError(String tag, String msg) {
        logError(tag, msg, null);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (enabled) {
            // Empty messages are dropped, and an empty tag falls back to a fixed default tag.
            if (TextUtils.isEmpty(msg)) return;
            tag = (TextUtils.isEmpty(tag)) ? "##LOGCAT##" : tag;
            if (tr == null) Log.e(tag, msg);
            else Log.e(tag, msg, tr);
        }
    }

    public static void logWarning(String tag, String msg) {
        logWarning(tag, msg , null);
    }

    public static void logWarning(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (TextUtils.isEmpty(msg)) return;
            tag = (TextUtils.isEmpty(tag)) ? "##LOGCAT##" : tag;
            if (tr == null) Log.w(tag, msg);
            else Log.w(tag, msg, tr);
        }
    }
}
