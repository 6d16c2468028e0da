/*
 * Application singleton that initializes only in the main process. There it becomes the static
 * instance, seeds the url list with the bundled index page, initializes CommonManager, tracks
 * activities and registers the network monitor. It also keeps a stack of url arrays that the
 * Cordova activities read: NativeActivity loads the first url of the array on top. handleBackPress
 * implements a two-press exit that finishes every tracked activity and kills the process.
 */
package com.nordemex.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lib.common.CommonManager;
import com.lib.common.network.NetworkMonitor;
import com.lib.common.util.AppUtil;
import com.lib.common.util.ToastUtil;

import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainApplication extends Application {
    /**
     * Set only by initLibraries, so getInstance throws in a non-main process or before onCreate.
     */
    private static MainApplication instance;
    private ActivityLifecycleTracker lifecycleCallbacks;
    private long lastBackPressTime = 0;
    /**
     * Holds url arrays; pushUrls only accepts arrays whose index 0 is a non-empty string.
     */
    private final Stack<JSONArray> historyStack = new Stack<>();
    /**
     * The root list; index 0 holds the bundled start page that MainActivity loads.
     */
    private final JSONArray urlList = new JSONArray();

    public static MainApplication getInstance() {
        if (instance == null) {
            throw new RuntimeException("MainApplication is null");
        }
        return instance;
    }

    private static void setInstance(MainApplication app) {
        instance = app;
    }


    private void initLibraries() {
        // Set first so the code initialized below can already reach getInstance.
        setInstance(this);
        initUrlList();
        CommonManager.getInstance().init(this);
        CommonManager.getInstance().setDebug(false);
        registerLifecycleCallbacks();
        NetworkMonitor.register(this);
    }

    private void registerLifecycleCallbacks() {
        lifecycleCallbacks = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterLifecycleCallbacks() {
        if (lifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
    }

    /**
     * Main means this pid is listed with a process name equal to the package name. A missing
     * service, an empty list or any exception counts as not main, which skips all initialization.
     */
    private boolean isMainProcess() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null || processes.isEmpty()) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid() && process.processName.equals(getPackageName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private void initUrlList() {
        urlList.put("file:///android_asset/www/index.html");
        // The root list becomes the bottom of the history stack, so peekHistory has an entry after
        // startup.
        pushUrls(urlList);
        isRootUrls(urlList);
    }

    public void pushUrls(JSONArray urls) {
        if (isValidUrlArray(urls)) {
            historyStack.push(urls);
        }
    }

    public JSONArray getUrlList() {
        return this.urlList;
    }

    public boolean isRootUrls(JSONArray urls) {
        return urlList.equals(urls);
    }

    public String getFirstUrl(JSONArray urls) {
        return isValidUrlArray(urls) ? urls.optString(0) : null;
    }

    public JSONArray peekHistory() {
        // Stack.peek and pop throw EmptyStackException when the stack is empty.
        return historyStack.peek();
    }

    public JSONArray popHistory() {
        return historyStack.pop();
    }

    /**
     * Returns null for a null array, for fewer than two elements, or when index 1 is not a
     * JSONObject.
     */
    public JSONObject getSecondItem(JSONArray array) {
        if (array == null) {
            return null;
        }
        if (array.length() < 2) {
            return null;
        }
        try {
            return array.getJSONObject(1);
        } catch (JSONException e) {
            return null;
        }
    }

    // A second back press within two seconds exits the app
    public void handleBackPress() {
        // Uses uptime in milliseconds. Example: a press at 10000 shows the toast; a press at 11500
        // (1500 later) exits, while a press at 12500 (2500 later) shows the toast again and
        // restarts the window.
        if (SystemClock.uptimeMillis() - lastBackPressTime > 2000) {
            ToastUtil.showToast(this, R.string.touch_to_exit);
            lastBackPressTime = SystemClock.uptimeMillis();
        } else {
            exitApp();
        }
    }

    public boolean isValidUrlArray(JSONArray array) {
        // optString(0, null) returns null for a missing index, so a null, empty or blank-first
        // array is invalid.
        return array != null && !TextUtils.isEmpty(array.optString(0, null));
    }

    public void exitApp() {
        // lifecycleCallbacks is assigned only in the main process, during initLibraries.
        lifecycleCallbacks.finishAllActivities();
        AppUtil.killProcess();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            initLibraries();
        }
    }

    @Override
    public void onTerminate() {
        NetworkMonitor.unregister(this);
        CommonManager.getInstance().release();
        unregisterLifecycleCallbacks();
        AppUtil.killProcess();
        super.onTerminate();
    }
}
