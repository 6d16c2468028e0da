/*
 * Holds one process-wide instance that stores the application context for the library: init fills
 * it, getContext hands it out and release empties it again.
 */
package com.lib.common;

import android.content.Context;

import com.lib.common.util.Logger;

/**
 * Entry point of the common library. init must run first (MainApplication.onCreate does it),
 * because Prefs and VersionUtil read the application context from here.
 */
public class CommonManager {

    /**
     * Created eagerly with the class, so getInstance needs no locking and always returns the same
     * object.
     */
    private static final CommonManager INSTANCE = new CommonManager();

    private Context context;

    public static CommonManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context, never an activity.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Null before init and after release.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Turns the library's logging on or off.
     */
    public void setDebug(boolean debug) {
        Logger.setEnabled(debug);
    }

    public void release() {
        context = null;
    }
}
