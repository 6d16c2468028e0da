/*
 * Drives the page's share calls end to end: the page calls PagePlugin, MainActivity starts
 * ShareActivity for a result, the test picks a target in its dialog and plays the target app's
 * answer, then checks the message the page received. A local HTTP server supplies the share
 * images, and a target counts as installed only after the shadow package manager has been told of
 * it. Work that finishes off the main thread is awaited with waitUntil.
 */
package com.lib.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayout;

import com.nordemex.app.AppTestRunner;
import com.nordemex.app.MainActivity;
import com.nordemex.app.R;
import com.nordemex.app.wxapi.WXEntryActivity;
import com.lib.share.sina.WBShareActivity;
import com.lib.share.util.CacheDirs;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.apache.cordova.PageBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class ShareTest {
    /**
     * Child positions of the targets in the share dialog's grid, as pick uses them; position 2 is
     * not used here.
     */
    private static final int QQ = 0, WECHAT = 1, SINA = 3, COPY_LINK = 4;

    private MainActivity main;
    private PageBridge page;
    private Intent shareIntent;
    private HttpServer server;
    private String imageUrl;

    @Before
    public void openMainScreenAndImageServer() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = new PageBridge(main);
        byte[] png = Files.readAllBytes(Paths.get("src/main/assets/share_default_image.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/broken.png", exchange -> {
            // The declared length of 12 matches the text written, so the client receives a
            // complete body that simply is not an image.
            exchange.sendResponseHeaders(200, 12);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write("not an image".getBytes());
            }
        });
        server.createContext("/poster.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png";
    }

    @After
    public void stopImageServer() {
        server.stop(0);
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat, signed as the WeChat SDK checks. */
    private static void installWeChat() throws Exception {
        // The expected signature is read by reflection from the SDK's own private field, so the
        // installed package always matches the SDK in use.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about 5 seconds,
        // which gives both posted main-thread work and background threads time to run; the final
        // assert fails the test if the condition never holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The page's share call: answers the share screen that it opens. */
    private ShareActivity share(String action, String args) {
        page.exec("PagePlugin", action, args);
        // The share screen was started for a result from main; its intent is kept so that answerOf
        // can return the result to it.
        shareIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue; taking it here leaves that
        // queue empty for later checks.
        shadowOf(main).getNextStartedActivity();
        // setup takes the screen to resumed, so its dialog is already showing when pick looks for
        // it.
        return Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
    }

    private ShareActivity shareWebPage(String url) {
        // The arguments form a JSON array with the page URL second and the image URL third, the
        // positions the QQ test checks in its intent.
        return share("share", "[\"标题\", \"" + url + "\", \"" + imageUrl + "\", \"内容\"]");
    }

    private static void pick(int target) {
        // Targets are found by their position in the grid of the most recently shown dialog.
        GridLayout grid = ShadowDialog.getLatestDialog().findViewById(ShareResources.IdRes.gridlayout);
        grid.getChildAt(target).performClick();
    }

    /** Waits until the share screen closes, hands its result to the page and answers what the page got. */
    private String answerOf(ShareActivity share) throws InterruptedException {
        waitUntil(share::isFinishing);
        // The result is handed to main by hand, because finishing the built ShareActivity does not
        // deliver it on its own.
        shadowOf(main).receiveResult(shareIntent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        return page.messages();
    }

    /** WeChat answers the app at WXEntryActivity, as WeChat would. */
    private static void weChatAnswers(int errCode) {
        // The errCode decides what the page is told: the tests pair 0 with success, -2 with cancel
        // and -4 with failure.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.nordemex.app";
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        Context weChat = RuntimeEnvironment.getApplication();
        // send starts WXEntryActivity from the application, so the intent is taken from the
        // application's shadow and not from the share screen's.
        MMessageActV2.send(weChat, args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The token also goes in under "wx_token_key" before the activity reads the intent.
        answer.putExtra("wx_token_key", args.token);
        // Building and setting up the activity runs onCreate, whose handleIntent reaches onResp
        // and sends the local broadcast.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void copyLinkPutsTheUrlOnTheClipboard() throws Exception {
        ShareActivity share = shareWebPage("https://example.com/a");
        pick(COPY_LINK);
        // Copying the link answers the page with an empty message.
        assertEquals("", answerOf(share));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.share_result_copy_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqGetsTheWebPageWithTheRemoteImageAndItsAnswerReachesThePage() throws Exception {
        install("com.tencent.mobileqq");
        ShareActivity share = shareWebPage("https://example.com/a");
        pick(QQ);
        // QQ is started only after asynchronous work finishes, so the test polls until the start
        // appears.
        waitUntil(() -> shadowOf(share).peekNextStartedActivityForResult() != null);
        Intent toQq = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals("https://example.com/a", toQq.getStringExtra("targetUrl"));
        assertEquals(imageUrl, toQq.getStringExtra("imageUrl"));

        // QQ's answer arrives as an OK result whose "qq_share_response" extra holds ret 0, which
        // the page hears as success.
        shadowOf(share).receiveResult(toQq, Activity.RESULT_OK, new Intent().putExtra("qq_share_response", "{\"ret\":0}"));
        // The page's message is a result code, the callback id, then s and the text; the tests
        // expect S01 for success and F09 for every failure.
        assertEquals("S01 cb1 s" + main.getString(R.string.share_result_success), answerOf(share));
    }

    @Test
    public void weChatAnswersThroughWxEntryActivity() throws Exception {
        installWeChat();
        ShareActivity share = shareWebPage("https://example.com/a");
        pick(WECHAT);
        waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(share).getNextStartedActivity().getComponent().getPackageName());

        weChatAnswers(0);
        assertEquals("S01 cb1 s" + main.getString(R.string.share_result_success), answerOf(share));
    }

    @Test
    public void weiboAnswersThroughWbShareActivity() throws Exception {
        install("com.sina.weibo");
        ShareActivity share = shareWebPage("https://example.com/a");
        pick(SINA);
        waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        // The next start from the share screen is the Weibo share activity, which is built and set
        // up here and in turn starts Weibo.
        ActivityController<WBShareActivity> weiboShare =
                Robolectric.buildActivity(WBShareActivity.class, shadowOf(share).getNextStartedActivity()).setup();
        Intent toWeibo = shadowOf(weiboShare.get()).getNextStartedActivity();
        assertEquals("com.sina.weibo", toWeibo.getPackage());
        assertEquals("https://example.com/a", toWeibo.getStringExtra("actionUrl"));

        // Weibo answers through a new intent carrying weibo_share_result 0, after which the
        // activity must be finishing.
        weiboShare.newIntent(new Intent().putExtra("weibo_share_result", 0));
        assertTrue(weiboShare.get().isFinishing());
        assertEquals("S01 cb1 s" + main.getString(R.string.share_result_success), answerOf(share));
    }

    @Test
    public void shareImageSavesTheImageAndSharesItAsThePoster() throws Exception {
        installWeChat();
        byte[] png = Files.readAllBytes(Paths.get("src/main/assets/share_default_image.png"));
        // The image arrives as a base64 data URL built from the asset, so no server is involved.
        ShareActivity share = share("shareImage",
                "[\"data:image/png;base64," + Base64.getEncoder().encodeToString(png) + "\"]");
        ShareData data = (ShareData) shareIntent.getSerializableExtra("EXTRA_SHARE_DATA");
        // The saved file must hold exactly the decoded bytes.
        assertArrayEquals(png, Files.readAllBytes(Paths.get(data.getImageLocalUrl())));

        pick(WECHAT);
        // Unlike the web-page cases there is no wait, so the started WeChat intent is read at
        // once.
        assertEquals("com.tencent.mm", shadowOf(share).getNextStartedActivity().getComponent().getPackageName());
        weChatAnswers(-2);
        assertEquals("F09 cb1 s" + main.getString(R.string.share_result_canceled), answerOf(share));
    }

    @Test
    public void failuresAnswerThePageWithTheirMessage() throws Exception {
        // These two fail inside exec, so exec's return value is the answer: bad base64, and a
        // share with only one argument.
        assertEquals("F09 cb1 s图片转码失败，分享失败", page.exec("PagePlugin", "shareImage", "[\"not base64\"]"));
        assertEquals("F09 cb2 s分享数据异常", page.exec("PagePlugin", "share", "[\"标题\"]"));

        // Callback ids keep counting on the same bridge: cb1 and cb2 above, then cb3 to cb6 for
        // the four shares below.
        ShareActivity share = shareWebPage("");
        pick(SINA);
        assertEquals("F09 cb3 s" + main.getString(R.string.share_data_null), answerOf(share));

        share = shareWebPage("https://example.com/a");
        pick(QQ);
        // Nothing is installed yet in this test, so QQ fails as not installed.
        assertEquals("F09 cb4 s" + main.getString(R.string.share_result_qq_not_installed), answerOf(share));

        installWeChat();
        // A new local is needed because share is reassigned, and the lambda below needs an
        // effectively final variable.
        ShareActivity weChatShare = shareWebPage("https://example.com/a");
        pick(WECHAT);
        waitUntil(() -> shadowOf(weChatShare).peekNextStartedActivity() != null);
        weChatAnswers(-4);
        assertEquals("F09 cb5 s" + main.getString(R.string.share_result_failed), answerOf(weChatShare));

        share = shareWebPage("https://example.com/a");
        // The dialog's cancel button ends the share as canceled.
        ShadowDialog.getLatestDialog().findViewById(ShareResources.IdRes.tv_cancel).performClick();
        assertEquals("F09 cb6 s" + main.getString(R.string.share_result_canceled), answerOf(share));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDetailedPhotoAndOneAtTheThumbnailSizeAreSharedAsThemselves() throws Exception {
        // Native graphics mode gives real pixels and real PNG encoding; 200 × 200 opaque pixels of
        // random color, 40,000 in all, leave PNG almost nothing to compress.
        Bitmap noise = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                noise.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        noise.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.createContext("/photo.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        install("com.tencent.mobileqq");
        // The photo's thumbnail is over 32 KB as PNG; the poster is 150x150, the thumbnail's size.
        for (String image : new String[]{imageUrl.replace("poster", "photo"), imageUrl}) {
            // shareWebPage reads the imageUrl field, so each round points it at the current image.
            imageUrl = image;
            ShareActivity share = shareWebPage("https://example.com/a");
            pick(QQ);
            waitUntil(() -> shadowOf(share).peekNextStartedActivityForResult() != null);
            assertEquals(image, shadowOf(share).getNextStartedActivityForResult().intent.getStringExtra("imageUrl"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anImageThatFailsAnswersTheImageError() throws Exception {
        install("com.tencent.mobileqq");
        // The cached copy of the default share image is overwritten with text and the page points
        // at the broken image, so neither source holds a decodable image.
        File cached = new File(CacheDirs.getCacheDir(main, Environment.DIRECTORY_PICTURES), "share_default_image.png");
        Files.write(cached.toPath(), "broken copy".getBytes());
        imageUrl = imageUrl.replace("poster", "broken");
        ShareActivity share = shareWebPage("https://example.com/a");
        pick(QQ);
        assertEquals("F09 cb1 s" + main.getString(R.string.share_result_image_error), answerOf(share));
    }
}
