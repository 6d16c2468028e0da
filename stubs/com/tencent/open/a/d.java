// Stand-in for the QQ SDK's log helpers that com.tencent.open.a.f calls (not served).
package com.tencent.open.a;

import android.os.Environment;
import android.os.StatFs;

public class d {
    public static class a {
        /** True when every bit of level is in mask. */
        public static boolean a(int mask, int level) {
            return (mask & level) == level;
        }
    }

    public static class b {
        /** Space of external storage, or null when it is not mounted. */
        public static c b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return new c(stat.getAvailableBytes());
        }
    }

    public static class c {
        private final long available;

        public c(long available) {
            this.available = available;
        }

        /** Free bytes. */
        public long c() {
            return available;
        }
    }
}
