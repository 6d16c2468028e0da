/*
 * Cordova host for pages after the first: loads the first url of the array on top of
 * MainApplication's history stack and keeps KeyboardResizer enabled while alive. It listens on the
 * default EventBus only between onStart and onStop. It finishes itself when a CloseEvent of type 1
 * arrives, delivered on the main thread.
 */
package com.nordemex.app;

import android.os.Bundle;

import com.nordemex.app.event.CloseEvent;
import com.lib.common.util.KeyboardResizer;
import com.lib.common.util.Logger;
import com.lib.common.util.WindowUtils;

import org.apache.cordova.CordovaActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logError("111", "onCreate");
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.blue));
        super.init();
        // getFirstUrl returns null when the top array has no non-empty first entry.
        loadUrl(MainApplication.getInstance().getFirstUrl(MainApplication.getInstance().peekHistory()));
        KeyboardResizer.attach(this).enable();
    }

    @Override
    public void onDestroy() {
        KeyboardResizer.attach(this).disable();
        super.onDestroy();
    }

    @Override
    public Object onMessage(String id, Object data) {
        if ("onPageFinished".equals(id)) {
        }
        return super.onMessage(id, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        if (event.getType() == 1) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the activity is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
