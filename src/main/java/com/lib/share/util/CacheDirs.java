/*
 * Resolves a directory for cached or saved files, preferring app-specific external storage and
 * falling back to internal storage, and creates it when missing. Failures are logged rather than
 * thrown, so callers can get back a File whose directory could not be created.
 */
package com.lib.share.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class CacheDirs {

    /**
     * Falls back to internal storage only when the external lookup returns null, which happens
     * when storage is not mounted.
     */
    public static File getCacheDir(Context context, String child) {
        File appCacheDir = getExternalDir(context, child);
        if (appCacheDir == null) {
            appCacheDir = getInternalDir(context, child);
        }

        if (appCacheDir == null) {
            Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
        } else {
            if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !");
            }
        }

        return appCacheDir;
    }

    /**
     * An empty child selects the external cache dir; any other child is passed as a type to
     * getExternalFilesDir.
     */
    private static File getExternalDir(Context context, String child) {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File appCacheDir = null;
        if (mounted) {
            if (TextUtils.isEmpty(child)) {
                appCacheDir = context.getExternalCacheDir();
            } else {
                appCacheDir = context.getExternalFilesDir(child);
            }

            if (appCacheDir == null) {
                // Hand-built fallback under the storage root, used when the platform call returns
                // null; child "Pictures" gives Android/data/<package>/cache/Pictures.
                String cacheDirPath = "Android/data/" + context.getPackageName() + "/cache/" + child;
                appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDirPath);
            }

            if (appCacheDir == null) {
                Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
            } else {
                if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                    Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                }
            }
        } else {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return appCacheDir;
    }

    private static File getInternalDir(Context context, String child) {
        File appCacheDir = null;
        // An empty child gives the internal cache dir; any other child becomes a subfolder of the
        // files dir, not of the cache dir.
        if (TextUtils.isEmpty(child)) {
            appCacheDir = context.getCacheDir();
        } else {
            appCacheDir = new File(context.getFilesDir(), child);
        }

        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
        }
        return appCacheDir;
    }
}
