package com.lannonex.tob.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.lannonex.tob.framework.base.delegate.AppDelegate;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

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
        registerRoutes();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    private static boolean routesRegistered;

    /**
     * What ARouter's register plugin does in a Gradle build: hands every route table on the class
     * path (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) to LogisticsCenter
     * before ARouter.init, which here finds no dex files to scan. Once per process: the tables
     * live in ARouter's statics.
     */
    private static synchronized void registerRoutes() {
        if (routesRegistered) {
            return;
        }
        routesRegistered = true;
        String pkg = "com/alibaba/android/arouter/routes";
        try {
            List<String> names = new ArrayList<>();
            Enumeration<URL> urls = App.class.getClassLoader().getResources(pkg);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(pkg + "/")) {
                            names.add(name.substring(pkg.length() + 1));
                        }
                    }
                } else {
                    String[] files = new File(url.toURI()).list();
                    for (int i = 0; files != null && i < files.length; i++) {
                        names.add(files[i]);
                    }
                }
            }
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : names) {
                if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    register.invoke(null, pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
