/*
 * Registers this module's framework hooks: HTTP options, activity callbacks and fragment callbacks
 * are left untouched, and one app lifecycle handler, LeakCanaryLifecycle, is added for the
 * framework to invoke.
 */
package com.lannonex.tob.citypicker.app;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.lannonex.tob.framework.di.module.HttpConfig;
import com.lannonex.tob.framework.integration.ConfigModule;
import com.lannonex.tob.framework.base.delegate.AppLifecycle;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, HttpConfig.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifeCycles) {

        // Adding to the list keeps any handlers already in the list the framework passed in.
        lifeCycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
