/*
 * An app lifecycle handler whose only logic is in onCreate; the attach and terminate hooks do
 * nothing.
 */
package com.lannonex.tob.citypicker.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;
import com.lannonex.tob.framework.base.delegate.AppLifecycle;

public class LeakCanaryLifecycle implements AppLifecycle {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Returns at once when the app is running in LeakCanary's heap analyzer process, so that
        // process skips setup here.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // 在特殊的分析器进程中，不要初始化
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
