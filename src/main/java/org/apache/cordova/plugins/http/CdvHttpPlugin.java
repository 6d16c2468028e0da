/*
 * Plugin actions for HTTP work built on BasePlugin. Three of them, acceptAllCerts,
 * enableSSLPinning and validateDomainName, always report failure through postCallbackSafely with a
 * fixed message. Callers therefore cannot relax certificate, pinning or host-name checks through
 * this plugin.
 */
package org.apache.cordova.plugins.http;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.plugins.BasePlugin;
import org.json.JSONArray;

public class CdvHttpPlugin extends BasePlugin {

    /**
     * Ignores args: whatever the caller asks, the callback gets a failure carrying this
     * explanation.
     */
    public void acceptAllCerts(JSONArray args, CallbackContext callbackContext) {
        postCallbackSafely(false, callbackContext, "acceptAllCerts is not allowed by default, and it cannot be changed");
    }

    public void downloadFile(JSONArray args, final CallbackContext callbackContext) {

    }

    /**
     * Pinning cannot be toggled here, so the request is answered with failure, not with a change
     * of setting.
     */
    public void enableSSLPinning(JSONArray args, CallbackContext callbackContext) {
        postCallbackSafely(false, callbackContext, "SSL is enabled by default, and it cannot be changed");
    }

    public void get(JSONArray args, final CallbackContext callbackContext) {

    }

    public void head(JSONArray args, CallbackContext callbackContext) {

    }

    public void post(final JSONArray args, final CallbackContext callbackContext) {

    }

    public void uploadFile(JSONArray args, final CallbackContext callbackContext) {

    }

    public void uploadFileProgress(JSONArray args, final CallbackContext callbackContext) {

    }

    public void uploadMultiFile(JSONArray args, final CallbackContext callbackContext) {

    }

    /**
     * Same refusal as the two settings above, and the arguments are never read.
     */
    public void validateDomainName(JSONArray args, CallbackContext callbackContext) {
        postCallbackSafely(false, callbackContext, "domain name is validated by default, and it cannot be changed");
    }
}
