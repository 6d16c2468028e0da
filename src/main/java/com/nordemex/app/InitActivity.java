/*
 * Launch gate that waits one second, then opens either the splash screen (when AppUtil reports a
 * first install) or the main screen, finishing itself either way. The delay runs through a static
 * Handler that holds the activity only weakly. onDestroy clears pending messages so a destroyed
 * activity never navigates. Back during the wait goes to MainApplication's two-press exit instead
 * of just finishing.
 */
package com.nordemex.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.lib.common.util.AppUtil;

import java.lang.ref.WeakReference;

public class InitActivity extends BaseActivity {
    private InitHandler handler = new InitHandler(this);

    // 100 opens the main screen, 101 opens the splash screen
    private static class InitHandler extends Handler {
        /**
         * Weak reference so a queued delayed message does not keep a finished activity in memory.
         */
        private final WeakReference<InitActivity> activityRef;

        private InitHandler(InitActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InitActivity activity = this.activityRef.get();
            // The reference is null once the activity has been collected; the message is then
            // ignored.
            if (activity != null && msg != null) {
                switch (msg.what) {
                    case 100:
                        activity.navigateToMain();
                        return;
                    case 101:
                        activity.navigateToSplash();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void navigateToSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        if (AppUtil.isFirstInstall()) {
            this.handler.sendEmptyMessageDelayed(101, 1000);
        } else {
            this.handler.sendEmptyMessageDelayed(100, 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Replaces BaseActivity's finish-on-back: the first press shows a toast and a second press
        // within two seconds exits the app.
        MainApplication.getInstance().handleBackPress();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message, cancelling a pending 100 or 101.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        super.onDestroy();
    }
}
