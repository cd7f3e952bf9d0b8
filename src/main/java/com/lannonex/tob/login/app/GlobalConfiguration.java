/*
 * Implements the framework's ConfigModule hooks for the login module, but every hook has an empty
 * body, so this module adds no HTTP options and registers no app, activity or fragment lifecycle
 * callbacks.
 */
package com.lannonex.tob.login.app;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.lannonex.tob.framework.base.delegate.AppLifecycle;
import com.lannonex.tob.framework.integration.ConfigModule;
import com.lannonex.tob.framework.di.module.HttpConfig;

import java.util.List;

/**
 * ================================================
 * {@link ConfigModule} 的实现类, 可以给框架配置一些参数
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Leaves the HTTP config builder exactly as the framework passed it in.
     */
    @Override
    public void applyOptions(Context context, HttpConfig.Builder builder) {

    }

    /**
     * Adds nothing, so the lifecycles list keeps whatever other modules put in it.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
