/*
 * Shows a share chooser dialog, then shares to QQ, WeChat session, WeChat timeline or Weibo, or
 * copies the target link, and finishes with a result code. onCreate reads the ShareData and
 * refresh flag from the intent, shows ShareDialog and registers the WeChat and Weibo helpers,
 * which onDestroy unregisters. When the user picks a target, onSelected checks the data and the
 * target app, then either shares the local poster image at once or asks ImageUtil to load the
 * remote image. Load outcomes arrive as messages on ImageResultHandler, which continues the share
 * with the loaded URL or bytes. SDK listeners and dialog callbacks end in finishWithResult, which
 * dismisses the dialog and finishes after a delay.
 */
package com.lib.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lib.share.sina.SinaShareCallback;
import com.lib.share.sina.SinaShareHelper;
import com.lib.share.util.ClipboardUtil;
import com.lib.share.util.ImageUtil;
import com.lib.share.wx.WxShareCallback;
import com.lib.share.wx.WxShareHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ShareActivity extends Activity implements ShareDialog.ShareListener {
    public static final String TAG = "ShareActivity";

    // share types: 1 QQ, 2 WeChat session, 3 WeChat timeline, 4 Weibo, 5 copy link
    private int shareType = 9;
    /**
     * Set once in onCreate from the EXTRA_SHARE_DATA extra; if the extra is absent it stays null,
     * which onSelected reports as failure.
     */
    private ShareData shareData;
    /**
     * Receives image-load messages and also runs the delayed finish posted by finishWithResult, so
     * both reach the activity through the same handler.
     */
    private ImageResultHandler resultHandler = new ImageResultHandler(this);

    private ShareDialog loadingDialog;
    private WxShareHelper wxHelper;
    private SinaShareHelper sinaHelper;

    /**
     * Maps WeChat outcomes to result codes: success 101, failure 102, cancel 100; the failure
     * message is not passed on.
     */
    private WxShareCallback wxListener = new WxShareCallback() {
        @Override
        public void onSuccess() {
            finishWithResult(101);
        }

        @Override
        public void onFail(String message) {
            finishWithResult(102);
        }

        @Override
        public void onCancel() {
            finishWithResult(100);
        }
    };

    /**
     * Same mapping as wxListener, for Weibo.
     */
    private SinaShareCallback sinaListener = new SinaShareCallback() {
        @Override
        public void onSuccess() {
            finishWithResult(101);
        }

        @Override
        public void onFail(String message) {
            finishWithResult(102);
        }

        @Override
        public void onCancel() {
            finishWithResult(100);
        }
    };

    private final IUiListener qqListener = new IUiListener() {
        @Override
        public void onCancel() {
            ShareActivity.this.finishWithResult(100);
        }

        @Override
        public void onComplete(Object response) {
            // The response is cast to JSONObject; a non-null object with at least one key gives
            // 101, while null or an empty object gives 102.
            ShareActivity.this.finishWithResult((response != null && (((JSONObject) response).length() != 0)) ? 101 : 102);
        }

        @Override
        public void onError(UiError e) {
            ShareActivity.this.finishWithResult(102);
        }
    };

    @Override
    public void onCancel() {
        // Closing the dialog without a choice reports 100.
        finishWithResult(100);
    }

    @Override
    public void onSelected(int type) {
        // Stored before any check, so that ImageResultHandler, which gets the loaded image later,
        // knows which target to continue with.
        this.shareType = type;

        String msg = "";
        // Incomplete means no local image and an empty title, summary or target URL; the message
        // goes back in the share_result_message extra.
        if (shareData == null || shareData.isIncomplete()) {
            msg = getResources().getString(ShareResources.StringRes.share_data_null);
            finishWithResult(102, msg);
            return;
        }
        switch (type) {
            case 1:
                if (!ImageUtil.isQqInstalled(this)) {
                    msg = getResources().getString(ShareResources.StringRes.share_result_qq_not_installed);
                    finishWithResult(102, msg);
                    return;
                }
                // Without a local poster, the remote image is handed to ImageUtil and the share
                // continues when resultHandler gets the result; with one, QQ gets the local file
                // directly.
                if (TextUtils.isEmpty(shareData.getImageLocalUrl())) {
                    ImageUtil.shareImage(this, shareData.getImageUrl(), resultHandler, false);//加载完图片后回调
                } else {
                    shareLocalImageToQQ(shareData.getImageLocalUrl());
                }
                break;
            case 2:
                if (!ImageUtil.isWechatInstalled(this)) {
                    msg = getResources().getString(ShareResources.StringRes.share_result_wexin_not_installed);
                    finishWithResult(102, msg);
                    return;
                }
                // Same split as for QQ: remote image through resultHandler, else the local poster
                // goes to wxHelper at once.
                if (TextUtils.isEmpty(shareData.getImageLocalUrl())) {
                    ImageUtil.shareImage(this, shareData.getImageUrl(), resultHandler, false);
                } else {
                    shareWebToWxSession();
                }
                break;
            case 3:
                if (!ImageUtil.isWechatInstalled(this)) {
                    msg = getResources().getString(ShareResources.StringRes.share_result_wexin_not_installed);
                    finishWithResult(102, msg);
                    return;
                }
                if (TextUtils.isEmpty(shareData.getImageLocalUrl())) {
                    ImageUtil.shareImage(this, shareData.getImageUrl(), resultHandler, false);
                } else {
                    shareWebToWxTimeline();
                }
                break;
            case 4:
                if (!ImageUtil.isWeiboInstalled(this)) {
                    msg = getResources().getString(ShareResources.StringRes.share_result_sina_not_installed);
                    finishWithResult(102, msg);
                    return;
                }
                if (TextUtils.isEmpty(shareData.getImageLocalUrl())) {
                    ImageUtil.shareImage(this, shareData.getImageUrl(), resultHandler, false);
                } else {
                    // With a local poster, Weibo gets no bytes and works from the ShareData alone.
                    shareImageToSina(null);
                }
                break;
            case 5:
                // shareData is already known non-null here; an empty target URL skips the copy but
                // still reports 103.
                if (shareData != null && !TextUtils.isEmpty(shareData.getTargetUrl())) {
                    ClipboardUtil.copyText(this, shareData.getTargetUrl());
                }
                finishWithResult(103);
                break;
            default:
                // Any other type ends as a cancel.
                finishWithResult(100);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The refresh option reports 104 so the caller can react to it.
        finishWithResult(104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are forwarded to the QQ SDK, which then calls qqListener;
        // other results are not handled here.
        if (requestCode == 10103
                || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before the dialog is shown, because a choice in the dialog calls
        // onSelected, which uses it.
        shareData = (ShareData) getIntent().getSerializableExtra("EXTRA_SHARE_DATA");
        boolean hasRefresh = getIntent().getBooleanExtra("EXTRA_HAS_REFRESH_FLAG", false);

        loadingDialog = new ShareDialog(this, this);
        // The refresh extra defaults to false when absent.
        loadingDialog.setShowRefresh(hasRefresh);
        loadingDialog.show();

        wxHelper = new WxShareHelper(this);
        // Each helper is registered here and unregistered in onDestroy, so their callbacks can
        // only arrive while the activity lives.
        wxHelper.register();

        sinaHelper = new SinaShareHelper(this);
        sinaHelper.register();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy before onCreate assigned the helpers.
        if (sinaHelper != null) {
            sinaHelper.unregister();
        }
        if (wxHelper != null) {
            wxHelper.unregister();
        }
        super.onDestroy();
    }

    // result codes: 100 canceled, 101 success, 102 failed, 103 link copied, 104 refresh
    private void finishWithResult(int resultCode, String... result) {
        // The dialog is dismissed at once, while setResult and finish wait 300 ms on
        // resultHandler. Only the first optional message is used: finishWithResult(102, msg)
        // returns 102 with msg under share_result_message, while finishWithResult(101) returns no
        // data intent.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        resultHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty message is treated the same as none.
                if (result == null || result.length < 1 || TextUtils.isEmpty(result[0])) {
                    setResult(resultCode);
                } else {
                    setResult(resultCode, new Intent().putExtra("share_result_message", result[0]));
                }
                ShareActivity.this.finish();
            }
        }, 300);
    }

    private void shareLocalImageToQQ(String localImageUrl) {
        // A new Tencent instance is created for each share; the only content is the local image
        // path.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", localImageUrl);
        params.putString("appName", "\u793a\u4f8b\u5e94\u7528");
        tencent.shareToQQ(this, params, qqListener);
    }

    private void shareWebToQQ(String imageLocalUrl) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareData.getTitle());
        params.putString("targetUrl", shareData.getTargetUrl());
        params.putString("summary", shareData.getSummary());
        // The loaded value is compared with the remote imageUrl, ignoring case: if equal, it is
        // sent as imageUrl, otherwise as a local file under imageLocalUrl. For example, if the
        // handler returns the same remote address, the key is imageUrl.
        String imgKey = imageLocalUrl.equalsIgnoreCase(shareData.getImageUrl()) ? "imageUrl" : "imageLocalUrl";
        params.putString(imgKey, imageLocalUrl);
        params.putString("appName", "\u793a\u4f8b\u5e94\u7528");
        tencent.shareToQQ(this, params, qqListener);
    }

    private void shareWebToWxSession() {
        // The callback is set before each share so the outcome reaches wxListener; 2 matches the
        // session shareType and 3 the timeline one.
        wxHelper.setCallback(wxListener);
        wxHelper.shareImage(shareData.getImageLocalUrl(), 2);
    }

    private void shareWebToWxTimeline() {
        wxHelper.setCallback(wxListener);
        wxHelper.shareImage(shareData.getImageLocalUrl(), 3);
    }

    private void shareImageToWxSession(byte[] bytes) {
        wxHelper.setCallback(wxListener);
        // Used after an image load: the loaded bytes go to shareWebpage together with the whole
        // ShareData.
        wxHelper.shareWebpage(shareData, bytes, 2);
    }

    private void shareImageToWxTimeline(byte[] bytes) {
        wxHelper.setCallback(wxListener);
        wxHelper.shareWebpage(shareData, bytes, 3);
    }

    private void shareImageToSina(byte[] bytes) {
        // bytes is null when called from onSelected, and holds the loaded image when called from
        // the handler.
        sinaHelper.setCallback(sinaListener);
        sinaHelper.share(shareData, bytes);
    }

    // messages: 1 image loading, 2 image loaded, 3 image load failed
    private static class ImageResultHandler extends Handler {
        /**
         * The weak reference keeps a pending or delayed message from holding on to a finished
         * activity; messages that arrive after it is gone are dropped.
         */
        private final WeakReference<ShareActivity> activityRef;

        private ImageResultHandler(ShareActivity activity) {
            this.activityRef = new WeakReference<ShareActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShareActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Message 1 only switches the dialog to its loading state; the share goes on
                    // when message 2 arrives.
                    activity.loadingDialog.showLoading();
                    break;
                case 2:
                    Bundle bundle = msg.getData();
                    // String.valueOf turns a missing URL into the text "null", and bytes may be
                    // null if the bundle lacks them.
                    String imageUrl = String.valueOf(bundle.get("IMAGE_RESULT_BUNDLE_URL"));
                    byte[] bytes = bundle.getByteArray("IMAGE_RESULT_BUNDLE_BYTES");
                    // Continues with the target stored by onSelected: QQ uses the URL, WeChat and
                    // Weibo the bytes.
                    switch (activity.shareType) {
                        case 1:
                            activity.shareWebToQQ(imageUrl);
                            break;
                        case 2:
                            activity.shareImageToWxSession(bytes);
                            break;
                        case 3:
                            activity.shareImageToWxTimeline(bytes);
                            break;
                        case 4:
                            activity.shareImageToSina(bytes);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    // A failed image load hides the loading view and finishes with 102 and an
                    // error message.
                    activity.loadingDialog.hideLoading();
                    String msgError = activity.getResources().getString(ShareResources.StringRes.share_result_image_error);
                    activity.finishWithResult(102, msgError);
                    break;
                default:
                    break;
            }
        }
    }
}
