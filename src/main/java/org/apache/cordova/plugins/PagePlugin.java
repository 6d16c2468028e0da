/*
 * Gives web pages actions that open native and web screens, show an image viewer and open a share
 * panel whose outcome returns through onActivityResult. openNativePage pushes a rewritten URL
 * array into MainApplication's history before starting NativeActivity; getPageParams and
 * goBackPage then read and pop that history. share and shareImage store their callback in
 * shareCallbackContext and start ShareActivity with request code 10000, and onActivityResult maps
 * that request's result code to a callback or, without one, a toast.
 */
package org.apache.cordova.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.nordemex.app.ImagePreviewActivity;
import com.nordemex.app.MainApplication;
import com.nordemex.app.NativeActivity;
import com.nordemex.app.R;
import com.nordemex.app.WebPageActivity;
import com.lib.common.storage.CacheDirectory;
import com.lib.common.util.Logger;
import com.lib.common.util.ToastUtil;
import com.lib.share.ShareActivity;
import com.lib.share.ShareData;
import com.lib.share.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagePlugin extends BasePlugin {

    /**
     * Holds the callback of the latest share or shareImage call; a newer share replaces it, and
     * onActivityResult answers through whichever is stored.
     */
    private CallbackContext shareCallbackContext;

    public void goBackPage(JSONArray args, CallbackContext callbackContext) {
        //关闭当前原生页，返回内嵌H5页面
        Logger.logError("111", "goBackPage");

        // Pairs with pushUrls in openNativePage, so the history entry is removed before the page
        // that used it closes.
        MainApplication.getInstance().popHistory();

        // Cordova does not run execute on the main thread, so finish is posted there.
        cordova.getActivity().runOnUiThread(() -> cordova.getActivity().finish());
    }

    public void getPageParams(JSONArray args, CallbackContext callbackContext) {
        //获取页面数据
        Logger.logError("111", "getPageParams");

        // Reads the top history entry pushed by openNativePage and replies with its second item;
        // when that item is null, no callback is posted.
        JSONObject item = MainApplication.getInstance().getSecondItem(MainApplication.getInstance().peekHistory());
        if (item != null) {
            postCallbackSafely(true, callbackContext, item);
        }
    }

    public void openNativePage(JSONArray args, CallbackContext callbackContext) {
        Logger.logError("111", "openNativePage");

        if (!MainApplication.getInstance().isValidUrlArray(args)) {
            postCallbackSafely(false, callbackContext, "参数错误");
            return;
        }

        String pageName = args.optString(0);

        // 拼写一页面并保存历史用于webView的页面加载使用，最终页面展示交给原生
        try {
            args.put(0, "file:///android_asset/www/dispatch.html#/" + pageName);
            MainApplication.getInstance().pushUrls(args);

            // The intent carries no extras; the page data travels only through the history pushed
            // above, so pushUrls must run before this start.
            cordova.getActivity().runOnUiThread(() -> cordova.getActivity().startActivity(new Intent(cordova.getActivity(), NativeActivity.class)));
        } catch (JSONException e) {
            postCallbackSafely(false, callbackContext, "参数错误");
        }
    }

    public void openSimpleWebPage(JSONArray args, CallbackContext callbackContext) {
        if (args == null) {
            postCallbackSafely(false, callbackContext, "参数错误");
            return;
        }

        // optString gives "" for a missing index, so ["Help"] fails with the illegal-link message,
        // while a missing title just leaves EXTRA_TITLE unset.
        String title = args.optString(0);
        String url = args.optString(1);

        if (TextUtils.isEmpty(url)) {
            postCallbackSafely(false, callbackContext, "非法的链接");
            return;
        }

        Intent intent = new Intent(cordova.getActivity(), WebPageActivity.class);
        intent.putExtra("EXTRA_URL", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("EXTRA_TITLE", title);
        }
        cordova.getActivity().runOnUiThread(() -> cordova.getActivity().startActivity(intent));
    }

    /**
     * native 打开分享面板
     */
    public void share(JSONArray args, CallbackContext callbackContext) {
        this.shareCallbackContext = callbackContext;

        try {
            // getString throws when any of the four indexes is missing; the catch below answers
            // with the share-data error.
            String title = args.getString(0);
            String shareUrl = args.getString(1);
            String imageUrl = args.getString(2);
            String content = args.getString(3);

            // The literal text "null" counts as missing, and the default comes from getResString,
            // which can itself be null once the activity is finishing.
            if (TextUtils.isEmpty(title) || "null".equalsIgnoreCase(title)) {
                title = getResString(R.string.share_default_title);
            }

            if (TextUtils.isEmpty(content) || "null".equalsIgnoreCase(content)) {
                content = getResString(R.string.share_default_content);
            }

            ShareData shareData = new ShareData();
            shareData.setTitle(title);
            shareData.setSummary(content);
            shareData.setImageUrl(imageUrl);
            shareData.setTargetUrl(shareUrl);


            Intent intent = new Intent(mActivity, ShareActivity.class);
            intent.putExtra("EXTRA_SHARE_DATA", shareData);
            intent.putExtra("EXTRA_HAS_REFRESH_FLAG", false);

            // 分享请求码
            this.cordova.startActivityForResult(this, intent, 10000);
        } catch (Exception e) {
            postCallbackSafely(false, callbackContext, "分享数据异常");
        }
    }

    /**
     * native 打开分享面板
     */
    public void shareImage(JSONArray args, CallbackContext callbackContext) {

        this.shareCallbackContext = callbackContext;

        String base64String = args.optString(0, null);

        if (TextUtils.isEmpty(base64String)) {
            postCallbackSafely(false, callbackContext, "分享数据异常");
            return;
        }

        // Every failure from here down posts an error and returns before ShareActivity starts, so
        // onActivityResult never sees it.
        File picturesDirectory = CacheDirectory.getCacheDirectory(cordova.getActivity(), Environment.DIRECTORY_PICTURES);
        if (picturesDirectory == null || !picturesDirectory.exists()) {
            postCallbackSafely(false, callbackContext, "无法读取存储卡，分享失败");
            return;
        }

        File imageDirectory = new File(picturesDirectory.getAbsolutePath() + File.separator + "bibo" + File.separator + "share");
        if (!imageDirectory.exists()) {
            // exists is checked again after mkdirs because mkdirs also returns false when another
            // caller created the folder first.
            if (!imageDirectory.mkdirs() || !imageDirectory.exists()) {
                postCallbackSafely(false, callbackContext, "无法读取存储卡，分享失败");
                return;
            }
        }

        // The file is named by the current time in milliseconds, with no extension.
        String savedPath = imageDirectory.getAbsolutePath() + File.separator
                + System.currentTimeMillis();

        try {
            ImageUtil.saveBase64Image(base64String, savedPath);
            File savedFile = new File(savedPath);

            // Existence is checked as well as exceptions, so a save that writes no file also fails
            // the share.
            if (!savedFile.exists()) {
                postCallbackSafely(false, callbackContext, "图片转码失败，分享失败");
                return;
            }
        } catch (Exception e) {
            postCallbackSafely(false, callbackContext, "图片转码失败，分享失败");
            return;
        }

        ShareData shareData = new ShareData();
        shareData.setImageLocalUrl(savedPath);

        Intent intent = new Intent(mActivity, ShareActivity.class);
        intent.putExtra("EXTRA_SHARE_DATA", shareData);
        intent.putExtra("EXTRA_HAS_REFRESH_FLAG", false);

        this.cordova.startActivityForResult(this, intent, 10000);
    }

    public void browserPhoto(JSONArray args, CallbackContext callbackContext) {
        try {
            //图片列表
            JSONArray picList = args.getJSONArray(0);
            //默认位置
            int defaultIndex = args.optInt(1, 0);

            ArrayList<String> imgList = getListString(picList);
            // Both the null and the empty-list case end silently with no callback; the first comes
            // from an empty array, the second from one holding only empty strings.
            if (imgList == null) {
                return;
            }

            if (imgList.isEmpty()) {
                return;
            }

            Intent intent = new Intent(cordova.getContext(), ImagePreviewActivity.class);
            intent.putStringArrayListExtra("com.nordemex.app.extra_image_url_list", imgList);
            intent.putExtra("com.nordemex.app.extra_image_index", defaultIndex);
            cordova.getActivity().startActivity(intent);
        } catch (Exception e) {
            postCallbackSafely(false, callbackContext, "参数异常");
        }
    }

    private void reloadPage() {
        // The cast needs the host activity to be a CordovaActivity; the first URL of the top
        // history entry is loaded on the main thread.
        cordova.getActivity().runOnUiThread(() -> ((CordovaActivity) cordova.getActivity()).loadUrl(MainApplication.getInstance().getFirstUrl(MainApplication.getInstance().peekHistory())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 10000) {
            /*
             * 分享结束回调
             */
            if (resultCode == 102) { // 分享失败
                // A failed share may come back with no intent, so the message falls back as well.
                String resultMessage = intent == null ? null : intent.getStringExtra("share_result_message");
                // The failure message falls back to the default string when there is no message.
                if (TextUtils.isEmpty(resultMessage)) {
                    resultMessage = mActivity.getResources().getString(R.string.share_result_failed);
                }

                // Without a stored callback the outcome is shown as a toast instead; the cancel
                // and success branches below follow the same rule.
                if (shareCallbackContext == null) {
                    ToastUtil.showToast(mActivity, resultMessage);
                } else {
                    postCallbackSafely(false, this.shareCallbackContext, resultMessage);
                }
            } else if (resultCode == 100) { // 分享取消
                if (shareCallbackContext != null) {
                    postCallbackSafely(false, this.shareCallbackContext, getResString(R.string.share_result_canceled));
                } else {
                    ToastUtil.showToast(mActivity, R.string.share_result_canceled);
                }
            } else if (resultCode == 101) { // 分享成功
                if (shareCallbackContext != null) {
                    postCallbackSafely(true, this.shareCallbackContext, getResString(R.string.share_result_success));
                } else {
                    ToastUtil.showToast(mActivity, R.string.share_result_success);
                }
            } else if (resultCode == 103) { // 复制链接
                // Copying the link only shows a toast and posts nothing, even when a callback is
                // stored.
                ToastUtil.showToast(mActivity, R.string.share_result_copy_link);
            }

            return;
        }

        // Only request code 10000 is consumed here; every other code goes to CordovaPlugin's
        // handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
