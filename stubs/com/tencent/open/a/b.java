// Stand-in for the QQ SDK's file tracer settings that com.tencent.open.a.f builds (not served).
// Only the folder, buffer size and suffix are used; the size, count, thread, interval, priority
// and keep-period settings are taken and ignored.
package com.tencent.open.a;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class b {
    final File folder;
    final int bufferSize;
    final String suffix;

    public b(File folder, int bufferSize, int maxFileSize, int maxFiles, String name,
            long flushInterval, int priority, String suffix, long keepPeriod) {
        this.folder = folder;
        this.bufferSize = bufferSize;
        this.suffix = suffix;
    }

    /** The file of today's log. */
    File file() {
        return new File(folder, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + suffix);
    }
}
