/*
 * Runs application-start work for this module: in every process except LeakCanary's heap-analysis
 * process it starts the X5 web engine setup through QbSdk, with callbacks that ignore their
 * results; termination and base-context attachment do nothing.
 */
package com.lannonex.tob.h5.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;
import com.tencent.smtt.sdk.QbSdk;
import com.lannonex.tob.framework.base.delegate.AppLifecycle;

public class H5AppLifecycle implements AppLifecycle{
    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Both callbacks are empty, so nothing here waits on or reacts to the engine finishing,
        // and the flag passed to onViewInitFinished is discarded.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context context) {
    }
}
