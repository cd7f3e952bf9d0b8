package com.lannonex.tob.commonsdk.location;

import com.amap.api.location.AMapLocation;

/**
 * Helpers for AMap fixes: a readable dump for the log, whether a fix can be used, and the last
 * usable fix.
 */
public final class AMapLocationUtil {
    /** The last fix that was usable; null until one came. */
    public static AMapLocation lastLocation;

    private AMapLocationUtil() {
    }

    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "null";
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return "定位失败 错误码:" + location.getErrorCode() + " " + location.getErrorInfo();
        }
        return "经度:" + location.getLongitude() + " 纬度:" + location.getLatitude()
                + " 城市:" + location.getCity() + " 地址:" + location.getAddress();
    }

    /** A successful fix away from (0, 0); it becomes lastLocation. */
    public static boolean isLocationResultEffective(AMapLocation location) {
        boolean effective = location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS
                && (location.getLatitude() != 0 || location.getLongitude() != 0);
        if (effective) {
            lastLocation = location;
        }
        return effective;
    }
}
