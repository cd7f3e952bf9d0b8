package com.lannonex.tob.framework.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannonex.tob.framework.base.delegate.AppLifecycle;
import com.lannonex.tob.framework.di.module.HttpConfig;

import java.util.List;

/**
 * A module's contribution to the app: HTTP options and lifecycles. Named in the manifest as
 * meta-data with the value "ConfigModule" (read by ManifestParser).
 */
public interface ConfigModule {
    void applyOptions(Context context, HttpConfig.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
