package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Process-wide logger kept in one lazily created instance. Every static helper goes through a().
 */
public class f {
	public static volatile f instance;
	private static boolean versionPending;
	protected a fileTracer;
	protected static final b tracerConfig;

	static {
		// tracerConfig is built once at class load from values in c and the file chosen by c(), and
		// every instance shares it.
		int logSize = c.m;
		long logTime = c.n;
		File file = c();
		tracerConfig = new b(file, logSize,
				c.g, c.h,
				c.c, c.i,
				10, c.e, logTime);
	}

	private f() {
		fileTracer = new a(tracerConfig);
	}

	/**
	 * Double-checked creation. versionPending turns true only when a new instance is made, so the
	 * version line is written again after b().
	 */
	public static f a() {
		if (instance == null) {
			synchronized (f.class) {
				if (instance == null) {
					instance = new f();
					versionPending = true;
				}
			}
		}
		return instance;
	}

	public static final void a(String tag, String msg) {
		a().a(1, tag, msg, null);
	}

	public static final void a(String tag, String msg, Throwable e) {
		a().a(2, tag, msg, e);
	}

	/**
	 * Calls d() on the current instance and clears it, so the next a() builds a fresh one.
	 */
	public static void b() {
		synchronized (f.class) {
			a().d();
			instance = null;
		}
	}

	public static final void b(String tag, String msg) {
		a().a(2, tag, msg, null);
	}

	public static final void b(String tag, String msg, Throwable e) {
		a().a(16, tag, msg, e);
	}

	/**
	 * External storage is used only when d.b.b() reports above c.f. A null result or any exception
	 * falls back to com.tencent.open.utils.d.c().
	 */
	protected static File c() {
		boolean isExternalStoragePreferable = false;
		String fileName = c.d;
		try {
			d.c blockInfo = d.b.b();
			if (blockInfo != null && blockInfo.c() > c.f) {
				isExternalStoragePreferable = true;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (isExternalStoragePreferable) {
			File dir = Environment.getExternalStorageDirectory();
			return new File(dir, fileName);
		}
		return new File(com.tencent.open.utils.d.c(), fileName);
	}

	public static final void c(String tag, String msg) {
		a().a(4, tag, msg, null);
	}

	public static final void d(String tag, String msg) {
		a().a(8, tag, msg, null);
	}

	public static final void e(String tag, String msg) {
		a().a(16, tag, msg, null);
	}

	/**
	 * Until sdkVersionInfo is non-empty, versionPending stays true and each call retries the version
	 * line. Every message goes to e.a, but fileTracer gets it only when d.a.a(c.b, level) passes.
	 */
	protected void a(int level, String tag, String msg, Throwable tr) {
		if (versionPending) {
			String sdkVersionInfo = com.tencent.open.utils.d.b();
			if (!TextUtils.isEmpty(sdkVersionInfo)) {
				sdkVersionInfo = sdkVersionInfo + " SDK_VERSION:" + "3.3.0.lite";
				// Read once: b() may clear fileTracer from another thread.
				a tracer = fileTracer;
				if (tracer == null) {
					return;
				}
				e.a.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", sdkVersionInfo, null);
				tracer.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", sdkVersionInfo, null);
				versionPending = false;
			}
		}

		e.a.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);

		if (d.a.a(c.b, level)) {
			a tracer = fileTracer;
			if (tracer == null) {
				return;
			}
			tracer.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, tr);
		}
	}

	/**
	 * The null check makes repeated calls do nothing.
	 */
	protected void d() {
		if (fileTracer != null) {
			fileTracer.a();
			fileTracer.b();
			fileTracer = null;
		}
	}
}
