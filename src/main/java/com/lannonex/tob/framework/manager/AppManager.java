/*
 * Tracks activities through the Application's lifecycle callbacks, which the constructor
 * registers. Created activities join a list in creation order and leave it when destroyed.
 * currentActivity follows the activity most recently resumed until it stops or is destroyed.
 * getTopActivity prefers that resumed activity and falls back to the newest live one.
 */
package com.lannonex.tob.framework.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the stack of live activities (registered on the Application) and tells the top one.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private final LinkedList<Activity> activities = new LinkedList<>();
    private Activity currentActivity;

    public AppManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity in front, or the last one created when none is resumed. */
    public Activity getTopActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        // Returns null when no activity is alive.
        return activities.isEmpty() ? null : activities.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clears only when the stopping activity is still the current one, so a reference to
        // another activity that has already resumed survives.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
