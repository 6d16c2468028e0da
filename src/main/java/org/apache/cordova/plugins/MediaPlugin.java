/*
 * Provides five camera, gallery and QR-code action names that BasePlugin.execute can find by
 * reflection; each body holds no statements, so a call reports success to Cordova without posting
 * any callback.
 */
package org.apache.cordova.plugins;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class MediaPlugin extends BasePlugin {

    public void scanQRCode(JSONArray args, CallbackContext callbackContext) {

    }

    public void photoFromCamera(JSONArray args, CallbackContext callbackContext) {

    }

    public void IDFrontPhotoFromCamera(JSONArray args, CallbackContext callbackContext) {

    }

    public void IDBackPhotoFromCamera(JSONArray args, CallbackContext callbackContext) {

    }

    public void photoFromGallery(JSONArray args, CallbackContext callbackContext) {

    }
}
