/*
 * Streams one HTTP download into a file and turns each step into listener calls, all on the thread
 * that calls start. The constructor only stores its inputs; start checks them, prepares the parent
 * directory, opens the connection, copies the body in 8 KB chunks and disconnects before
 * returning.
 */
package com.lib.common.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads apkUrl to destFilePath on the calling thread and reports through the listener:
 * onStart, onProgress after each chunk, then onComplete or onError.
 */
public class ApkUpgradeTask {

    private final String destFilePath;
    private final String apkUrl;
    private final DownloadListener listener;

    public ApkUpgradeTask(String destFilePath, String apkUrl, DownloadListener listener) {
        this.destFilePath = destFilePath;
        this.apkUrl = apkUrl;
        this.listener = listener;
    }

    public void start() {
        listener.onStart();
        HttpURLConnection conn = null;
        try {
            // Missing inputs are thrown as IOException so that they reach onError like any other
            // failure, after onStart has already run.
            if (destFilePath == null || apkUrl == null) {
                throw new IOException("apk url or destination file is missing");
            }
            File file = new File(destFilePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("can not create " + parent);
            }
            conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Only 200 is accepted; any other status, a 404 for instance, ends in onError with the
            // code in the message.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed, response code " + conn.getResponseCode());
            }
            // getContentLength is -1 when the server sends no usable length; listeners then see a
            // total of -1 while the downloaded count still grows.
            long total = conn.getContentLength();
            long downloaded = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    // Called once per read, so a 20,000-byte body read in full 8,192-byte chunks
                    // reports 8192, 16384 and then 20000.
                    listener.onProgress(total, downloaded);
                }
            }
            listener.onComplete(file);
        } catch (Exception e) {
            // Whatever was written before a failure stays at destFilePath; onError is the only
            // signal.
            listener.onError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
