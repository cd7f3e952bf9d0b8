// A stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), written from
// its callers. The fix comes from the system property tob.location ("lat,lng") when it is set,
// else from Android's LocationManager (last known location of any enabled provider); without
// either the listeners get an AMapLocation with ERROR_CODE_FAILURE_LOCATION. City, city code and
// address are those of the nearest place the backend stand-in knows (<System property tob.server>
// + "stand-in/location"; none when it does not answer). Fixes are delivered on the main thread,
// once or every interval while started.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AMapLocationClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastKnownLocation;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lastKnownLocation = location;
            }
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation locate() {
        String setting = System.getProperty("tob.location");
        if (setting != null && setting.contains(",")) {
            String[] latLng = setting.split(",");
            AMapLocation location = new AMapLocation("setting");
            location.setLatitude(Double.parseDouble(latLng[0].trim()));
            location.setLongitude(Double.parseDouble(latLng[1].trim()));
            location.setTime(System.currentTimeMillis());
            return place(location);
        }
        Location best = null;
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        }
        if (best != null) {
            return place(new AMapLocation(best));
        }
        AMapLocation failed = new AMapLocation("none");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        failed.setErrorInfo("no location");
        return failed;
    }

    /** Fills in where the fix is from the backend stand-in's nearest place (on loopback). */
    private static AMapLocation place(AMapLocation location) {
        String url = System.getProperty("tob.server") + "stand-in/location";
        FormBody form = new FormBody.Builder().add("lat", String.valueOf(location.getLatitude()))
                .add("lng", String.valueOf(location.getLongitude())).build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(form).build()).execute()) {
            JSONObject place = new JSONObject(response.body().string()).optJSONObject("data");
            if (place != null) {
                location.setPlace(place.optString("city"), place.optString("city_code"),
                        place.optString("city") + place.optString("address"), place.optString("name"));
            }
        } catch (Exception e) {
            // no place: the fix stays without city and address
        }
        return location;
    }
}
