// Stand-in for the QQ SDK's file tracer that com.tencent.open.a.f writes through (not served).
// Lines gather in a buffer and go to the log file when it is full, on a() and on b().
package com.tencent.open.a;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class a {
    private final b config;
    private final StringBuilder buffer = new StringBuilder();
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public a(b config) {
        this.config = config;
    }

    public synchronized void b(int level, Thread thread, long time, String tag, String msg, Throwable tr) {
        buffer.append(format.format(new Date(time))).append(' ').append(level).append(" [")
                .append(thread.getName()).append("] ").append(tag).append(": ").append(msg).append('\n');
        if (tr != null) {
            buffer.append(android.util.Log.getStackTraceString(tr)).append('\n');
        }
        if (buffer.length() >= config.bufferSize) {
            a();
        }
    }

    /** Writes the buffer to the log file. */
    public synchronized void a() {
        if (buffer.length() == 0) {
            return;
        }
        File file = config.file();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException ignored) {
        }
    }

    /** Ends the tracer: the rest of the buffer is written. */
    public void b() {
        a();
    }
}
