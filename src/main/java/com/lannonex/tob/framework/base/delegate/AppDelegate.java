/*
 * Drives app startup for the framework. The constructor creates every ConfigModule found in the
 * manifest and collects the app, activity and fragment lifecycle hooks they add. onCreate lets
 * each module fill one shared HttpConfig.Builder, builds the AppComponent from it and publishes it
 * through ContextHolder. It then registers the collected callbacks and forwards onCreate to the
 * app hooks. attachBaseContext and onTerminate only forward to the app hooks. The order must be
 * constructor, attachBaseContext, onCreate, because onCreate drops the module list after use.
 */
package com.lannonex.tob.framework.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.di.component.DaggerAppComponent;
import com.lannonex.tob.framework.di.module.HttpConfig;
import com.lannonex.tob.framework.integration.ConfigModule;
import com.lannonex.tob.framework.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;

/**
 * The framework's part of the Application: reads the ConfigModules from the manifest, builds the
 * AppComponent from their HTTP options and runs their lifecycles. The Application calls
 * attachBaseContext, onCreate and onTerminate from its own.
 */
public final class AppDelegate implements AppLifecycle {
    private List<ConfigModule> modules;
    private final List<AppLifecycle> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public AppDelegate(Context context) {
        // Parsing happens in the constructor so the hooks are already collected when
        // attachBaseContext forwards to them.
        this.modules = new ManifestParser(context).parse();
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
            module.injectFragmentLifecycle(context, fragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        HttpConfig.Builder httpBuilder = HttpConfig.builder();
        // Modules apply options in the order ManifestParser returned them, all on one builder. For
        // single-valued settings such as baseUrl the last module to set it wins, while
        // interceptors from all modules accumulate.
        for (ConfigModule module : modules) {
            module.applyOptions(application, httpBuilder);
        }
        appComponent = DaggerAppComponent.builder()
                .application(application)
                .httpConfig(httpBuilder.build())
                .build();
        // Published before any hook runs, so ContextHolder.getAppComponent works inside the
        // lifecycle callbacks and app onCreate hooks below.
        ContextHolder.getInstance().attach(application, appComponent);
        // Forces the AppManager to be created now; its constructor registers it for activity
        // callbacks, so it tracks activities from the first one onward.
        appComponent.appManager();
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // One registrar serves all fragment callbacks, and it is skipped when no module added any.
        if (!fragmentLifecycles.isEmpty()) {
            application.registerActivityLifecycleCallbacks(new FragmentLifecycleRegistrar(fragmentLifecycles));
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
        // Releases the modules, so a second onCreate call would throw a NullPointerException at
        // the loop over modules.
        modules = null;
    }

    @Override
    public void onTerminate(Application application) {
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** Registers the ConfigModules' fragment callbacks on every FragmentActivity. */
    private static final class FragmentLifecycleRegistrar implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> callbacks;

        FragmentLifecycleRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only a FragmentActivity has a support FragmentManager, so other activities are
            // ignored. Passing true makes each callback also see fragments nested in child
            // fragment managers.
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks c : callbacks) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(c, true);
                }
            }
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

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
