/*
 * Tracks live activities through the lifecycle callbacks: creation adds, destruction removes, and
 * finishAllActivities finishes whatever is still held and empties the list.
 */
package com.nordemex.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every activity that is created and not yet destroyed, so that the app can close them all.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Not synchronized, so it relies on the calls arriving on the main thread, where the lifecycle
     * callbacks are made.
     */
    private final List<Activity> activities = new ArrayList<>();

    public void finishAllActivities() {
        // Loops over a copy so the list can change during finish without breaking the iteration;
        // activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Later onActivityDestroyed calls then find nothing to remove, which is harmless.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
