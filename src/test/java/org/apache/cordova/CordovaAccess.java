package org.apache.cordova;

/** Test helper: hands out the protected web view of a Cordova screen. */
public class CordovaAccess {
    public static CordovaWebView appView(CordovaActivity activity) {
        return activity.appView;
    }
}
