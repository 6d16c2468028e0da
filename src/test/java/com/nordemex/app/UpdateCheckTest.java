/*
 * Tests the version check that MainActivity runs after its page loads, against a local HttpServer
 * whose status and body each test sets. The server's address goes into Prefs under
 * SP_KEY_UPDATE_SERVER. dialogAfterPageLoad fakes the page-load callbacks and waits for a reply,
 * and each test then reads the dialog left on top.
 */
package com.nordemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lib.common.CommonResources;
import com.lib.common.hud.Hud;
import com.lib.common.util.Prefs;
import com.sun.net.httpserver.HttpServer;

import org.apache.cordova.PageBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(AppTestRunner.class)
public class UpdateCheckTest {
    private HttpServer server;
    /**
     * Counts fully sent replies; the server handler raises it and dialogAfterPageLoad polls it.
     */
    private final AtomicInteger answered = new AtomicInteger();
    /**
     * These are volatile because the server's handler thread reads status and reply and writes
     * query, while the test thread does the opposite.
     */
    private volatile int status;
    private volatile String reply;
    private volatile String query;

    @Before
    public void startVersionServer() throws Exception {
        // A new process has no HUDs; Robolectric keeps static state from the tests before.
        Hud.ACTIVE_HUDS.clear();
        // Port 0 lets the system pick a free port, which is read back below to build the URL
        // stored in Prefs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/biqu/common/appVersion", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            // Closing the response body ends the exchange; the counter rises only after that, so a
            // nonzero count means the whole body was sent.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            answered.incrementAndGet();
        });
        server.start();
        Prefs.put("SP_KEY_UPDATE_SERVER", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopVersionServer() {
        server.stop(0);
    }

    /** Opens the main screen, lets its page finish loading, and answers the dialog on top afterwards. */
    private Dialog dialogAfterPageLoad(MainActivity main) throws InterruptedException {
        // Taken before the page events so the HUD can be told apart from any dialog the update
        // reply opens.
        Dialog hud = ShadowDialog.getLatestDialog();
        WebView webView = PageBridge.webView(main);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "file:///android_asset/www/index.html", null);
        client.onPageFinished(webView, "file:///android_asset/www/index.html");
        // Waits up to 300 × 10 ms = 3 s for the first reply, then 200 ms more, then runs the main
        // looper 1 s ahead for the tasks posted to it.
        for (int i = 0; i < 300 && answered.get() == 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse("the loading HUD closes 1 s after the page finished", hud.isShowing());
        // This is the update dialog if one opened, otherwise still the HUD, which
        // aReplyThatIsNotAnUpdateShowsNothing checks with assertSame.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void forcedUpdateShowsOneButtonThatOpensTheUrl() throws Exception {
        // no strategy given: forced
        status = 200;
        reply = "{\"status\":200,\"result\":{\"detail\":\"修复问题\",\"url\":\"https://example.com/app.apk\"}}";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = dialogAfterPageLoad(main);
        assertEquals("version=1.1.0&osType=android", query);
        assertEquals("修复问题", text(dialog, CommonResources.Ids.tv_info));
        // For a forced update the cancel button is hidden, and OK opens the reply's url with
        // ACTION_VIEW.
        assertEquals(View.GONE, dialog.findViewById(CommonResources.Ids.btn_negative).getVisibility());

        dialog.findViewById(CommonResources.Ids.btn_positive).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/app.apk", browser.getDataString());
    }

    @Test
    public void optionalUpdateShowsACancelButton() throws Exception {
        status = 200;
        reply = "{\"status\":200,\"result\":{\"detail\":\"新功能\",\"url\":\"https://example.com/app.apk\",\"strategy\":\"optional\"}}";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = dialogAfterPageLoad(main);
        assertEquals(View.VISIBLE, dialog.findViewById(CommonResources.Ids.btn_negative).getVisibility());
        dialog.findViewById(CommonResources.Ids.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aReplyThatIsNotAnUpdateShowsNothing() throws Exception {
        // Four replies that must not open a dialog: one with no detail, one whose body status is
        // not 200, one whose body is not JSON, and an HTTP 404 with an otherwise valid body.
        String[][] replies = {
                {"200", "{\"status\":200,\"result\":{\"url\":\"https://example.com/app.apk\"}}"},
                {"200", "{\"status\":500,\"result\":{\"detail\":\"d\",\"url\":\"u\"}}"},
                {"200", "not json"},
                {"404", "{\"status\":200,\"result\":{\"detail\":\"d\",\"url\":\"u\"}}"},
        };
        for (String[] answer : replies) {
            status = Integer.parseInt(answer[0]);
            reply = answer[1];
            // Reset so the wait in dialogAfterPageLoad waits for this round's reply, not an
            // earlier one.
            answered.set(0);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Dialog hud = ShadowDialog.getLatestDialog();
            // The reply body serves as the failure message, naming the case that opened a dialog;
            // answered > 0 proves the request was made and answered.
            assertSame(answer[1], hud, dialogAfterPageLoad(main));
            assertTrue(answered.get() > 0);
        }
    }
}
