/*
 * Lets tests act as the web page of a Cordova screen. The constructor does the bridge handshake
 * and keeps its secret. exec calls a plugin through the activity's PluginManager with callback ids
 * cb1, cb2 and so on, counted per instance, and messages drains the queue the page would poll.
 */
package org.apache.cordova;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

/**
 * Test helper: plays the web page's side of Cordova's bridge on a Cordova screen. It starts the
 * bridge as cordova.js does, makes the page's calls, and reads what Cordova sends back.
 */
public class PageBridge {
    private final CordovaActivity activity;
    private final WebView webView;
    private final int secret;
    private int calls;

    public PageBridge(CordovaActivity activity) {
        this.activity = activity;
        webView = webView(activity);
        // The prompt text gap_init:0 is the handshake; the answer written into the result is the
        // number that every later read of the message queue must present.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "file:///android_asset/www/index.html", "",
                "gap_init:0", result);
        secret = Integer.parseInt(result.getStringResult());
    }

    public static WebView webView(CordovaActivity activity) {
        return (WebView) activity.appView.getView();
    }

    /** The page's cordova.exec(service, action, args); answers what went back to the page. */
    public String exec(String service, String action, String args) {
        activity.appView.getPluginManager().exec(service, action, "cb" + (++calls), args);
        return messages();
    }

    /** Messages for the page since the last read, e.g. {@code S01 cb1 {"a":1}}, or "" for none. */
    public String messages() {
        try {
            String messages = ((ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative"))
                    .retrieveJsMessages(secret, false);
            // Only the number and space before the first message are removed; a null result means
            // the queue is empty.
            return messages == null ? "" : messages.replaceFirst("^\\d+ ", "");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
