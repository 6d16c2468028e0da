/*
 * Shows one web page in an in-app WebView, with the title, URL and cache choice taken from intent
 * extras. onCreate reads the extras; if the URL is empty it shows a close-only dialog and stops
 * early. Otherwise it wires the back, close and refresh buttons, builds the WebView through
 * setupWebView and loads the URL. A rotating refresh icon marks loading: onCreate starts it once,
 * then PageClient and ChromeClient pause it when a page finishes, fails or passes 80 percent and
 * resume it when a page starts. onDestroy destroys the WebView and ends the animator.
 */
package com.nordemex.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.common.util.ToastUtil;
import com.lib.common.dialog.DialogBuilder;
import com.lib.common.dialog.DialogListener;

public class WebPageActivity extends AppCompatActivity {

    private String title;
    private String url;
    private WebView webView = null;

    private ObjectAnimator loadingAnimator;

    private TextView titleView = null;
    private Context context = null;
    private boolean needCache = false;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(final ViewGroup container, final boolean needCache) {
        // Built with this activity as context, so its script dialogs and popups get the window's
        // token. It is torn down in onDestroy.
        webView = new WebView(this);

        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(webView, params);

        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());

        // Scripts run and may open windows on their own, but with multiple windows turned off
        // those requests stay in this single WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        // Overview mode with a wide viewport lays the page out at its declared width and scales it
        // to fit the screen; zoom stays off.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.getSettings().setAllowContentAccess(true);

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // With caching on, DOM storage and app cache are enabled and cached resources are used
        // even when stale, with the network as a fallback. Otherwise DOM storage is off and every
        // load goes to the network.
        if (needCache) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webView.getSettings().setDomStorageEnabled(false);
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        webView.requestFocus();
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // starts.
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    /**
     * Steps back through the WebView history first and finishes only when there is none. It
     * returns true either way, so onKeyDown reports back as handled.
     */
    private boolean goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        finish();
        return true;
    }

    private void initRefreshAnimator(final View refreshBtn) {
        if (refreshBtn == null) {
            return;
        }

        // One full turn every 1800 ms at constant speed, repeated until ended. When refreshBtn is
        // null the animator stays null, and every animation helper below does nothing.
        loadingAnimator = ObjectAnimator.ofFloat(refreshBtn, "rotation", 0F, 360F);
        loadingAnimator.setDuration(1800);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * end() snaps the icon to its final rotation, and nulling the field afterwards turns later
     * calls to the helpers into no-ops.
     */
    private void releaseAnimator() {
        if (loadingAnimator != null) {
            endLoadingAnimation();
            loadingAnimator = null;
        }
    }

    private void startLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.start();
        }
    }

    /**
     * pause and resume keep the current angle, so the icon stops and restarts mid-turn rather than
     * jumping back to 0.
     */
    private void pauseLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.pause();
        }
    }

    private void resumeLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.resume();
        }
    }

    private void endLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.end();
        }
    }

    /**
     * stopLoading and removeAllViews run before destroy. The field is then nulled so the null
     * checks in onPause, onResume and the refresh button treat the WebView as gone.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);

        context = this;

        title = getIntent().getStringExtra("EXTRA_TITLE");
        url = getIntent().getStringExtra("EXTRA_URL");
        needCache = getIntent().getBooleanExtra("EXTRA_NEED_CACHE", false);

        // An empty or missing URL ends onCreate here, before any WebView or animator exists; the
        // dialog's confirm button finishes the activity.
        if (TextUtils.isEmpty(url)) {
            DialogBuilder.create(this)
                    .setMessage("非法的链接地址")
                    .setConfirmText("关闭")
                    .setListener(new DialogListener() {
                        @Override
                        public void onPositive() {
                            WebPageActivity.this.finish();
                        }

                        @Override
                        public void onNegative() {
                        }
                    })
                    .show();
            return;
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> goBackOrFinish());

        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        final ImageView refreshBtn = findViewById(R.id.iv_refresh);
        initRefreshAnimator(refreshBtn);
        // Resume picks up a rotation that was paused by onPageFinished, a load error or progress
        // above 80.
        refreshBtn.setOnClickListener(v -> {
            if (webView == null) {
                endLoadingAnimation();
                return;
            }
            resumeLoadingAnimation();
            webView.loadUrl(url);
        });

        titleView = findViewById(R.id.txt_title);
        titleView.setText(title);

        setupWebView(findViewById(R.id.ll_root), needCache);

        // Started before the first load. Page events after this only pause or resume it.
        startLoadingAnimation();

        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        destroyWebView();
        releaseAnimator();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return goBackOrFinish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        // The null check covers the empty-URL path, where no WebView is ever created.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    // 自定义的WebViewClient
    class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // An empty URL is blocked outright: returning true keeps the WebView from loading it.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            // Only the prefix is compared, so http and https links both stay in the WebView. Any
            // other scheme, such as mailto: or tel:, goes to the system through an ACTION_VIEW
            // intent.
            if (url.startsWith("http")) {
                return false;
            }

            try {
                // If no app can handle the link, the exception is dropped. True is still returned,
                // so the WebView never tries the non-web URL itself.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            catch (Exception e) {
                // nothing to do
            }
            return true;
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description,
            final String failingUrl) {
            // Stops the icon turning and tells the user the page failed to open.
            pauseLoadingAnimation();
            ToastUtil.showToast(context, "打开网页失败");
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // Cancelling refuses every page that has a certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            pauseLoadingAnimation();
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // Restarts the spin for each new page, including links followed inside the WebView and
            // history steps from goBackOrFinish.
            resumeLoadingAnimation();
        }
    }

    // 自定义的WebChromeClient
    class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100; for example, 85 pauses the icon while 80 leaves it
            // turning.
            if (newProgress > 80) {
                pauseLoadingAnimation();
            }
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // A non-empty page title replaces the EXTRA_TITLE text set in onCreate.
            if (!TextUtils.isEmpty(title) && titleView != null) {
                titleView.setText(title);
            }
        }

        @Override
        public void onShowCustomView(final View view, final CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }
}
