// A stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location),
// written from its callers: one fix or a fix every interval milliseconds.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation = false;
    private long interval = 2000;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
