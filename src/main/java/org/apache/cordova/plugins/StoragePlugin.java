/*
 * Exposes save, get and remove key actions through BasePlugin.execute's reflection; the bodies
 * hold no statements, so each call returns true and posts nothing.
 */
package org.apache.cordova.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class StoragePlugin extends BasePlugin {

    public void saveValueForKey(JSONArray args, CallbackContext callbackContext) {

    }

    public void getValueForKey(JSONArray args, CallbackContext callbackContext) {

    }

    public void removeValueForKey(JSONArray args, CallbackContext callbackContext) {

    }
}
