// Stand-in for the QQ SDK's global helper that com.tencent.open.a.f calls (not served).
package com.tencent.open.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class d {
    private static Context context;

    public static void a(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    /** Device and system line written at the head of the log. */
    public static String b() {
        return Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT;
    }

    /** The app's files folder, or null before a context is known. */
    public static File c() {
        return context == null ? null : context.getFilesDir();
    }
}
