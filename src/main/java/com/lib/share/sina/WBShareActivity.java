/*
 * Runs one Weibo share inside its own activity and reports the outcome by local broadcast.
 * onCreate reads the share data and thumbnail from the launching intent, fails early when they
 * cannot be shared, then sends either an image message or a webpage message through
 * WbShareHandler. The Weibo client's reply comes back through onNewIntent, where the handler turns
 * it into one of the three WbShareCallback methods. Each of those stores a code in shareResult,
 * broadcasts it and finishes the activity.
 */
package com.lib.share.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lib.share.ShareData;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

/**
 * 微博分享
 */
public class WBShareActivity extends Activity implements WbShareCallback {
    /**
     * 分享数据
     */
    private ShareData shareData;
    /**
     * 缩略图
     */
    private byte[] thumbData;
    /**
     * 微博分享Api
     */
    private WbShareHandler shareHandler;
    /**
     * 分享类型，为1时 shareMessage 的第二个参数为 true
     */
    private int shareType = 1;
    /**
     * 分享结果，-1 表示还未收到结果
     */
    private int shareResult = -1;

    private ImageObject createImageObject(String path) {
        ImageObject imageObject = new ImageObject();

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * Builds the link message. It is only called when there is no image path, and onCreate has
     * already failed out when thumbData is also null, so thumbData is non-null when it is decoded.
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID on each call identifies the media object.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareData.getTitle();

        // 设置其他数据
        mediaObject.description = shareData.getSummary();

        // 设置缩略图
        mediaObject.setThumbImage(BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length));

        // 设置网页地址。
        mediaObject.actionUrl = shareData.getTargetUrl();
        // 分享文本
        mediaObject.defaultText = shareData.getSummary();
        return mediaObject;
    }

    private void sendResultAndFinish() {
        // The action and extra key are the ones SinaShareHelper's receiver listens for.
        Intent intent = new Intent("action_sina_share_response");
        intent.putExtra("EXTRA_SINA_SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareData = (ShareData) getIntent().getSerializableExtra("key_share_data");
        thumbData = getIntent().getByteArrayExtra("key_share_thumb_bytes");
        // An early failure still broadcasts code 3 and finishes, so the caller gets onFail rather
        // than no answer.
        if (shareData == null || shareData.isIncomplete()) {
            onWbShareFail();
            return;
        }
        // 既没有图片也没有缩略图时不能分享
        if (TextUtils.isEmpty(shareData.getImageLocalUrl()) && thumbData == null) {
            onWbShareFail();
            return;
        }
        // When the extra is absent the value is 1, so shareMessage's second argument is true by
        // default.
        shareType = getIntent().getIntExtra("key_share_type", 1);

        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xFFB2243C);

        WeiboMultiMessage message = new WeiboMultiMessage();
        // 没有图片时分享网页
        if (TextUtils.isEmpty(shareData.getImageLocalUrl())) {
            message.mediaObject = createWebpageObject();
            // Returning here keeps the image branch from sending a second message.
            shareHandler.shareMessage(message, shareType == 1);
            return;
        }
        // 如果有图片，就分享图片
        message.imageObject = createImageObject(shareData.getImageLocalUrl());
        shareHandler.shareMessage(message, shareType == 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 还未收到分享结果时拦截按键
        if (shareResult == -1) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 接收微博客户端返回的分享结果
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        // The values 1, 2 and 3 set by these three callbacks are what SinaShareHelper's receiver
        // maps to success, cancel and failure.
        shareResult = 1;
        sendResultAndFinish();
    }

    @Override
    public void onWbShareCancel() {
        shareResult = 2;
        sendResultAndFinish();
    }

    @Override
    public void onWbShareFail() {
        shareResult = 3;
        sendResultAndFinish();
    }
}
