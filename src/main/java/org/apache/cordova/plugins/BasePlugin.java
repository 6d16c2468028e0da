/*
 * Dispatches Cordova action names by reflection to the public methods of the same name on the
 * concrete plugin, and turns their results into Cordova callbacks. execute refreshes mActivity,
 * then looks up a public method that takes (JSONArray, CallbackContext). It invokes that method
 * and converts its return value, or a JSONException it throws, into the boolean Cordova expects.
 * Action methods answer JavaScript through postCallbackSafely, which schedules postCallback to
 * choose the success or error overload from the payload's runtime type.
 */
package org.apache.cordova.plugins;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.nordemex.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有Js方法都是public void 然后传一个JSONArray和一个CallbackContext参数
 * 成功回调，直接postCallbackSafely(true, callbackContext, 回调参数)
 * 失败回调，直接postCallbackSafely(false, callbackContext, 回调参数)
 */

public abstract class BasePlugin extends CordovaPlugin {

    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned in execute just before every action method runs, so subclasses can use it inside
     * actions; it is null until the first execute.
     */
    protected Activity mActivity;

    private void postCallback(boolean success, CallbackContext callbackContext, Object object) {
        if (callbackContext == null) {
            return;
        }

        // With no payload, success carries nothing, while failure falls back to the localized
        // unknown-error text.
        if (object == null) {
            if (success) {
                callbackContext.success();
            } else {
                callbackContext.error(getResString(R.string.plugin_unknown_error));
            }
            return;
        }

        // A Throwable always goes to error, even when success is true, and only its message is
        // sent.
        if (object instanceof Throwable) {
            callbackContext.error(((Throwable) object).getMessage());
        } else if (object instanceof String) {
            if (success) {
                callbackContext.success((String) object);
            } else {
                callbackContext.error((String) object);
            }
        } else if (object instanceof Integer) {
            if (success) {
                callbackContext.success((int) object);
            } else {
                callbackContext.error((int) object);
            }
        } else if (object instanceof JSONObject) {
            if (success) {
                callbackContext.success((JSONObject) object);
            } else {
                callbackContext.error((JSONObject) object);
            }
        } else if (object instanceof JSONArray) {
            if (success) {
                // On failure a JSONArray or byte[] payload is not forwarded; the generic null-data
                // text is sent instead.
                callbackContext.success((JSONArray) object);
            } else {
                callbackContext.error(getResString(R.string.plugin_null_data));
            }
        } else if (object instanceof byte[]) {
            if (success) {
                callbackContext.success((byte[]) object);
            } else {
                callbackContext.error(getResString(R.string.plugin_null_data));
            }
        } else {
            // Any other type is sent as its toString text, so a Long or Boolean arrives in
            // JavaScript as a string.
            if (success) {
                callbackContext.success(object.toString());
            } else {
                callbackContext.error(object.toString());
            }
        }
    }

    @Override
    public final boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {

        Method method;
        try {
            // getMethod finds only public methods, including inherited ones, whose parameters are
            // exactly (JSONArray, CallbackContext), so private helpers such as
            // PagePlugin.reloadPage cannot be called from JavaScript.
            method = this.getClass().getMethod(action, JSONArray.class, CallbackContext.class);
        } catch (NoSuchMethodException e) {
            // Returning false makes Cordova report the action as invalid.
            return false;
        }

        Object[] params = {args, callbackContext};
        try {
            mActivity = cordova.getActivity();
            Object result = method.invoke(this, params);

            // An action may return a boolean to control the reply; a void method yields null and
            // counts as handled.
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
            return true;
        } catch (Exception e) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // checked; a JSONException from reading args posts the args-error text parsed as a
            // JSON object, while any other failure just returns false with no callback.
            if (e.getCause() instanceof JSONException) {
                postCallbackSafely(false, callbackContext, new JSONObject(getResString(R.string.plugin_args_error)));
            }
            return false;
        }
    }

    /**
     * Returns null for a null or empty array, otherwise its non-empty strings in order; ["a", "",
     * "b"] gives [a, b], and ["", ""] gives an empty but non-null list.
     */
    protected ArrayList<String> getListString(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        if (jsonArray.length() < 1) {
            return null;
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String item = jsonArray.optString(i, null);
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }
    
    /**
     * Returns null when the Cordova activity is missing or finishing, so callers may pass null on
     * as a message.
     */
    protected String getResString(int resId, Object... formatArgs) {
        if (!isValidCordovaActivity()) {
            return null;
        }

        return cordova.getActivity().getResources().getString(resId, formatArgs);
    }

    protected boolean isInUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    protected boolean isValidCordovaActivity() {
        return this.cordova != null && this.cordova.getActivity() != null && !this.cordova.getActivity().isFinishing();
    }

    /**
     * Activity.runOnUiThread runs the action at once when already on the main thread; from any
     * other thread the callback is queued on Cordova's thread pool.
     */
    protected void postCallbackSafely(final boolean success, final CallbackContext callbackContext, final Object object) {
        if (isInUiThread()) {
            this.cordova.getActivity().runOnUiThread(() -> postCallback(success, callbackContext, object));
        } else {
            this.cordova.getThreadPool().execute(() -> postCallback(success, callbackContext, object));
        }
    }
}
