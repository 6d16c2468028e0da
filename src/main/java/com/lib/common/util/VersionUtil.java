/*
 * Compares dotted numeric version names and reads the app's own version name from the package
 * manager of the CommonManager context.
 */
package com.lib.common.util;

import android.content.pm.PackageInfo;

import com.lib.common.CommonManager;

public class VersionUtil {
    private static final String TAG = "VersionUtil";

    /** 判断版本大小。*/
    public static int compareVersion(String first, String second) {
        // Returns 1, 0 or -1, comparing parts numerically from left to right. If the shared parts
        // are equal, any remaining non-zero part decides, so 1.2 vs 1.2.0 gives 0 and 1.10 vs 1.9
        // gives 1.
        if(first.equals(second))
            return 0;
        String[] version1Items = first.split("\\.");
        String[] version2Items = second.split("\\.");
        int minLen = Math.min(version1Items.length, version2Items.length);
        int diff = 0;
        try {
            int idx = 0;
            for (; idx < minLen; ++idx) {
                diff = Integer.parseInt(version1Items[idx]) - Integer.parseInt(version2Items[idx]);
                if (diff != 0)  break;
            }
            if (diff == 0) {
                for (int i = idx; i < version1Items.length; i++) {
                    if (Integer.parseInt(version1Items[i]) > 0) return 1;
                }
                for (int i = idx; i < version2Items.length; i ++){
                    if (Integer.parseInt(version2Items[i]) > 0) return -1;
                }
                return 0;
            }
        } catch (Exception e) {
            // A non-numeric part such as "0-beta" makes parseInt throw, and the two versions are
            // then reported as equal.
            Logger.logError("compareVersion exception", e);
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    public static String getVersionName() {
        // Stays "0.0.0" when the package lookup throws.
        String versionName = "0.0.0";
        try {
            PackageInfo pi = CommonManager.getInstance().getContext().getPackageManager().getPackageInfo(CommonManager.getInstance().getContext().getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (Exception e) {
            Logger.logError(TAG, "getVersionName exception, " + e.getMessage());
        }
        return versionName;
    }
}
