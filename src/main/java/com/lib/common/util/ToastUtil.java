/*
 * Shows short toasts through one cached static Toast, changing its text and duration instead of
 * creating a new one on each call.
 */
package com.lib.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    private static void showShortToast(Context context, String text) {
        if(context == null || TextUtils.isEmpty(text)) {
            toast = null;
            return;
        }
        if(toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(text);
        }
        toast.show();
    }

    private static Toast toast = null;

    public static void showToast(Context context, int stringId) {
        // A resource id below 1 or a null context shows nothing and drops the cached toast, so the
        // next valid call creates a new one.
        if(stringId < 1 || context == null) {
            toast = null;
            return;
        }
        if(toast == null) {
            toast = Toast.makeText(context, stringId, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(stringId);
        }
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        showShortToast(context, msg);
    }

}
