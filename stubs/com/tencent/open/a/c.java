// Stand-in for the QQ SDK's log settings that com.tencent.open.a.f reads (not served).
package com.tencent.open.a;

public class c {
    /** Levels written to the file: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 version. */
    public static int b = 4 | 8 | 16 | 32;
    /** Name of the file tracer. */
    public static String c = "OpenSDK.File.Tracer";
    /** Log folder under the storage root. */
    public static String d = "Tencent/msflogs/com/tencent/mobileqq/opensdk";
    /** Log file suffix. */
    public static String e = ".log";
    /** Free bytes needed on external storage before it is used. */
    public static long f = 8L * 1024 * 1024;
    /** Largest log file in bytes. */
    public static int g = 256 * 1024;
    /** Most log files kept. */
    public static int h = 8;
    /** Flush interval in milliseconds. */
    public static long i = 10000L;
    /** Buffer size in characters. */
    public static int m = 4096;
    /** How long a log file is kept, in milliseconds. */
    public static long n = 7L * 24 * 60 * 60 * 1000;
}
