/*
 * Publishes four actions to JavaScript through BasePlugin.execute's reflective lookup; invoking
 * any of them returns true to Cordova and posts no result to the callback context.
 */
package org.apache.cordova.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

/**
 * 统计接口
 */

public class EventPlugin extends BasePlugin {

    public void setGlobalKV(JSONArray args, CallbackContext callbackContext) {

    }

    public void trackEvent(JSONArray args, CallbackContext callbackContext) {

    }

    public void trackPageBegin(JSONArray args, CallbackContext callbackContext) {

    }

    public void trackPageEnd(JSONArray args, CallbackContext callbackContext) {

    }
}
