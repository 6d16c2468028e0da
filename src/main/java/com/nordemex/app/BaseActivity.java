/*
 * Base activity that sets up the window through WindowUtils before AppCompat's onCreate runs, and
 * makes the back key finish the activity directly.
 */
package com.nordemex.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.lib.common.util.WindowUtils;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the window settings are applied before the superclass sets
        // up the activity.
        WindowUtils.initWindow(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
