/*
 * A located city carrying a millisecond timestamp, set when the object is created, and a flag that
 * stays false until setLocated is called.
 */
package com.lannonex.tob.commonsdk.location.bean;

import java.io.Serializable;

/**
 * 定位到的城市
 */
public class LocatedCity extends City implements Serializable {
    private long time = System.currentTimeMillis();
    private boolean isLocated = false;

    public boolean isLocated() {
        return isLocated;
    }

    public void setLocated(boolean located) {
        isLocated = located;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 是否在10分钟之前定位的
     */
    public boolean isLocatedBeforeTenMinutes() {
        // The age must be strictly greater than 600000 ms, so a fix exactly ten minutes old still
        // counts as recent.
        return (System.currentTimeMillis() - time) > (10 * 60 * 1000);
    }
}
