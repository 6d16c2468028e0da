/*
 * Runs UpgradeService against a local HTTP server and checks the broadcasts it sends. Each test
 * serves a fixed random APK and records every local broadcast with the result action. It then runs
 * the service's handleIntent on the test thread and idles the main looper so that queued
 * broadcasts arrive before the asserts.
 */
package com.lib.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lib.common.upgrade.service.UpgradeService;
import com.nordemex.app.AppTestRunner;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(AppTestRunner.class)
public class UpgradeServiceTest {
    /**
     * 50,000 bytes, filled from a seeded Random so every run serves the same content.
     */
    private final byte[] apk = new byte[50000];
    private final List<Intent> broadcasts = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    @Before
    public void startApkServerAndListen() throws Exception {
        new Random(7).nextBytes(apk);
        // Port 0 lets the system choose a free port; baseUrl reads it back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Passing the body length sends a Content-Length, so the client knows the total size
            // up front.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Only local broadcasts with the result action are recorded, in the order they arrive.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("RESULT_ACTION_UPGRADE_SERVICE"));
    }

    @After
    public void stopApkServer() {
        server.stop(0);
    }

    private File upgrade(String apkUrl) {
        File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upgrade/app.apk");
        Intent intent = new Intent("ACTION_UPGRADE_SERVICE")
                .putExtra("EXTRA_STRING_APK_SRC", apkUrl)
                .putExtra("EXTRA_STRING_DEST_FILE_PATH", dest.getAbsolutePath());
        // handleIntent runs the download synchronously on this thread, so the file is complete
        // when it returns.
        Robolectric.buildIntentService(UpgradeService.class, intent).handleIntent();
        // Local broadcasts are delivered through the main looper, so they arrive only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        return dest;
    }

    private int state(int index) {
        // 0 when a broadcast carries no state extra.
        return broadcasts.get(index).getIntExtra("RESULT_EXTRA_INT_DOWNLOAD_STATE", 0);
    }

    @Test
    public void downloadsTheApkAndReportsStartProgressAndComplete() throws Exception {
        File dest = upgrade(baseUrl + "/app.apk");
        assertArrayEquals(apk, Files.readAllBytes(dest.toPath()));
        assertEquals(1111, state(0));
        // The second-to-last broadcast is the final progress report, so both sizes must equal
        // 50000 there.
        Intent progress = broadcasts.get(broadcasts.size() - 2);
        assertEquals(1112, state(broadcasts.size() - 2));
        assertEquals(apk.length, progress.getLongExtra("RESULT_EXTRA_INT_TOTAL_FILE_SIZE", 0));
        assertEquals(apk.length, progress.getLongExtra("RESULT_EXTRA_INT_DOWNLOADED_FILE_SIZE", 0));
        Intent complete = broadcasts.get(broadcasts.size() - 1);
        assertEquals(1113, state(broadcasts.size() - 1));
        assertEquals(dest.getAbsolutePath(), complete.getStringExtra("RESULT_EXTRA_STRING_DEST_FILE_PATH"));
    }

    @Test
    public void aUrlThatFailsReportsTheError() {
        upgrade(baseUrl + "/missing.apk");
        // The server has no context matching /missing.apk and answers 404, so only the start
        // broadcast and the error broadcast are expected.
        assertEquals(2, broadcasts.size());
        assertEquals(1111, state(0));
        assertEquals(1114, state(1));
        assertNotNull(broadcasts.get(1).getStringExtra("RESULT_EXTRA_STRING_ERROR_MSG"));
    }
}
