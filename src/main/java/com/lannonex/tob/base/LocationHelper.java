/*
 * Wraps an AMap client that App creates and starts in onCreate, with this object as its listener.
 * Only a non-null result whose error code is LOCATION_SUCCESS is published to App.location and
 * sets App.hasLocation; failures leave both as they were.
 */
package com.lannonex.tob.base;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 文件名: LocationHelper
 * 描述:  高德定位：定位成功后写入 App.location，并置 App.hasLocation
 */
public class LocationHelper implements AMapLocationListener {

    private final AMapLocationClient client;

    public LocationHelper(Context context) {
        client = new AMapLocationClient(context);
        // Reports a single result per startLocation call.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(this);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            App.location.setValue(location);
            App.hasLocation = true;
        }
    }
}
