/*
 * Registers this module's startup hooks with the framework: the only contribution is an
 * H5AppLifecycle added to the application lifecycle list, while HTTP options, activity callbacks
 * and fragment callbacks are left as they are.
 */
package com.lannonex.tob.h5.app;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.lannonex.tob.framework.base.delegate.AppLifecycle;
import com.lannonex.tob.framework.di.module.HttpConfig;
import com.lannonex.tob.framework.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, HttpConfig.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
        // The framework's list is appended to, not replaced, so entries already in it stay.
        lifecycles.add(new H5AppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
