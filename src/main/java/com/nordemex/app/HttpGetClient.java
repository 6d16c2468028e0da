/*
 * Fetches a URL with one HTTP GET and returns the body as a string, or null when the status is not
 * 200 or any exception occurs. The finally block closes the stream through closeQuietly and
 * disconnects on every path, including the early non-200 return.
 */
package com.nordemex.app;

import com.lib.common.util.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetClient {

    private static final String TAG = "HttpGetClient";

    /**
     * Swallows IOException so cleanup in get's finally block cannot throw over its return value.
     */
    private void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException ignored) {
        }
    }

    public String get(final String url) {
        HttpURLConnection conn = null;
        InputStream is = null;

        try {
            Logger.logError(TAG, "发起GET请求:" + url);
            final URL baseUrl = new URL(url);
            conn = (HttpURLConnection) baseUrl.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read each get 5000 ms; a timeout lands in the catch block and returns
            // null.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            final int ret = conn.getResponseCode();
            if (ret != HttpURLConnection.HTTP_OK) {
                Logger.logError(TAG, "GET请求失败, 响应码:" + conn.getResponseCode());
                return null;
            }

            is = conn.getInputStream();
            // readLine drops line terminators, so a body with the lines "a" and "b" comes back as
            // "ab".
            final BufferedReader br = new BufferedReader(new InputStreamReader(is));
            final StringBuilder builder = new StringBuilder();
            while (true) {
                final String line = br.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            final String msg = builder.toString();
            Logger.logError(TAG, "GET请求返回结果：" + msg);
            return msg;
        }
        catch (final Exception e) {
            Logger.logError(TAG, "GET请求异常", e);
            return null;
        }
        finally {
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
