/*
 * Cordova host for the first web page: sets the status bar color, initializes Cordova, shows a
 * loading HUD and loads the first entry of MainApplication's url list. When Cordova reports
 * onPageFinished, the HUD is dismissed a second later and a background thread asks the update
 * server for the newest version. A status 200 reply with a non-empty detail and url posts a dialog
 * to the main thread whose confirm button opens that url. Strategy force, also the default, gives
 * a dialog without cancel; any other value adds one.
 */
package com.nordemex.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lib.common.util.AppUtil;
import com.lib.common.util.KeyboardResizer;
import com.lib.common.util.Prefs;
import com.lib.common.util.VersionUtil;
import com.lib.common.util.WindowUtils;
import com.lib.common.dialog.DialogBuilder;
import com.lib.common.dialog.DialogListener;
import com.lib.common.hud.HudFactory;

import org.apache.cordova.CordovaActivity;
import org.json.JSONObject;

public class MainActivity extends CordovaActivity {
    /**
     * Created in onCreate on the main thread, so runnables posted from the update thread run on
     * the UI thread.
     */
    private Handler mainHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.blue));
        super.init();
        this.mainHandler = new Handler();
        HudFactory.show(this);
        // optString falls back to launchUrl when index 0 is missing; MainApplication puts the
        // bundled index page there at startup.
        loadUrl(MainApplication.getInstance().getUrlList().optString(0, this.launchUrl));
        KeyboardResizer.attach(this).enable();
    }

    @Override
    public void onDestroy() {
        KeyboardResizer.attach(this).disable();
        super.onDestroy();
    }

    @Override
    public Object onMessage(String id, Object data) {
        // This runs on every onPageFinished, so each finished page schedules another HUD dismissal
        // and another update check.
        if ("onPageFinished".equals(id)) {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HudFactory.dismissAll();
                }
            }, 1000);
            checkForUpdate();
        }
        // Passes the message on so Cordova still handles it.
        return super.onMessage(id, data);
    }

    private void checkForUpdate() {
        // The HTTP request runs on its own thread, off the UI thread.
        new Thread() {
            @Override
            public void run() {
                // The server base comes from preferences, with a built-in default when none is
                // stored.
                String server = Prefs.getString("SP_KEY_UPDATE_SERVER", "http://203.0.113.10");
                // Sends the current version name and osType=android to the appVersion endpoint;
                // for server S and version 1.2 the request is
                // S/api/.../appVersion?version=1.2&osType=android.
                String response = new HttpGetClient().get(String.format("%s/api/biqu/common/appVersion?version=%s&osType=android", server, VersionUtil.getVersionName()));
                // A null or empty response ends the check without any dialog.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    final JSONObject resultObj = new JSONObject(response);
                    // getInt throws when status is absent or not numeric; the catch below then
                    // ends the check.
                    if (resultObj.getInt("status") == 200) {
                        JSONObject result = resultObj.getJSONObject("result");
                        if (result == null) {
                            return;
                        }
                        // optString with a null fallback yields null for an absent key, and a
                        // missing detail or url ends the check.
                        final String message = result.optString("detail", null);
                        final String url = result.optString("url", null);
                        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(url)) {
                            return;
                        }
                        // A reply without strategy is treated as a forced update.
                        String strategy = result.optString("strategy", "force");
                        if (MainActivity.this.mainHandler == null) {
                            return;
                        }
                        // A forced update shows the dialog without a cancel option
                        if ("force".equalsIgnoreCase(strategy)) {
                            MainActivity.this.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    DialogBuilder.create(MainActivity.this).setTitle("发现新版本").setMessage(message).setListener(new DialogListener() {
                                        @Override
                                        public void onNegative() {
                                        }

                                        @Override
                                        public void onPositive() {
                                            AppUtil.openUrl(MainActivity.this, url);
                                        }
                                    }).show();
                                }
                            });
                        } else {
                            // Any strategy other than force, compared ignoring case, gets the
                            // cancellable dialog.
                            MainActivity.this.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    DialogBuilder.create(MainActivity.this).setTitle("发现新版本").setMessage(message).setListener(new DialogListener() {
                                        @Override
                                        public void onNegative() {
                                        }

                                        @Override
                                        public void onPositive() {
                                            AppUtil.openUrl(MainActivity.this, url);
                                        }
                                    }).showWithCancel();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        }.start();
    }
}
