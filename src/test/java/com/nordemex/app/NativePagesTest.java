/*
 * Drives the app's native screens one at a time: the in-app web page, the image preview and
 * NativeActivity. Robolectric builds each screen with the extras the app passes, and the test then
 * pokes it through its views, its WebView shadow or the default EventBus. The two error cases
 * share assertDialogClosesPage, which expects the page's error dialog and its closing button.
 */
package com.nordemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.lib.common.CommonResources;
import com.nordemex.app.event.CloseEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class NativePagesTest {

    /**
     * Reads the most recent dialog, so it must run right after the page that opened it; clicking
     * the dialog's positive button has to finish the page.
     */
    private static void assertDialogClosesPage(Activity page, String message, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(CommonResources.Ids.tv_info)).getText().toString());
        TextView ok = dialog.findViewById(CommonResources.Ids.btn_positive);
        assertEquals(button, ok.getText().toString());
        ok.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageShowsTheUrlAndGoesBackThroughItsHistory() {
        Intent intent = new Intent().putExtra("EXTRA_URL", "https://example.com/help").putExtra("EXTRA_TITLE", "帮助");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals("帮助", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        // The WebView is taken as the second child of ll_root, so a layout change that moves it
        // breaks these lookups.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.ll_root)).getChildAt(1);
        assertEquals("https://example.com/help", shadowOf(webView).getLastLoadedUrl());
        // The WebView is created with the page itself as its context, and it never loads mixed
        // http content on an https page.
        assertSame(page, webView.getContext());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // When the WebView has history, back steps it back once and keeps the page open; without
        // history, the back icon finishes the page.
        shadowOf(webView).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageSendsOtherSchemesToAnotherApp() {
        Intent intent = new Intent().putExtra("EXTRA_URL", "https://example.com/help");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.ll_root)).getChildAt(1);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning false keeps https links inside the WebView; returning true means the page
        // handed the tel: link to another app as an ACTION_VIEW intent carrying the same data.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent other = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("tel:10086", other.getDataString());
    }

    @Test
    public void webPageWithoutUrlShowsItsDialog() {
        // With no EXTRA_URL at all, the page shows the invalid-link dialog, and its button closes
        // the page.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        assertDialogClosesPage(page, "非法的链接地址", "关闭");
    }

    @Test
    public void imagePreviewPagesThroughTheImagesAndClosesOnATap() {
        // The same asset image is listed twice so the pager gets two pages from a file that ships
        // with the app.
        Intent intent = new Intent().putStringArrayListExtra("com.nordemex.app.extra_image_url_list",
                new ArrayList<>(Arrays.asList("file:///android_asset/share_default_image.png", "file:///android_asset/share_default_image.png")));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Child 0 is the first page's PhotoView; a single tap on it finishes the preview.
        PhotoView photo = (PhotoView) pager.getChildAt(0);
        photo.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void imagePreviewWithoutImagesShowsItsDialog() {
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        assertDialogClosesPage(preview, "图片列表为空", "退出");
    }

    @Test
    public void nativePageClosesOnCloseEventOfTypeOne() {
        ActivityController<NativeActivity> controller = Robolectric.buildActivity(NativeActivity.class).setup();
        // Only a CloseEvent of type 1 closes the page; type 2 is ignored.
        EventBus.getDefault().post(new CloseEvent(2));
        assertFalse(controller.get().isFinishing());
        EventBus.getDefault().post(new CloseEvent(1));
        assertTrue(controller.get().isFinishing());
        // Runs the activity through to destroy, because EventBus.getDefault() is one bus shared by
        // every later test in this JVM.
        controller.pause().stop().destroy();
    }
}
