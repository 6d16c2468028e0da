/*
 * Calls PagePlugin through PageBridge on a fresh MainActivity and follows the screens it opens:
 * NativeActivity with its page name and params, WebPageActivity with its title and URL, and
 * ImagePreviewActivity with the image list. Each opened screen is checked through the intent
 * MainActivity started, then built from that same intent.
 */
package org.apache.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.nordemex.app.AppTestRunner;
import com.nordemex.app.ImagePreviewActivity;
import com.nordemex.app.MainActivity;
import com.nordemex.app.MainApplication;
import com.nordemex.app.NativeActivity;
import com.nordemex.app.R;
import com.nordemex.app.WebPageActivity;

import org.apache.cordova.PageBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class PagePluginTest {
    private MainActivity main;
    private PageBridge page;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = new PageBridge(main);
    }

    @Test
    public void nativePageGetsItsParamsAndGoesBack() throws Exception {
        // Opening a page sends nothing back to the caller at once.
        assertEquals("", page.exec("PagePlugin", "openNativePage", "[\"detail\", {\"id\":7}]"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NativeActivity.class.getName(), opened.getComponent().getClassName());

        NativeActivity nativePage = Robolectric.buildActivity(NativeActivity.class, opened).setup().get();
        View content = ((ViewGroup) nativePage.findViewById(android.R.id.content)).getChildAt(0);
        // After a global-layout pass, the content view's height is no longer MATCH_PARENT.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNotEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().height);
        // The page name becomes the hash route of dispatch.html.
        assertEquals("file:///android_asset/www/dispatch.html#/detail",
                shadowOf(PageBridge.webView(nativePage)).getLastLoadedUrl());
        // A new bridge counts callbacks from 1, so this answer is cb1; the params are the object
        // that was given to openNativePage.
        PageBridge nativeBridge = new PageBridge(nativePage);
        assertEquals("S01 cb1 {\"id\":7}", nativeBridge.exec("PagePlugin", "getPageParams", "[]"));

        nativeBridge.exec("PagePlugin", "goBackPage", "[]");
        assertTrue(nativePage.isFinishing());
        // After going back, the entry that peekHistory returns holds the main page's URL at index
        // 0.
        assertEquals("file:///android_asset/www/index.html", MainApplication.getInstance().peekHistory().getString(0));
    }

    @Test
    public void openSimpleWebPageOpensTheUrlWithItsTitle() {
        page.exec("PagePlugin", "openSimpleWebPage", "[\"帮助\", \"https://example.com/help\"]");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/help", opened.getStringExtra("EXTRA_URL"));
        assertEquals("帮助", opened.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void browserPhotoOpensThePreviewWithTheImages() {
        // Empty strings are dropped, so three entries become two, and the preview opens on index 1
        // of that list.
        page.exec("PagePlugin", "browserPhoto", "[[\"https://example.com/1.png\", \"\", \"https://example.com/2.png\"], 1]");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Arrays.asList("https://example.com/1.png", "https://example.com/2.png"),
                opened.getStringArrayListExtra("com.nordemex.app.extra_image_url_list"));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void badArgumentsAnswerTheErrorTexts() {
        // A blank page name, a missing URL, or a string where an image array belongs each answer
        // an error and start nothing.
        assertEquals("F09 cb1 s参数错误", page.exec("PagePlugin", "openNativePage", "[\"\"]"));
        assertEquals("F09 cb2 s非法的链接", page.exec("PagePlugin", "openSimpleWebPage", "[\"帮助\"]"));
        assertEquals("F09 cb3 s参数异常", page.exec("PagePlugin", "browserPhoto", "[\"https://example.com/1.png\"]"));
        // On the main page, getPageParams sends nothing back.
        assertEquals("", page.exec("PagePlugin", "getPageParams", "[]"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
