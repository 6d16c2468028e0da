/*
 * Exposes three actions to JavaScript through the reflective lookup in BasePlugin.execute; their
 * bodies hold no statements, so a call returns true and posts nothing.
 */
package org.apache.cordova.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class DevicePlugin extends BasePlugin {

    public void getLocationInfo(JSONArray args, CallbackContext callbackContext) {

    }

    public void getDeviceInfo(JSONArray args, CallbackContext callbackContext) {

    }

    public void setScreenCapture(JSONArray args, CallbackContext callbackContext) {

    }

}
