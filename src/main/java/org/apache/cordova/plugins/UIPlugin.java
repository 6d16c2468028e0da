/*
 * Shows loading text, toasts and dialogs from JavaScript, always on the main thread through
 * mActivity, which execute sets before each call. A missing argument makes getString throw, and
 * execute turns that into the args-error callback. showLoading and showToast never reply; only a
 * CONFIRM dialog answers through postCallbackSafely.
 */
package org.apache.cordova.plugins;

import android.text.TextUtils;

import com.lib.common.dialog.DialogBuilder;
import com.lib.common.dialog.DialogListener;
import com.lib.common.hud.HudFactory;
import com.lib.common.util.ToastUtil;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class UIPlugin extends BasePlugin {

    //展示等待动画
    public void showLoading(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        final String loading = args.getString(0);
        mActivity.runOnUiThread(() -> HudFactory.showText(mActivity, loading));
    }

    //展示消息提示
    public void showToast(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // Missing indexes throw, but an empty message returns quietly with no toast and no
        // callback.
        final String msg = args.getString(0);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mActivity.runOnUiThread(() -> ToastUtil.showToast(mActivity, msg));
    }

    //展示模态框
    public void showDialog(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        final String title = args.getString(0);
        final String content = args.getString(1);
        final String buttonTypes = args.getString(2);
        // title may be empty, but content and buttonTypes are required; without them nothing is
        // shown.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(buttonTypes)) {
            return;
        }

        mActivity.runOnUiThread(() -> {
            // The type is matched ignoring case; ALERT never replies, and any value other than
            // ALERT or CONFIRM shows nothing at all.
            if ("ALERT".equalsIgnoreCase(buttonTypes)) {
                DialogBuilder.create(mActivity).setTitle(title).setMessage(content).show();
            } else if ("CONFIRM".equalsIgnoreCase(buttonTypes)) {
                DialogBuilder.create(mActivity).setTitle(title).setMessage(content).setListener(new DialogListener() {
                    @Override
                    public void onNegative() {
                        // A null payload makes the negative button post error with the localized
                        // unknown-error text.
                        postCallbackSafely(false, callbackContext, null);
                    }

                    @Override
                    public void onPositive() {
                        // The positive button posts success with no payload.
                        postCallbackSafely(true, callbackContext, null);
                    }
                }).showWithCancel();
            }
        });
    }
}
