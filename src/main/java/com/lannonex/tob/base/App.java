package com.lannonex.tob.base;

import android.app.Application;
import android.content.Context;

import com.lannonex.tob.framework.base.delegate.AppDelegate;

/**
 * The app's Application. (Framework helper's minimal version for its test: only the framework
 * hook; kbase's App carries K's members, the lead merges the lines below into it.)
 */
public class App extends Application {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }
}
