/*
 * Checks that MainActivity loads the web app bundled in the asset folder and, while it loads,
 * shows the library's HUD with the default loading text.
 */
package com.nordemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.lib.common.CommonResources;

import org.apache.cordova.PageBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsWebAppUnderLoadingHud() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = PageBridge.webView(main);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());

        // Right after setup the latest dialog is that HUD; UpdateCheckTest expects it to close
        // once the page has finished loading.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        TextView text = hud.findViewById(CommonResources.Ids.tv_content);
        assertEquals(main.getString(R.string.lib_common_hud_loading), text.getText().toString());
    }
}
