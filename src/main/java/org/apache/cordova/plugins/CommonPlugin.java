/*
 * Holds general app actions. test only logs. getBaseConfig replies {"config":"123"} or posts the
 * JSONException as an error. exit and moveToBack hand off to MainApplication and post no callback.
 */
package org.apache.cordova.plugins;

import com.nordemex.app.MainApplication;
import com.lib.common.util.Logger;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonPlugin extends BasePlugin {

    public void test(JSONArray args, CallbackContext callbackContext) {
        Logger.logError(TAG, "test success");
    }

    public void getBaseConfig(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject result = new JSONObject();
            result.put("config", "123");
            postCallbackSafely(true, callbackContext, result);
        } catch (JSONException e) {
            postCallbackSafely(false, callbackContext, e);
        }
    }

    public void exit(JSONArray args, CallbackContext callbackContext) {
        MainApplication.getInstance().exitApp();
    }

    public void moveToBack(JSONArray args, CallbackContext callbackContext) {
        MainApplication.getInstance().handleBackPress();
    }
}
