/*
 * Keeps one AMap location client for the whole process and hands it out through get(). Callers
 * attach listeners to it and start or stop continuous fixes. Because the client is shared, a
 * stop() from any caller ends fixes for every attached listener.
 */
package com.lannonex.tob.commonsdk.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * The one AMap location client of the app: listeners are registered on it, start() asks for
 * fixes (every 2 s while started), stop() ends them.
 */
public final class LocationClient {
    /**
     * Created by the first get() and kept afterwards; the context passed to any later get() is
     * ignored.
     */
    private static LocationClient instance;

    private final AMapLocationClient client;

    private LocationClient(Context context) {
        // The application context is used when there is one, so the long-lived client holds no
        // activity; the given context is the fallback.
        client = new AMapLocationClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(false).setInterval(2000));
    }

    public static synchronized LocationClient get(Context context) {
        if (instance == null) {
            instance = new LocationClient(context);
        }
        return instance;
    }

    public void registerLocationListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void unregisterLocationListener(AMapLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.startLocation();
    }

    public void stop() {
        client.stopLocation();
    }
}
