package com.lannonex.tob.framework.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Hooks a ConfigModule adds to the Application's own lifecycle.
 */
public interface AppLifecycle {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
