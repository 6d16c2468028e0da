/*
 * Downloads a URL into a file over HttpURLConnection, blocking the caller and reporting start,
 * success or failure through a Callback on the same thread. It refuses to run on the main thread.
 * Success requires that no exception was thrown and that the byte count equals the reported
 * content length.
 */
package com.lib.share.util;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    public void download(File file, String path, Callback callback) {
        // Thrown before onStart, so the callback sees nothing when called from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("download file can not be in main thread.");
        }
        if (callback != null) {
            callback.onStart();
        }

        InputStream in = null;
        FileOutputStream out = null;
        Exception error = null;

        int len = 0;
        int count = 0;

        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // This is -1 when the server sends no length. In that case count cannot match, and a
            // completed stream is still reported as failure.
            len = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int ch = 0;
            while ((ch = in.read(buffer)) != -1) {
                out.write(buffer, 0, ch);
                count += ch;
            }

            out.flush();
        } catch (Exception e) {
            error = e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (error == null) {
            // For example, 2048 bytes read with a header of 2048 succeeds, while 1500 of 2048
            // fails with a generic exception.
            if (len == count) {
                if (callback != null) {
                    callback.onSuccess(file);
                }
            } else {
                if (callback != null) {
                    callback.onFailure(new Exception("下载失败"));
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure(error);
            }
        }
    }

    public interface Callback {
        void onStart();

        void onFailure(Exception error);

        void onSuccess(File file);
    }
}
