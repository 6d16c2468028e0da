// Stand-in for the Weibo SDK 4.x (not served by a registry). shareMessage hands the message to
// the Weibo app (package com.sina.weibo); that app answers with a new intent to the sharing
// activity, which doResultIntent turns into a WbShareCallback call.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.ByteArrayOutputStream;

/**
 * Without registerApp returning true, the intent carries a null app key. Bitmaps travel as PNG
 * bytes, so large images enlarge the intent. If no Weibo app takes the intent, the sharing
 * activity is started again with result code 2, so doResultIntent reports a failure through the
 * callback.
 */
public class WbShareHandler {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SHARE = "com.sina.weibo.sdk.action.ACTION_WEIBO_ACTIVITY";
    /** Extra of the Weibo app's answer: 0 success, 1 cancel, anything else failure. */
    public static final String EXTRA_RESULT_CODE = "weibo_share_result";

    private final Activity activity;
    private boolean registered;
    private int progressColor;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null;
        return registered;
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void shareMessage(WeiboMultiMessage message, boolean allInOne) {
        Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE);
        intent.putExtra("appKey", registered ? WbSdk.getAuthInfo().getAppKey() : null);
        intent.putExtra("callerPackage", activity.getPackageName());
        intent.putExtra("allInOne", allInOne);
        intent.putExtra("progressColor", progressColor);
        if (message.mediaObject != null) {
            intent.putExtra("title", message.mediaObject.title);
            intent.putExtra("description", message.mediaObject.description);
            intent.putExtra("actionUrl", message.mediaObject.actionUrl);
            intent.putExtra("text", message.mediaObject.defaultText);
            intent.putExtra("thumb", png(message.mediaObject.thumbImage));
        }
        if (message.imageObject != null) {
            intent.putExtra("image", png(message.imageObject.image));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(activity, activity.getClass()).putExtra(EXTRA_RESULT_CODE, 2));
        }
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(EXTRA_RESULT_CODE)) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_RESULT_CODE, 2);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }

    private static byte[] png(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
